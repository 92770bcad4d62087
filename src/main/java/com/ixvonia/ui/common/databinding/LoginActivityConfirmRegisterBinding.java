/*
 * Ties the login_activity_confirm_register layout to typed references for its register button,
 * read-confirmation checkbox and four text views. Either inflate overload builds the view tree and
 * passes its root to bind. bind looks up each required child by id, stops at the first one that is
 * absent, and otherwise wraps them all with the root in one instance that callers read through the
 * public fields and getRoot.
 */
package com.ixvonia.ui.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixvonia.ui.common.R;

/**
 * Instances are built only by bind, so every field points into the same tree and none is null.
 */
public final class LoginActivityConfirmRegisterBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnRegister;

  @NonNull
  public final CheckBox cbAlreadyRead;

  @NonNull
  public final TextView tvAllRead;

  @NonNull
  public final TextView tvBottomTips;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvTitle;

  private LoginActivityConfirmRegisterBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnRegister, @NonNull CheckBox cbAlreadyRead, @NonNull TextView tvAllRead,
      @NonNull TextView tvBottomTips, @NonNull TextView tvContent, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnRegister = btnRegister;
    this.cbAlreadyRead = cbAlreadyRead;
    this.tvAllRead = tvAllRead;
    this.tvBottomTips = tvBottomTips;
    this.tvContent = tvContent;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LoginActivityConfirmRegisterBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the root without a parent, so it gets no layout params from a container and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoginActivityConfirmRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attaching is done by hand below, so
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.login_activity_confirm_register, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoginActivityConfirmRegisterBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id kept for the error message.
    int id;
    // Lookups run in field order, so if both tvContent and tvTitle are absent the error names
    // tvContent. When all are present, the return inside ends the method, so the lines after the
    // block run only on failure.
    missingId: {
      id = R.id.btnRegister;
      Button btnRegister = ViewBindings.findChildViewById(rootView, id);
      if (btnRegister == null) {
        break missingId;
      }

      id = R.id.cb_already_read;
      CheckBox cbAlreadyRead = ViewBindings.findChildViewById(rootView, id);
      if (cbAlreadyRead == null) {
        break missingId;
      }

      id = R.id.tvAllRead;
      TextView tvAllRead = ViewBindings.findChildViewById(rootView, id);
      if (tvAllRead == null) {
        break missingId;
      }

      id = R.id.tvBottomTips;
      TextView tvBottomTips = ViewBindings.findChildViewById(rootView, id);
      if (tvBottomTips == null) {
        break missingId;
      }

      id = R.id.tvContent;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout; any other root type throws ClassCastException here,
      // after every child was found.
      return new LoginActivityConfirmRegisterBinding((ConstraintLayout) rootView, btnRegister,
          cbAlreadyRead, tvAllRead, tvBottomTips, tvContent, tvTitle);
    }
    // Turns the numeric id into its full resource name so the message says which view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

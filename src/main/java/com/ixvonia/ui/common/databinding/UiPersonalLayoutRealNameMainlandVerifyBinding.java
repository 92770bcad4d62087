/*
 * Binds the mainland real-name verification layout to typed fields: a ConstraintLayout root with a
 * button, a background view, a RecyclerView and two AppCompatTextViews. inflate builds the tree
 * from R.layout.ui_personal_layout_real_name_mainland_verify and passes the root to bind. bind
 * resolves the five children by id in a fixed order and throws on the first one missing. The
 * resulting binding holds only final view references.
 */
package com.ixvonia.ui.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixvonia.ui.common.R;

/**
 * {@link ViewBinding} for {@code res/layout/ui_personal_layout_real_name_mainland_verify.xml}
 */
public final class UiPersonalLayoutRealNameMainlandVerifyBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as AppCompatButton, so the view with btn_to_real_name must be one. The generic lookup
   * returns it under that type, and a mismatch surfaces as ClassCastException at the assignment.
   */
  @NonNull
  public final AppCompatButton btnToRealName;

  @NonNull
  public final View realNameVerifyBg;

  @NonNull
  public final RecyclerView rvDevice;

  @NonNull
  public final AppCompatTextView tvExpand;

  @NonNull
  public final AppCompatTextView tvRealNameVerify;

  private UiPersonalLayoutRealNameMainlandVerifyBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton btnToRealName, @NonNull View realNameVerifyBg,
      @NonNull RecyclerView rvDevice, @NonNull AppCompatTextView tvExpand,
      @NonNull AppCompatTextView tvRealNameVerify) {
    this.rootView = rootView;
    this.btnToRealName = btnToRealName;
    this.realNameVerifyBg = realNameVerifyBg;
    this.rvDevice = rvDevice;
    this.tvExpand = tvExpand;
    this.tvRealNameVerify = tvRealNameVerify;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UiPersonalLayoutRealNameMainlandVerifyBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With no parent, the root's XML layout params are not applied; a container adding the view
    // later must supply them.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UiPersonalLayoutRealNameMainlandVerifyBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated against the parent for layout params only, then attached below if asked, so bind
    // sees the inflated root.
    View root = inflater.inflate(R.layout.ui_personal_layout_real_name_mainland_verify, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UiPersonalLayoutRealNameMainlandVerifyBinding bind(@NonNull View rootView) {
    // On the first missing view, breaks out with its id for the error message.
    int id;
    // The order is btn_to_real_name, real_name_verify_bg, rv_device, tv_expand,
    // tv_real_name_verify. Only the first absent one reaches the error message.
    missingId: {
      id = R.id.btn_to_real_name;
      AppCompatButton btnToRealName = ViewBindings.findChildViewById(rootView, id);
      if (btnToRealName == null) {
        break missingId;
      }

      id = R.id.real_name_verify_bg;
      View realNameVerifyBg = ViewBindings.findChildViewById(rootView, id);
      if (realNameVerifyBg == null) {
        break missingId;
      }

      id = R.id.rv_device;
      RecyclerView rvDevice = ViewBindings.findChildViewById(rootView, id);
      if (rvDevice == null) {
        break missingId;
      }

      id = R.id.tv_expand;
      AppCompatTextView tvExpand = ViewBindings.findChildViewById(rootView, id);
      if (tvExpand == null) {
        break missingId;
      }

      id = R.id.tv_real_name_verify;
      AppCompatTextView tvRealNameVerify = ViewBindings.findChildViewById(rootView, id);
      if (tvRealNameVerify == null) {
        break missingId;
      }

      // Needs a ConstraintLayout root; any other root type throws ClassCastException here, after
      // all lookups have succeeded.
      return new UiPersonalLayoutRealNameMainlandVerifyBinding((ConstraintLayout) rootView,
          btnToRealName, realNameVerifyBg, rvDevice, tvExpand, tvRealNameVerify);
    }
    // Converts the id of the failed lookup to its resource name so the message identifies the
    // missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

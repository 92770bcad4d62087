/*
 * Binds the personal_item_apn layout, whose root is a ConstraintLayout, to four typed fields: the
 * FrameLayout fl_apn_check, the RadioButton rb_apn and the TextViews tv_apn_apn and tv_apn_name.
 * Callers either inflate a fresh copy through an inflate overload or wrap an existing view with
 * bind; both routes converge in bind, the only caller of the private constructor.
 */
package com.ixvonia.ui.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixvonia.ui.common.R;

public final class PersonalItemApnBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout flApnCheck;

  @NonNull
  public final RadioButton rbApn;

  @NonNull
  public final TextView tvApnApn;

  @NonNull
  public final TextView tvApnName;

  private PersonalItemApnBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout flApnCheck, @NonNull RadioButton rbApn, @NonNull TextView tvApnApn,
      @NonNull TextView tvApnName) {
    this.rootView = rootView;
    this.flApnCheck = flApnCheck;
    this.rbApn = rbApn;
    this.tvApnApn = tvApnApn;
    this.tvApnName = tvApnName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PersonalItemApnBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PersonalItemApnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.personal_item_apn, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PersonalItemApnBinding bind(@NonNull View rootView) {
    // Set just before each lookup, so on a break it names the child that was not found; lookups
    // run in field order and only the first missing id is reported.
    int id;
    missingId: {
      id = R.id.fl_apn_check;
      FrameLayout flApnCheck = ViewBindings.findChildViewById(rootView, id);
      if (flApnCheck == null) {
        break missingId;
      }

      id = R.id.rb_apn;
      RadioButton rbApn = ViewBindings.findChildViewById(rootView, id);
      if (rbApn == null) {
        break missingId;
      }

      id = R.id.tv_apn_apn;
      TextView tvApnApn = ViewBindings.findChildViewById(rootView, id);
      if (tvApnApn == null) {
        break missingId;
      }

      id = R.id.tv_apn_name;
      TextView tvApnName = ViewBindings.findChildViewById(rootView, id);
      if (tvApnName == null) {
        break missingId;
      }

      // The cast needs the layout root to be a ConstraintLayout; any other root type throws
      // ClassCastException here even when all four children were found.
      return new PersonalItemApnBinding((ConstraintLayout) rootView, flApnCheck, rbApn, tvApnApn,
          tvApnName);
    }
    // getResourceName turns the numeric id into its full resource name, so a layout without rb_apn
    // yields a message ending in that entry's name rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Wraps the ui_personal_item_online_device layout: a ConstraintLayout root with two image views
 * and three text views. Both inflate overloads end in bind, which can also take a view that was
 * inflated elsewhere. bind finds each child by id and only then creates the holder, so every
 * public field is non-null once an instance exists.
 */
package com.ixvonia.ui.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixvonia.ui.common.R;

public final class UiPersonalItemOnlineDeviceBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivAddBlacklist;

  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final TextView tvMacValue;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvOwn;

  private UiPersonalItemOnlineDeviceBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivAddBlacklist, @NonNull ImageView ivLogo, @NonNull TextView tvMacValue,
      @NonNull TextView tvName, @NonNull TextView tvOwn) {
    this.rootView = rootView;
    this.ivAddBlacklist = ivAddBlacklist;
    this.ivLogo = ivLogo;
    this.tvMacValue = tvMacValue;
    this.tvName = tvName;
    this.tvOwn = tvOwn;
  }

  @NonNull
  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UiPersonalItemOnlineDeviceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UiPersonalItemOnlineDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used here only to build fitting layout parameters. Attaching happens in the next
    // step when attachToParent is true, and that case needs a non-null parent.
    View root = inflater.inflate(R.layout.ui_personal_item_online_device, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UiPersonalItemOnlineDeviceBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order, and each null one breaks out with id still pointing at it; if
    // iv_logo is missing, the message names iv_logo and the three text views are not searched.
    missingId: {
      id = R.id.iv_add_blacklist;
      ImageView ivAddBlacklist = ViewBindings.findChildViewById(rootView, id);
      if (ivAddBlacklist == null) {
        break missingId;
      }

      id = R.id.iv_logo;
      ImageView ivLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivLogo == null) {
        break missingId;
      }

      id = R.id.tv_mac_value;
      TextView tvMacValue = ViewBindings.findChildViewById(rootView, id);
      if (tvMacValue == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_own;
      TextView tvOwn = ViewBindings.findChildViewById(rootView, id);
      if (tvOwn == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, otherwise this cast throws ClassCastException even
      // after all lookups succeeded.
      return new UiPersonalItemOnlineDeviceBinding((ConstraintLayout) rootView, ivAddBlacklist,
          ivLogo, tvMacValue, tvName, tvOwn);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

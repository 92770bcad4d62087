/*
 * Wraps the ui_personal_item_mifi_info layout: a RelativeLayout root with an image view and four
 * text views. inflate builds the tree and forwards it to bind, which looks up each child by id in
 * turn. bind builds the holder only if all are found, otherwise it throws with the first missing
 * id. layoutContactUs is the root itself rather than a looked-up child.
 */
package com.ixvonia.ui.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixvonia.ui.common.R;

public final class UiPersonalItemMifiInfoBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgDevice;

  @NonNull
  public final TextView ivAddBlacklist;

  @NonNull
  public final RelativeLayout layoutContactUs;

  @NonNull
  public final TextView tvCompanyName;

  @NonNull
  public final TextView tvMac;

  @NonNull
  public final TextView tvMyselfPhone;

  private UiPersonalItemMifiInfoBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView imgDevice, @NonNull TextView ivAddBlacklist,
      @NonNull RelativeLayout layoutContactUs, @NonNull TextView tvCompanyName,
      @NonNull TextView tvMac, @NonNull TextView tvMyselfPhone) {
    this.rootView = rootView;
    this.imgDevice = imgDevice;
    this.ivAddBlacklist = ivAddBlacklist;
    this.layoutContactUs = layoutContactUs;
    this.tvCompanyName = tvCompanyName;
    this.tvMac = tvMac;
    this.tvMyselfPhone = tvMyselfPhone;
  }

  @NonNull
  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UiPersonalItemMifiInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root has no container layout parameters and is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UiPersonalItemMifiInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.ui_personal_item_mifi_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UiPersonalItemMifiInfoBinding bind(@NonNull View rootView) {
    int id;
    // A null lookup breaks out with id still set to that child's id; for example, if tv_mac is
    // absent the exception names tv_mac and tv_myself_phone is skipped.
    missingId: {
      id = R.id.img_device;
      ImageView imgDevice = ViewBindings.findChildViewById(rootView, id);
      if (imgDevice == null) {
        break missingId;
      }

      id = R.id.iv_add_blacklist;
      // This child is bound as a TextView, so the view at iv_add_blacklist must be a TextView or a
      // subclass.
      TextView ivAddBlacklist = ViewBindings.findChildViewById(rootView, id);
      if (ivAddBlacklist == null) {
        break missingId;
      }

      // layoutContactUs is the root cast to RelativeLayout, so it needs no lookup and can never be
      // the reported missing id.
      RelativeLayout layoutContactUs = (RelativeLayout) rootView;

      id = R.id.tv_company_name;
      TextView tvCompanyName = ViewBindings.findChildViewById(rootView, id);
      if (tvCompanyName == null) {
        break missingId;
      }

      id = R.id.tv_mac;
      TextView tvMac = ViewBindings.findChildViewById(rootView, id);
      if (tvMac == null) {
        break missingId;
      }

      id = R.id.tv_myself_phone;
      TextView tvMyselfPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvMyselfPhone == null) {
        break missingId;
      }

      return new UiPersonalItemMifiInfoBinding((RelativeLayout) rootView, imgDevice, ivAddBlacklist,
          layoutContactUs, tvCompanyName, tvMac, tvMyselfPhone);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

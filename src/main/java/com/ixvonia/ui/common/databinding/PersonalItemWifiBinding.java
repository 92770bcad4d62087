/*
 * Binds the personal_item_wifi layout, a LinearLayout root, to five child views: the TextViews
 * et_ssid and tv_status, the FrameLayout fl_wifi_single and the ImageViews iv_wifi_lock and
 * iv_wifi_single. Every path to an instance runs through bind, which finds the five children in
 * that order and passes them to the private constructor; the first one not found stops the search
 * and is named in a NullPointerException.
 */
package com.ixvonia.ui.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixvonia.ui.common.R;

public final class PersonalItemWifiBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView etSsid;

  @NonNull
  public final FrameLayout flWifiSingle;

  @NonNull
  public final ImageView ivWifiLock;

  @NonNull
  public final ImageView ivWifiSingle;

  @NonNull
  public final TextView tvStatus;

  private PersonalItemWifiBinding(@NonNull LinearLayout rootView, @NonNull TextView etSsid,
      @NonNull FrameLayout flWifiSingle, @NonNull ImageView ivWifiLock,
      @NonNull ImageView ivWifiSingle, @NonNull TextView tvStatus) {
    this.rootView = rootView;
    this.etSsid = etSsid;
    this.flWifiSingle = flWifiSingle;
    this.ivWifiLock = ivWifiLock;
    this.ivWifiSingle = ivWifiSingle;
    this.tvStatus = tvStatus;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PersonalItemWifiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PersonalItemWifiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, is used only for layout params during inflation; attaching happens
    // afterwards so that root is the inflated layout root and not the parent.
    View root = inflater.inflate(R.layout.personal_item_wifi, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PersonalItemWifiBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.et_ssid;
      TextView etSsid = ViewBindings.findChildViewById(rootView, id);
      if (etSsid == null) {
        break missingId;
      }

      // Lookup order matters for the message: a layout missing both fl_wifi_single and
      // iv_wifi_lock reports fl_wifi_single, since the break happens before iv_wifi_lock is
      // searched.
      id = R.id.fl_wifi_single;
      FrameLayout flWifiSingle = ViewBindings.findChildViewById(rootView, id);
      if (flWifiSingle == null) {
        break missingId;
      }

      id = R.id.iv_wifi_lock;
      ImageView ivWifiLock = ViewBindings.findChildViewById(rootView, id);
      if (ivWifiLock == null) {
        break missingId;
      }

      id = R.id.iv_wifi_single;
      ImageView ivWifiSingle = ViewBindings.findChildViewById(rootView, id);
      if (ivWifiSingle == null) {
        break missingId;
      }

      id = R.id.tv_status;
      TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout.
      return new PersonalItemWifiBinding((LinearLayout) rootView, etSsid, flWifiSingle, ivWifiLock,
          ivWifiSingle, tvStatus);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

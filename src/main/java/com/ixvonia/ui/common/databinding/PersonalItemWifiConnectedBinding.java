/*
 * Binds the personal_item_wifi_connected layout, a LinearLayout root, to the TextViews et_ssid and
 * tv_status and the ImageViews iv_wifi_lock and iv_wifi_single. bind looks the four children up in
 * that order and builds the instance only when all are present; otherwise it throws a
 * NullPointerException naming the first absent one. Both inflate overloads hand their freshly
 * inflated root to bind.
 */
package com.ixvonia.ui.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixvonia.ui.common.R;

public final class PersonalItemWifiConnectedBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView etSsid;

  @NonNull
  public final ImageView ivWifiLock;

  @NonNull
  public final ImageView ivWifiSingle;

  @NonNull
  public final TextView tvStatus;

  private PersonalItemWifiConnectedBinding(@NonNull LinearLayout rootView,
      @NonNull TextView etSsid, @NonNull ImageView ivWifiLock, @NonNull ImageView ivWifiSingle,
      @NonNull TextView tvStatus) {
    this.rootView = rootView;
    this.etSsid = etSsid;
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
  public static PersonalItemWifiConnectedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PersonalItemWifiConnectedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.personal_item_wifi_connected, parent, false);
    // addView runs only when asked and then needs a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PersonalItemWifiConnectedBinding bind(@NonNull View rootView) {
    // id is reassigned before each search so that, after a break, it identifies exactly the child
    // that findChildViewById could not locate.
    int id;
    missingId: {
      id = R.id.et_ssid;
      TextView etSsid = ViewBindings.findChildViewById(rootView, id);
      if (etSsid == null) {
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

      return new PersonalItemWifiConnectedBinding((LinearLayout) rootView, etSsid, ivWifiLock,
          ivWifiSingle, tvStatus);
    }
    // For example, a layout lacking iv_wifi_single breaks out at the third lookup, leaving id set
    // to R.id.iv_wifi_single, and its resource name is appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

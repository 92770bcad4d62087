/*
 * Exposes the ui_common_device_offline_layout layout, a LinearLayout with an ImageView and a
 * TextView, as a ViewBinding. inflate builds the tree and hands its root to bind, which finds
 * iv_device_offline and then tv_tip and fails on the first one not found.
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

public final class UiCommonDeviceOfflineLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivDeviceOffline;

  @NonNull
  public final TextView tvTip;

  private UiCommonDeviceOfflineLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivDeviceOffline, @NonNull TextView tvTip) {
    this.rootView = rootView;
    this.ivDeviceOffline = ivDeviceOffline;
    this.tvTip = tvTip;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UiCommonDeviceOfflineLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing null as parent means the root gets no parent-derived layout params and is not
    // attached to anything.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UiCommonDeviceOfflineLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.ui_common_device_offline_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UiCommonDeviceOfflineLayoutBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id for the error message.
    int id;
    missingId: {
      id = R.id.iv_device_offline;
      ImageView ivDeviceOffline = ViewBindings.findChildViewById(rootView, id);
      if (ivDeviceOffline == null) {
        break missingId;
      }

      // Only reached once iv_device_offline was found; id is overwritten, so a failure here names
      // tv_tip.
      id = R.id.tv_tip;
      TextView tvTip = ViewBindings.findChildViewById(rootView, id);
      if (tvTip == null) {
        break missingId;
      }

      return new UiCommonDeviceOfflineLayoutBinding((LinearLayout) rootView, ivDeviceOffline,
          tvTip);
    }
    // Builds the message from the id left by the failing step, in package:type/entry form, and
    // throws NullPointerException rather than returning a partial binding.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

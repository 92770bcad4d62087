/*
 * Binds the Wi-Fi info row layout to typed fields. Both inflate overloads build the view tree from
 * R.layout.ui_personal_item_wifi_info and pass its root to bind. bind looks up nine child views by
 * id, in a fixed order, and stores them in final fields next to the LinearLayout root. If any
 * lookup fails, bind throws and names that id, so a binding either has every field set or is never
 * created. An instance holds no other state, and nothing changes after construction.
 */
package com.ixvonia.ui.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixvonia.ui.common.R;

/**
 * {@link ViewBinding} for {@code res/layout/ui_personal_item_wifi_info.xml}
 */
public final class UiPersonalItemWifiInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final View centerView;

  @NonNull
  public final ImageView imgScanQr;

  @NonNull
  public final ImageView ivDoubt;

  @NonNull
  public final ImageView ivWifi;

  @NonNull
  public final RelativeLayout layoutWifi;

  @NonNull
  public final TextView tvBand;

  @NonNull
  public final TextView tvWifiName;

  @NonNull
  public final TextView tvWifiPwd;

  @NonNull
  public final View viewLine;

  private UiPersonalItemWifiInfoBinding(@NonNull LinearLayout rootView,
      @NonNull View centerView, @NonNull ImageView imgScanQr, @NonNull ImageView ivDoubt,
      @NonNull ImageView ivWifi, @NonNull RelativeLayout layoutWifi, @NonNull TextView tvBand,
      @NonNull TextView tvWifiName, @NonNull TextView tvWifiPwd, @NonNull View viewLine) {
    this.rootView = rootView;
    this.centerView = centerView;
    this.imgScanQr = imgScanQr;
    this.ivDoubt = ivDoubt;
    this.ivWifi = ivWifi;
    this.layoutWifi = layoutWifi;
    this.tvBand = tvBand;
    this.tvWifiName = tvWifiName;
    this.tvWifiPwd = tvWifiPwd;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UiPersonalItemWifiInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the inflater discards the root's XML layout_* attributes, so the view
    // carries no layout params until a container assigns some.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UiPersonalItemWifiInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root's layout_* attributes become layout params that fit
    // it. Attaching is left to the next line, so bind always gets the inflated root; with
    // attachToRoot true, inflate would return the parent instead.
    View root = inflater.inflate(R.layout.ui_personal_item_wifi_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UiPersonalItemWifiInfoBinding bind(@NonNull View rootView) {
    // On the first missing view, breaks out with its id for the error message.
    int id;
    // The checks run top to bottom. If both tv_band and view_line are absent, only tv_band is
    // reported, because the first failed lookup ends the block.
    missingId: {
      id = R.id.centerView;
      View centerView = ViewBindings.findChildViewById(rootView, id);
      if (centerView == null) {
        break missingId;
      }

      id = R.id.img_scan_qr;
      ImageView imgScanQr = ViewBindings.findChildViewById(rootView, id);
      if (imgScanQr == null) {
        break missingId;
      }

      id = R.id.iv_doubt;
      ImageView ivDoubt = ViewBindings.findChildViewById(rootView, id);
      if (ivDoubt == null) {
        break missingId;
      }

      id = R.id.iv_wifi;
      ImageView ivWifi = ViewBindings.findChildViewById(rootView, id);
      if (ivWifi == null) {
        break missingId;
      }

      id = R.id.layout_wifi;
      RelativeLayout layoutWifi = ViewBindings.findChildViewById(rootView, id);
      if (layoutWifi == null) {
        break missingId;
      }

      id = R.id.tv_band;
      TextView tvBand = ViewBindings.findChildViewById(rootView, id);
      if (tvBand == null) {
        break missingId;
      }

      id = R.id.tv_wifi_name;
      TextView tvWifiName = ViewBindings.findChildViewById(rootView, id);
      if (tvWifiName == null) {
        break missingId;
      }

      id = R.id.tv_wifi_pwd;
      TextView tvWifiPwd = ViewBindings.findChildViewById(rootView, id);
      if (tvWifiPwd == null) {
        break missingId;
      }

      id = R.id.view_line;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      return new UiPersonalItemWifiInfoBinding((LinearLayout) rootView, centerView, imgScanQr,
          ivDoubt, ivWifi, layoutWifi, tvBand, tvWifiName, tvWifiPwd, viewLine);
    }
    // Only a break reaches this line, so id still holds the lookup that failed. getResourceName
    // turns it into a package:type/entry string for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

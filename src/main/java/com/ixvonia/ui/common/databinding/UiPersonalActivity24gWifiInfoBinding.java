/*
 * Wraps layout ui_personal_activity_24g_wifi_info with seven typed descendant views plus the
 * LinearLayout root. inflate loads the layout and defers to bind. bind looks up each id under the
 * root in field order, recording the id before each lookup so the failure message can name it, and
 * constructs the holder only once all seven are found. The private constructor takes the views by
 * position, so bind's argument order must match its parameter order.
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

public final class UiPersonalActivity24gWifiInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Declared as plain View, so a view of any class with this id is accepted. Typed fields such as
   * imgScanQr instead throw ClassCastException at assignment when the id belongs to a view of
   * another class.
   */
  @NonNull
  public final View centerView;

  @NonNull
  public final ImageView imgScanQr;

  @NonNull
  public final ImageView ivWifi;

  @NonNull
  public final RelativeLayout layoutWifiInfo;

  @NonNull
  public final TextView tvWifiName;

  @NonNull
  public final TextView tvWifiPwd;

  @NonNull
  public final View viewLine;

  /**
   * Several parameters share a type (two ImageViews, two TextViews and two Views), so swapping
   * them in a call still compiles but binds the wrong widgets.
   */
  private UiPersonalActivity24gWifiInfoBinding(@NonNull LinearLayout rootView,
      @NonNull View centerView, @NonNull ImageView imgScanQr, @NonNull ImageView ivWifi,
      @NonNull RelativeLayout layoutWifiInfo, @NonNull TextView tvWifiName,
      @NonNull TextView tvWifiPwd, @NonNull View viewLine) {
    this.rootView = rootView;
    this.centerView = centerView;
    this.imgScanQr = imgScanQr;
    this.ivWifi = ivWifi;
    this.layoutWifiInfo = layoutWifiInfo;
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
  public static UiPersonalActivity24gWifiInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UiPersonalActivity24gWifiInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent true and a null parent, the call fails at addView; with false, the root
    // is returned detached for the caller to add.
    View root = inflater.inflate(R.layout.ui_personal_activity_24g_wifi_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UiPersonalActivity24gWifiInfoBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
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

      id = R.id.iv_wifi;
      ImageView ivWifi = ViewBindings.findChildViewById(rootView, id);
      if (ivWifi == null) {
        break missingId;
      }

      id = R.id.layout_wifi_info;
      RelativeLayout layoutWifiInfo = ViewBindings.findChildViewById(rootView, id);
      if (layoutWifiInfo == null) {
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

      return new UiPersonalActivity24gWifiInfoBinding((LinearLayout) rootView, centerView,
          imgScanQr, ivWifi, layoutWifiInfo, tvWifiName, tvWifiPwd, viewLine);
    }
    // Resolves the recorded id to its full resource name; for example, a missing tv_wifi_pwd
    // yields a message ending in <package>:id/tv_wifi_pwd.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

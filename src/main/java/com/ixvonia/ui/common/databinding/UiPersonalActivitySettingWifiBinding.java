/*
 * Gives typed access to the views of the Wi-Fi setting screen layout. Callers either inflate
 * through one of the two overloads or call bind on an existing tree. bind looks up twelve views
 * below the root in a fixed order and builds the instance only when all of them are found, so
 * every public field is non-null. A missing view ends binding with a NullPointerException that
 * names the first absent id.
 */
package com.ixvonia.ui.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixvonia.ui.common.R;

public final class UiPersonalActivitySettingWifiBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnSetPassword;

  /**
   * Typed only as View, so bind accepts any widget class under the centerView id.
   */
  @NonNull
  public final View centerView;

  @NonNull
  public final ImageView ivDelete;

  @NonNull
  public final ImageView ivScanQr;

  @NonNull
  public final ImageView ivShowEyes;

  @NonNull
  public final LinearLayout layoutLeft;

  @NonNull
  public final ConstraintLayout layoutWifi;

  @NonNull
  public final TextView tvPwd;

  @NonNull
  public final TextView tvTip;

  @NonNull
  public final TextView tvWifi;

  /**
   * Declared as EditText, so its text is editable and read back through getText(), unlike the
   * TextView fields with the same prefix.
   */
  @NonNull
  public final EditText tvWifiName;

  @NonNull
  public final EditText tvWifiPwd;

  /**
   * Called only from bind, once all twelve lookups have succeeded.
   */
  private UiPersonalActivitySettingWifiBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnSetPassword, @NonNull View centerView, @NonNull ImageView ivDelete,
      @NonNull ImageView ivScanQr, @NonNull ImageView ivShowEyes, @NonNull LinearLayout layoutLeft,
      @NonNull ConstraintLayout layoutWifi, @NonNull TextView tvPwd, @NonNull TextView tvTip,
      @NonNull TextView tvWifi, @NonNull EditText tvWifiName, @NonNull EditText tvWifiPwd) {
    this.rootView = rootView;
    this.btnSetPassword = btnSetPassword;
    this.centerView = centerView;
    this.ivDelete = ivDelete;
    this.ivScanQr = ivScanQr;
    this.ivShowEyes = ivShowEyes;
    this.layoutLeft = layoutLeft;
    this.layoutWifi = layoutWifi;
    this.tvPwd = tvPwd;
    this.tvTip = tvTip;
    this.tvWifi = tvWifi;
    this.tvWifiName = tvWifiName;
    this.tvWifiPwd = tvWifiPwd;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UiPersonalActivitySettingWifiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UiPersonalActivitySettingWifiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent without attaching, so the returned root is this layout's
    // LinearLayout with layout params suited to parent; attaching, if asked for, happens on the
    // next lines.
    View root = inflater.inflate(R.layout.ui_personal_activity_setting_wifi, parent, false);
    // With attachToParent true, parent must be non-null or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UiPersonalActivitySettingWifiBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each lookup, and the first null breaks out with it still set. For
    // example, if iv_scan_qr is absent while the three views before it exist, the message names
    // iv_scan_qr.
    missingId: {
      id = R.id.btnSetPassword;
      Button btnSetPassword = ViewBindings.findChildViewById(rootView, id);
      if (btnSetPassword == null) {
        break missingId;
      }

      id = R.id.centerView;
      View centerView = ViewBindings.findChildViewById(rootView, id);
      if (centerView == null) {
        break missingId;
      }

      id = R.id.iv_delete;
      ImageView ivDelete = ViewBindings.findChildViewById(rootView, id);
      if (ivDelete == null) {
        break missingId;
      }

      id = R.id.iv_scan_qr;
      ImageView ivScanQr = ViewBindings.findChildViewById(rootView, id);
      if (ivScanQr == null) {
        break missingId;
      }

      id = R.id.iv_show_eyes;
      ImageView ivShowEyes = ViewBindings.findChildViewById(rootView, id);
      if (ivShowEyes == null) {
        break missingId;
      }

      id = R.id.layout_left;
      LinearLayout layoutLeft = ViewBindings.findChildViewById(rootView, id);
      if (layoutLeft == null) {
        break missingId;
      }

      id = R.id.layout_wifi;
      ConstraintLayout layoutWifi = ViewBindings.findChildViewById(rootView, id);
      if (layoutWifi == null) {
        break missingId;
      }

      id = R.id.tv_pwd;
      TextView tvPwd = ViewBindings.findChildViewById(rootView, id);
      if (tvPwd == null) {
        break missingId;
      }

      id = R.id.tv_tip;
      TextView tvTip = ViewBindings.findChildViewById(rootView, id);
      if (tvTip == null) {
        break missingId;
      }

      id = R.id.tv_wifi;
      TextView tvWifi = ViewBindings.findChildViewById(rootView, id);
      if (tvWifi == null) {
        break missingId;
      }

      id = R.id.tv_wifi_name;
      EditText tvWifiName = ViewBindings.findChildViewById(rootView, id);
      if (tvWifiName == null) {
        break missingId;
      }

      id = R.id.tv_wifi_pwd;
      EditText tvWifiPwd = ViewBindings.findChildViewById(rootView, id);
      if (tvWifiPwd == null) {
        break missingId;
      }

      // The cast expects the layout root to be a LinearLayout; any other root type throws
      // ClassCastException here.
      return new UiPersonalActivitySettingWifiBinding((LinearLayout) rootView, btnSetPassword,
          centerView, ivDelete, ivScanQr, ivShowEyes, layoutLeft, layoutWifi, tvPwd, tvTip, tvWifi,
          tvWifiName, tvWifiPwd);
    }
    // Reached only after a break, so id is the first missing one.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

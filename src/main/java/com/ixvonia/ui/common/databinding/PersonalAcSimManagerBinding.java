package com.ixvonia.ui.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixvonia.ui.common.R;

/**
 * Holds typed references to the personal_ac_sim_manager views.
 */
public final class PersonalAcSimManagerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout flSwRoaming;

  @NonNull
  public final ImageView ivCloudSimLogo;

  @NonNull
  public final ImageView ivSimLogo;

  @NonNull
  public final LinearLayout llPinPuk;

  @NonNull
  public final LinearLayout llSimSetting;

  @NonNull
  public final Switch swRoaming;

  @NonNull
  public final TextView tvApn;

  @NonNull
  public final TextView tvCloudInUse;

  @NonNull
  public final TextView tvCloudSwitch;

  @NonNull
  public final TextView tvPinPuk;

  @NonNull
  public final TextView tvSimInUse;

  @NonNull
  public final TextView tvSimSwitch;

  private PersonalAcSimManagerBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout flSwRoaming, @NonNull ImageView ivCloudSimLogo, @NonNull ImageView ivSimLogo, @NonNull LinearLayout llPinPuk, @NonNull LinearLayout llSimSetting, @NonNull Switch swRoaming, @NonNull TextView tvApn, @NonNull TextView tvCloudInUse, @NonNull TextView tvCloudSwitch, @NonNull TextView tvPinPuk, @NonNull TextView tvSimInUse, @NonNull TextView tvSimSwitch) {
    this.rootView = rootView;
    this.flSwRoaming = flSwRoaming;
    this.ivCloudSimLogo = ivCloudSimLogo;
    this.ivSimLogo = ivSimLogo;
    this.llPinPuk = llPinPuk;
    this.llSimSetting = llSimSetting;
    this.swRoaming = swRoaming;
    this.tvApn = tvApn;
    this.tvCloudInUse = tvCloudInUse;
    this.tvCloudSwitch = tvCloudSwitch;
    this.tvPinPuk = tvPinPuk;
    this.tvSimInUse = tvSimInUse;
    this.tvSimSwitch = tvSimSwitch;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PersonalAcSimManagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PersonalAcSimManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.personal_ac_sim_manager, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PersonalAcSimManagerBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.fl_sw_roaming;
      FrameLayout flSwRoaming = ViewBindings.findChildViewById(rootView, id);
      if (flSwRoaming == null) {
        break missingId;
      }

      id = R.id.iv_cloud_sim_logo;
      ImageView ivCloudSimLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivCloudSimLogo == null) {
        break missingId;
      }

      id = R.id.iv_sim_logo;
      ImageView ivSimLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivSimLogo == null) {
        break missingId;
      }

      id = R.id.ll_pin_puk;
      LinearLayout llPinPuk = ViewBindings.findChildViewById(rootView, id);
      if (llPinPuk == null) {
        break missingId;
      }

      id = R.id.ll_sim_setting;
      LinearLayout llSimSetting = ViewBindings.findChildViewById(rootView, id);
      if (llSimSetting == null) {
        break missingId;
      }

      id = R.id.sw_roaming;
      Switch swRoaming = ViewBindings.findChildViewById(rootView, id);
      if (swRoaming == null) {
        break missingId;
      }

      id = R.id.tv_apn;
      TextView tvApn = ViewBindings.findChildViewById(rootView, id);
      if (tvApn == null) {
        break missingId;
      }

      id = R.id.tv_cloud_in_use;
      TextView tvCloudInUse = ViewBindings.findChildViewById(rootView, id);
      if (tvCloudInUse == null) {
        break missingId;
      }

      id = R.id.tv_cloud_switch;
      TextView tvCloudSwitch = ViewBindings.findChildViewById(rootView, id);
      if (tvCloudSwitch == null) {
        break missingId;
      }

      id = R.id.tv_pin_puk;
      TextView tvPinPuk = ViewBindings.findChildViewById(rootView, id);
      if (tvPinPuk == null) {
        break missingId;
      }

      id = R.id.tv_sim_in_use;
      TextView tvSimInUse = ViewBindings.findChildViewById(rootView, id);
      if (tvSimInUse == null) {
        break missingId;
      }

      id = R.id.tv_sim_switch;
      TextView tvSimSwitch = ViewBindings.findChildViewById(rootView, id);
      if (tvSimSwitch == null) {
        break missingId;
      }

      return new PersonalAcSimManagerBinding((LinearLayout) rootView, flSwRoaming, ivCloudSimLogo, ivSimLogo, llPinPuk, llSimSetting, swRoaming, tvApn, tvCloudInUse, tvCloudSwitch, tvPinPuk, tvSimInUse, tvSimSwitch);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

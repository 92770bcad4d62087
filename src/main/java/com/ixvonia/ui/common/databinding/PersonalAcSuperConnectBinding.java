package com.ixvonia.ui.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixvonia.ui.common.R;

/**
 * Holds typed references to the personal_ac_super_connect views.
 */
public final class PersonalAcSuperConnectBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout fl5g;

  @NonNull
  public final FrameLayout flNetworkPriority;

  @NonNull
  public final FrameLayout flWifiRelay;

  @NonNull
  public final ImageView ivSwitchCloudSim;

  @NonNull
  public final ImageView ivSwitchSim;

  @NonNull
  public final LinearLayout llConnectWifi;

  @NonNull
  public final RelativeLayout rlCloudSim;

  @NonNull
  public final RelativeLayout rlSim;

  @NonNull
  public final Switch swWifiRelay;

  @NonNull
  public final TextView tv5gSwitchStatus;

  @NonNull
  public final TextView tvCloudSimState;

  @NonNull
  public final TextView tvConnectWifiDesc;

  @NonNull
  public final TextView tvGoodsCount;

  @NonNull
  public final TextView tvNetworkPrioritySwitchStatus;

  @NonNull
  public final TextView tvSimState;

  private PersonalAcSuperConnectBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout fl5g, @NonNull FrameLayout flNetworkPriority, @NonNull FrameLayout flWifiRelay, @NonNull ImageView ivSwitchCloudSim, @NonNull ImageView ivSwitchSim, @NonNull LinearLayout llConnectWifi, @NonNull RelativeLayout rlCloudSim, @NonNull RelativeLayout rlSim, @NonNull Switch swWifiRelay, @NonNull TextView tv5gSwitchStatus, @NonNull TextView tvCloudSimState, @NonNull TextView tvConnectWifiDesc, @NonNull TextView tvGoodsCount, @NonNull TextView tvNetworkPrioritySwitchStatus, @NonNull TextView tvSimState) {
    this.rootView = rootView;
    this.fl5g = fl5g;
    this.flNetworkPriority = flNetworkPriority;
    this.flWifiRelay = flWifiRelay;
    this.ivSwitchCloudSim = ivSwitchCloudSim;
    this.ivSwitchSim = ivSwitchSim;
    this.llConnectWifi = llConnectWifi;
    this.rlCloudSim = rlCloudSim;
    this.rlSim = rlSim;
    this.swWifiRelay = swWifiRelay;
    this.tv5gSwitchStatus = tv5gSwitchStatus;
    this.tvCloudSimState = tvCloudSimState;
    this.tvConnectWifiDesc = tvConnectWifiDesc;
    this.tvGoodsCount = tvGoodsCount;
    this.tvNetworkPrioritySwitchStatus = tvNetworkPrioritySwitchStatus;
    this.tvSimState = tvSimState;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PersonalAcSuperConnectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PersonalAcSuperConnectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.personal_ac_super_connect, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PersonalAcSuperConnectBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.fl5g;
      FrameLayout fl5g = ViewBindings.findChildViewById(rootView, id);
      if (fl5g == null) {
        break missingId;
      }

      id = R.id.fl_network_priority;
      FrameLayout flNetworkPriority = ViewBindings.findChildViewById(rootView, id);
      if (flNetworkPriority == null) {
        break missingId;
      }

      id = R.id.fl_wifi_relay;
      FrameLayout flWifiRelay = ViewBindings.findChildViewById(rootView, id);
      if (flWifiRelay == null) {
        break missingId;
      }

      id = R.id.iv_switch_cloud_sim;
      ImageView ivSwitchCloudSim = ViewBindings.findChildViewById(rootView, id);
      if (ivSwitchCloudSim == null) {
        break missingId;
      }

      id = R.id.iv_switch_sim;
      ImageView ivSwitchSim = ViewBindings.findChildViewById(rootView, id);
      if (ivSwitchSim == null) {
        break missingId;
      }

      id = R.id.ll_connect_wifi;
      LinearLayout llConnectWifi = ViewBindings.findChildViewById(rootView, id);
      if (llConnectWifi == null) {
        break missingId;
      }

      id = R.id.rl_cloud_sim;
      RelativeLayout rlCloudSim = ViewBindings.findChildViewById(rootView, id);
      if (rlCloudSim == null) {
        break missingId;
      }

      id = R.id.rl_sim;
      RelativeLayout rlSim = ViewBindings.findChildViewById(rootView, id);
      if (rlSim == null) {
        break missingId;
      }

      id = R.id.sw_wifi_relay;
      Switch swWifiRelay = ViewBindings.findChildViewById(rootView, id);
      if (swWifiRelay == null) {
        break missingId;
      }

      id = R.id.tv5g_switch_status;
      TextView tv5gSwitchStatus = ViewBindings.findChildViewById(rootView, id);
      if (tv5gSwitchStatus == null) {
        break missingId;
      }

      id = R.id.tv_cloud_sim_state;
      TextView tvCloudSimState = ViewBindings.findChildViewById(rootView, id);
      if (tvCloudSimState == null) {
        break missingId;
      }

      id = R.id.tv_connect_wifi_desc;
      TextView tvConnectWifiDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvConnectWifiDesc == null) {
        break missingId;
      }

      id = R.id.tv_goods_count;
      TextView tvGoodsCount = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodsCount == null) {
        break missingId;
      }

      id = R.id.tv_network_priority_switch_status;
      TextView tvNetworkPrioritySwitchStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvNetworkPrioritySwitchStatus == null) {
        break missingId;
      }

      id = R.id.tv_sim_state;
      TextView tvSimState = ViewBindings.findChildViewById(rootView, id);
      if (tvSimState == null) {
        break missingId;
      }

      return new PersonalAcSuperConnectBinding((LinearLayout) rootView, fl5g, flNetworkPriority, flWifiRelay, ivSwitchCloudSim, ivSwitchSim, llConnectWifi, rlCloudSim, rlSim, swWifiRelay, tv5gSwitchStatus, tvCloudSimState, tvConnectWifiDesc, tvGoodsCount, tvNetworkPrioritySwitchStatus, tvSimState);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds layout ui_personal_u5_traffic_protect, a LinearLayout holding a FrameLayout, a Switch and
 * three TextViews, to typed fields. inflate builds the tree and calls bind. bind looks up the five
 * children in field order and stops at the first absent one, throwing with its id, so a returned
 * binding has every field set. The Switch uses the same id, traffic_switch, as
 * UiPersonalTrafficProtectBinding.
 */
package com.ixvonia.ui.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixvonia.ui.common.R;

public final class UiPersonalU5TrafficProtectBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * FrameLayout found by id fl_black_roaming; checked first, so its absence hides any other
   * missing view.
   */
  @NonNull
  public final FrameLayout flBlackRoaming;

  /**
   * Same id as in UiPersonalTrafficProtectBinding, so code can read the switch from either layout
   * under one id.
   */
  @NonNull
  public final Switch trafficSwitch;

  @NonNull
  public final TextView tvTips1;

  @NonNull
  public final TextView tvTips2;

  @NonNull
  public final TextView tvTraffic;

  private UiPersonalU5TrafficProtectBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout flBlackRoaming, @NonNull Switch trafficSwitch,
      @NonNull TextView tvTips1, @NonNull TextView tvTips2, @NonNull TextView tvTraffic) {
    this.rootView = rootView;
    this.flBlackRoaming = flBlackRoaming;
    this.trafficSwitch = trafficSwitch;
    this.tvTips1 = tvTips1;
    this.tvTips2 = tvTips2;
    this.tvTraffic = tvTraffic;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UiPersonalU5TrafficProtectBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's layout params are not set from a container until it is
    // added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UiPersonalU5TrafficProtectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the new tree detached; the branch below attaches it only when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.ui_personal_u5_traffic_protect, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UiPersonalU5TrafficProtectBinding bind(@NonNull View rootView) {
    // When a view is missing, id holds the id that was not found.
    int id;
    missingId: {
      id = R.id.fl_black_roaming;
      // Only the root's descendants are searched.
      FrameLayout flBlackRoaming = ViewBindings.findChildViewById(rootView, id);
      if (flBlackRoaming == null) {
        break missingId;
      }

      id = R.id.traffic_switch;
      Switch trafficSwitch = ViewBindings.findChildViewById(rootView, id);
      if (trafficSwitch == null) {
        break missingId;
      }

      id = R.id.tv_tips_1;
      TextView tvTips1 = ViewBindings.findChildViewById(rootView, id);
      if (tvTips1 == null) {
        break missingId;
      }

      id = R.id.tv_tips_2;
      TextView tvTips2 = ViewBindings.findChildViewById(rootView, id);
      // Example: if tv_tips_1 exists but tv_tips_2 does not, id is R.id.tv_tips_2 on break and
      // tv_traffic is never looked up.
      if (tvTips2 == null) {
        break missingId;
      }

      id = R.id.tv_traffic;
      TextView tvTraffic = ViewBindings.findChildViewById(rootView, id);
      if (tvTraffic == null) {
        break missingId;
      }

      // The root cast comes last, so a wrong root type only shows after all five children are
      // found.
      return new UiPersonalU5TrafficProtectBinding((LinearLayout) rootView, flBlackRoaming,
          trafficSwitch, tvTips1, tvTips2, tvTraffic);
    }
    // The message names only the first missing id in lookup order.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

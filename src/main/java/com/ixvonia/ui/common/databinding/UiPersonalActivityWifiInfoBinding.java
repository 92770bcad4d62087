/*
 * Binds the views of the ui_personal_activity_wifi_info layout, whose root is a
 * SmartRefreshLayout, into one object of typed public fields. Callers either use inflate, which
 * builds the view tree and hands its root to bind, or pass a root inflated elsewhere straight to
 * bind. bind looks up each required child by ID in a fixed order and wraps the two included
 * layouts in their own binding classes. It throws as soon as one ID is not found, so any instance
 * it returns holds every view.
 */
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.ixvonia.ui.common.R;

/**
 * Use the {@link #inflate} method to inflate and bind the view.
 */
public final class UiPersonalActivityWifiInfoBinding implements ViewBinding {
  /**
   * Root of the inflated layout; bind also assigns this same object to refresh, so getRoot() and
   * refresh are one view.
   */
  @NonNull
  private final SmartRefreshLayout rootView;

  @NonNull
  public final FrameLayout flWifi6;

  /**
   * Holds the binding of the included has_no_data layout rather than a plain View; that layout's
   * own views are reached through this object.
   */
  @NonNull
  public final UiCommonEmptyLayoutBinding hasNoData;

  @NonNull
  public final TextView hotspotAutoSleep;

  @NonNull
  public final ImageView ivDoubtWifi6;

  /**
   * Holds the binding of the included ll_device_offline layout; its children are reached through
   * this object, not through fields here.
   */
  @NonNull
  public final UiCommonDeviceOfflineLayoutBinding llDeviceOffline;

  @NonNull
  public final LinearLayout llHasData;

  @NonNull
  public final RelativeLayout llHotspotAutoSleep;

  /**
   * Not found by ID: bind assigns the root itself here, so refresh == getRoot().
   */
  @NonNull
  public final SmartRefreshLayout refresh;

  @NonNull
  public final RelativeLayout rlWifi6;

  @NonNull
  public final RecyclerView rvWifiInfo;

  @NonNull
  public final Switch stWifi6;

  @NonNull
  public final TextView tvHotspotAutoSleep;

  @NonNull
  public final TextView tvWifi6;

  @NonNull
  public final TextView tvWifi6Tips;

  /**
   * Private, so bind is the only way to build an instance, and it calls this only after every
   * lookup has succeeded.
   */
  private UiPersonalActivityWifiInfoBinding(@NonNull SmartRefreshLayout rootView,
      @NonNull FrameLayout flWifi6, @NonNull UiCommonEmptyLayoutBinding hasNoData,
      @NonNull TextView hotspotAutoSleep, @NonNull ImageView ivDoubtWifi6,
      @NonNull UiCommonDeviceOfflineLayoutBinding llDeviceOffline,
      @NonNull LinearLayout llHasData, @NonNull RelativeLayout llHotspotAutoSleep,
      @NonNull SmartRefreshLayout refresh, @NonNull RelativeLayout rlWifi6,
      @NonNull RecyclerView rvWifiInfo, @NonNull Switch stWifi6,
      @NonNull TextView tvHotspotAutoSleep, @NonNull TextView tvWifi6,
      @NonNull TextView tvWifi6Tips) {
    this.rootView = rootView;
    this.flWifi6 = flWifi6;
    this.hasNoData = hasNoData;
    this.hotspotAutoSleep = hotspotAutoSleep;
    this.ivDoubtWifi6 = ivDoubtWifi6;
    this.llDeviceOffline = llDeviceOffline;
    this.llHasData = llHasData;
    this.llHotspotAutoSleep = llHotspotAutoSleep;
    this.refresh = refresh;
    this.rlWifi6 = rlWifi6;
    this.rvWifiInfo = rvWifiInfo;
    this.stWifi6 = stWifi6;
    this.tvHotspotAutoSleep = tvHotspotAutoSleep;
    this.tvWifi6 = tvWifi6;
    this.tvWifi6Tips = tvWifi6Tips;
  }

  @Override
  @NonNull
  public SmartRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UiPersonalActivityWifiInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attach, so the caller must add getRoot() to a container
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UiPersonalActivityWifiInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the parent supply the root's layout params while
    // the adding is done below; when attachToParent is true, parent must be non-null or addView
    // throws a NullPointerException.
    View root = inflater.inflate(R.layout.ui_personal_activity_wifi_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UiPersonalActivityWifiInfoBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this labeled block to the throw below, and id still holds
    // the ID being tried, so the error names the first missing view; e.g. if fl_wifi_6 is found
    // but has_no_data is not, id is R.id.has_no_data at the break.
    missingId: {
      id = R.id.fl_wifi_6;
      FrameLayout flWifi6 = ViewBindings.findChildViewById(rootView, id);
      if (flWifi6 == null) {
        break missingId;
      }

      id = R.id.has_no_data;
      View hasNoData = ViewBindings.findChildViewById(rootView, id);
      if (hasNoData == null) {
        break missingId;
      }
      // Runs only after the null check, so the nested bind never receives a null view.
      UiCommonEmptyLayoutBinding binding_hasNoData = UiCommonEmptyLayoutBinding.bind(hasNoData);

      id = R.id.hotspot_auto_sleep;
      TextView hotspotAutoSleep = ViewBindings.findChildViewById(rootView, id);
      if (hotspotAutoSleep == null) {
        break missingId;
      }

      id = R.id.iv_doubt_wifi_6;
      ImageView ivDoubtWifi6 = ViewBindings.findChildViewById(rootView, id);
      if (ivDoubtWifi6 == null) {
        break missingId;
      }

      id = R.id.ll_device_offline;
      View llDeviceOffline = ViewBindings.findChildViewById(rootView, id);
      if (llDeviceOffline == null) {
        break missingId;
      }
      UiCommonDeviceOfflineLayoutBinding binding_llDeviceOffline = UiCommonDeviceOfflineLayoutBinding.bind(llDeviceOffline);

      id = R.id.ll_has_data;
      LinearLayout llHasData = ViewBindings.findChildViewById(rootView, id);
      if (llHasData == null) {
        break missingId;
      }

      id = R.id.ll_hotspot_auto_sleep;
      RelativeLayout llHotspotAutoSleep = ViewBindings.findChildViewById(rootView, id);
      if (llHotspotAutoSleep == null) {
        break missingId;
      }

      // No lookup is made because the root is refresh; a root that is not a SmartRefreshLayout
      // throws ClassCastException here, after the earlier lookups have passed.
      SmartRefreshLayout refresh = (SmartRefreshLayout) rootView;

      id = R.id.rl_wifi_6;
      RelativeLayout rlWifi6 = ViewBindings.findChildViewById(rootView, id);
      if (rlWifi6 == null) {
        break missingId;
      }

      id = R.id.rv_wifi_info;
      RecyclerView rvWifiInfo = ViewBindings.findChildViewById(rootView, id);
      if (rvWifiInfo == null) {
        break missingId;
      }

      id = R.id.st_wifi_6;
      Switch stWifi6 = ViewBindings.findChildViewById(rootView, id);
      if (stWifi6 == null) {
        break missingId;
      }

      id = R.id.tv_hotspot_auto_sleep;
      TextView tvHotspotAutoSleep = ViewBindings.findChildViewById(rootView, id);
      if (tvHotspotAutoSleep == null) {
        break missingId;
      }

      id = R.id.tv_wifi_6;
      TextView tvWifi6 = ViewBindings.findChildViewById(rootView, id);
      if (tvWifi6 == null) {
        break missingId;
      }

      id = R.id.tv_wifi_6_tips;
      TextView tvWifi6Tips = ViewBindings.findChildViewById(rootView, id);
      if (tvWifi6Tips == null) {
        break missingId;
      }

      // Every lookup succeeded; the root is cast again for the rootView field, giving the same
      // object already stored as refresh.
      return new UiPersonalActivityWifiInfoBinding((SmartRefreshLayout) rootView, flWifi6,
          binding_hasNoData, hotspotAutoSleep, ivDoubtWifi6, binding_llDeviceOffline, llHasData,
          llHotspotAutoSleep, refresh, rlWifi6, rvWifiInfo, stWifi6, tvHotspotAutoSleep, tvWifi6,
          tvWifi6Tips);
    }
    // Reached only through a break; getResourceName turns the numeric id into its full resource
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

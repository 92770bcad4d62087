/*
 * Holds direct references to the views of the fragment_u5_detail layout so callers can reach them
 * without repeated id lookups. An instance comes only from inflate or bind: inflate builds the
 * view tree from the layout resource and passes its root to bind. bind looks up each required
 * descendant by id in a fixed order, wraps two included sub-layouts in their own binding classes,
 * and hands everything to the private constructor. The root LinearLayout is exposed both through
 * getRoot and as the llU5 field. If any required view is absent, bind stops at the first gap and
 * throws a NullPointerException naming that view's resource id, so a returned instance has every
 * field non-null.
 */
package com.ixvonia.ui.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.ixvonia.ui.common.R;
import com.ixvonia.ui.common.view.banner.BannerViewPager;

/**
 * Every field is final and assigned once in the private constructor, so an instance stays tied to
 * the one tree passed to bind; inflating again yields a new instance rather than updating this
 * one.
 */
public final class FragmentU5DetailBinding implements ViewBinding {
  /**
   * Root of the bound tree, returned by getRoot; bind also stores this same object in llU5.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final BannerViewPager deviceDetailBanner;

  /**
   * Declared as a RelativeLayout despite the fl prefix; bind assigns lookups by the declared type,
   * so the layout must put a compatible view at this id or bind fails with ClassCastException.
   */
  @NonNull
  public final RelativeLayout flChannelMobileNetwork;

  @NonNull
  public final RelativeLayout flChannelWifiNetwork;

  @NonNull
  public final FrameLayout flDataContent;

  @NonNull
  public final FrameLayout flNetworkStatusMobile;

  @NonNull
  public final FrameLayout flSceneInfoContainer;

  @NonNull
  public final ImageView ivChildControl;

  @NonNull
  public final ImageView ivConnected;

  @NonNull
  public final ImageView ivElectricStatus;

  @NonNull
  public final ImageView ivHotspotEntry;

  @NonNull
  public final ImageView ivHyperlinkIntroduce;

  @NonNull
  public final ImageView ivNetworkStatusMobileSignalLevel;

  @NonNull
  public final ImageView ivNetworkStatusUnfold;

  @NonNull
  public final ImageView ivNetworkStatusWifiLevel;

  /**
   * Holds a binding for an included layout rather than a single view: bind finds the include's
   * root by id and delegates to LayoutDetailConnectCardBinding.bind, so the included children are
   * reached through that object's fields.
   */
  @NonNull
  public final LayoutDetailConnectCardBinding layoutDetailConnectCard;

  @NonNull
  public final LinearLayout llChannelInfo;

  @NonNull
  public final LinearLayout llChannelInfoDetail;

  /**
   * Declared as a RelativeLayout despite the ll prefix; the declared type, not the name, is what
   * must match the layout.
   */
  @NonNull
  public final RelativeLayout llElectricStatus;

  @NonNull
  public final LinearLayout llOptimization;

  @NonNull
  public final LinearLayout llSettings;

  @NonNull
  public final LinearLayout llSuperConnect;

  @NonNull
  public final LinearLayout llTvNetworkStatus;

  /**
   * Not looked up by id: bind assigns the root view itself here, so this refers to the same
   * LinearLayout that getRoot returns.
   */
  @NonNull
  public final LinearLayout llU5;

  @NonNull
  public final ConstraintLayout rlChildOnlineControl;

  @NonNull
  public final ConstraintLayout rlConnectedDevices;

  @NonNull
  public final ConstraintLayout rlConnectedWifi;

  @NonNull
  public final SmartRefreshLayout srU5;

  @NonNull
  public final TextView tvChildControl;

  @NonNull
  public final TextView tvConnectedCount;

  @NonNull
  public final TextView tvConnectedDevices;

  /**
   * Typed as AppCompatTextView rather than TextView, so the layout must declare a view of that
   * class or a subclass at this id; a plain TextView there would make bind throw
   * ClassCastException.
   */
  @NonNull
  public final AppCompatTextView tvFinalQuality;

  @NonNull
  public final TextView tvHotspotEntryName;

  @NonNull
  public final TextView tvHyperlink;

  @NonNull
  public final TextView tvMobileNetworkName;

  @NonNull
  public final TextView tvMobileQuality;

  @NonNull
  public final AppCompatTextView tvMobileStatus;

  @NonNull
  public final TextView tvNetworkQuality;

  @NonNull
  public final TextView tvNetworkStatusDesc;

  @NonNull
  public final TextView tvNetworkStatusException;

  @NonNull
  public final TextView tvNetworkStatusMobileRat;

  @NonNull
  public final TextView tvNetworkStatusPlus;

  @NonNull
  public final TextView tvOptimization;

  @NonNull
  public final TextView tvWifiQuality;

  @NonNull
  public final AppCompatTextView tvWifiStatus;

  /**
   * Second included layout, bound the same way as layoutDetailConnectCard and reached through its
   * own binding's fields.
   */
  @NonNull
  public final UiPersonalDevicesNewFragmentBinding uiPersonalDevicesNewFragment;

  /**
   * Private so instances come only from bind, which has already checked each argument for null;
   * the constructor itself performs no checks and just stores the references it is given.
   */
  private FragmentU5DetailBinding(@NonNull LinearLayout rootView,
      @NonNull BannerViewPager deviceDetailBanner, @NonNull RelativeLayout flChannelMobileNetwork,
      @NonNull RelativeLayout flChannelWifiNetwork, @NonNull FrameLayout flDataContent,
      @NonNull FrameLayout flNetworkStatusMobile, @NonNull FrameLayout flSceneInfoContainer,
      @NonNull ImageView ivChildControl, @NonNull ImageView ivConnected,
      @NonNull ImageView ivElectricStatus, @NonNull ImageView ivHotspotEntry,
      @NonNull ImageView ivHyperlinkIntroduce, @NonNull ImageView ivNetworkStatusMobileSignalLevel,
      @NonNull ImageView ivNetworkStatusUnfold, @NonNull ImageView ivNetworkStatusWifiLevel,
      @NonNull LayoutDetailConnectCardBinding layoutDetailConnectCard,
      @NonNull LinearLayout llChannelInfo, @NonNull LinearLayout llChannelInfoDetail,
      @NonNull RelativeLayout llElectricStatus, @NonNull LinearLayout llOptimization,
      @NonNull LinearLayout llSettings, @NonNull LinearLayout llSuperConnect,
      @NonNull LinearLayout llTvNetworkStatus, @NonNull LinearLayout llU5,
      @NonNull ConstraintLayout rlChildOnlineControl, @NonNull ConstraintLayout rlConnectedDevices,
      @NonNull ConstraintLayout rlConnectedWifi, @NonNull SmartRefreshLayout srU5,
      @NonNull TextView tvChildControl, @NonNull TextView tvConnectedCount,
      @NonNull TextView tvConnectedDevices, @NonNull AppCompatTextView tvFinalQuality,
      @NonNull TextView tvHotspotEntryName, @NonNull TextView tvHyperlink,
      @NonNull TextView tvMobileNetworkName, @NonNull TextView tvMobileQuality,
      @NonNull AppCompatTextView tvMobileStatus, @NonNull TextView tvNetworkQuality,
      @NonNull TextView tvNetworkStatusDesc, @NonNull TextView tvNetworkStatusException,
      @NonNull TextView tvNetworkStatusMobileRat, @NonNull TextView tvNetworkStatusPlus,
      @NonNull TextView tvOptimization, @NonNull TextView tvWifiQuality,
      @NonNull AppCompatTextView tvWifiStatus,
      @NonNull UiPersonalDevicesNewFragmentBinding uiPersonalDevicesNewFragment) {
    this.rootView = rootView;
    this.deviceDetailBanner = deviceDetailBanner;
    this.flChannelMobileNetwork = flChannelMobileNetwork;
    this.flChannelWifiNetwork = flChannelWifiNetwork;
    this.flDataContent = flDataContent;
    this.flNetworkStatusMobile = flNetworkStatusMobile;
    this.flSceneInfoContainer = flSceneInfoContainer;
    this.ivChildControl = ivChildControl;
    this.ivConnected = ivConnected;
    this.ivElectricStatus = ivElectricStatus;
    this.ivHotspotEntry = ivHotspotEntry;
    this.ivHyperlinkIntroduce = ivHyperlinkIntroduce;
    this.ivNetworkStatusMobileSignalLevel = ivNetworkStatusMobileSignalLevel;
    this.ivNetworkStatusUnfold = ivNetworkStatusUnfold;
    this.ivNetworkStatusWifiLevel = ivNetworkStatusWifiLevel;
    this.layoutDetailConnectCard = layoutDetailConnectCard;
    this.llChannelInfo = llChannelInfo;
    this.llChannelInfoDetail = llChannelInfoDetail;
    this.llElectricStatus = llElectricStatus;
    this.llOptimization = llOptimization;
    this.llSettings = llSettings;
    this.llSuperConnect = llSuperConnect;
    this.llTvNetworkStatus = llTvNetworkStatus;
    this.llU5 = llU5;
    this.rlChildOnlineControl = rlChildOnlineControl;
    this.rlConnectedDevices = rlConnectedDevices;
    this.rlConnectedWifi = rlConnectedWifi;
    this.srU5 = srU5;
    this.tvChildControl = tvChildControl;
    this.tvConnectedCount = tvConnectedCount;
    this.tvConnectedDevices = tvConnectedDevices;
    this.tvFinalQuality = tvFinalQuality;
    this.tvHotspotEntryName = tvHotspotEntryName;
    this.tvHyperlink = tvHyperlink;
    this.tvMobileNetworkName = tvMobileNetworkName;
    this.tvMobileQuality = tvMobileQuality;
    this.tvMobileStatus = tvMobileStatus;
    this.tvNetworkQuality = tvNetworkQuality;
    this.tvNetworkStatusDesc = tvNetworkStatusDesc;
    this.tvNetworkStatusException = tvNetworkStatusException;
    this.tvNetworkStatusMobileRat = tvNetworkStatusMobileRat;
    this.tvNetworkStatusPlus = tvNetworkStatusPlus;
    this.tvOptimization = tvOptimization;
    this.tvWifiQuality = tvWifiQuality;
    this.tvWifiStatus = tvWifiStatus;
    this.uiPersonalDevicesNewFragment = uiPersonalDevicesNewFragment;
  }

  /**
   * Satisfies ViewBinding with a covariant LinearLayout return type, so callers get the root as a
   * LinearLayout without casting.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Overload with no parent: the root is inflated without parent layout params and left detached,
   * so the caller must add it to a container itself.
   */
  @NonNull
  public static FragmentU5DetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates fragment_u5_detail and binds it in one step. When attachToParent is true, parent must
   * be non-null, since it is dereferenced directly below.
   */
  @NonNull
  public static FragmentU5DetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false for attachToRoot so inflate returns the layout's own root rather than
    // parent; passing parent still lets the inflater build layout params suited to the parent's
    // type.
    View root = inflater.inflate(R.layout.fragment_u5_detail, parent, false);
    // Attaching by hand after inflation keeps root pointing at the inflated LinearLayout, which
    // bind needs as its argument.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts an already-inflated tree and inflates nothing; rootView must be a LinearLayout, or the
   * casts for llU5 and the constructor argument throw ClassCastException.
   */
  @NonNull
  public static FragmentU5DetailBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block, leaving its id for the error message.
    int id;
    // Lookups run in field order and stop at the first miss, so only the earliest absent view is
    // reported even when several are missing; for example, if both fl_data_content and
    // tv_wifi_status are absent, the exception names fl_data_content.
    missingId: {
      id = R.id.device_detail_banner;
      // ViewBindings.findChildViewById searches the root's descendants, not the root itself, and
      // returns null when nothing matches; its generic result is assigned to the declared type, so
      // a view of an incompatible class at this id fails with ClassCastException rather than null.
      BannerViewPager deviceDetailBanner = ViewBindings.findChildViewById(rootView, id);
      if (deviceDetailBanner == null) {
        break missingId;
      }

      id = R.id.fl_channel_mobile_network;
      RelativeLayout flChannelMobileNetwork = ViewBindings.findChildViewById(rootView, id);
      if (flChannelMobileNetwork == null) {
        break missingId;
      }

      id = R.id.fl_channel_wifi_network;
      RelativeLayout flChannelWifiNetwork = ViewBindings.findChildViewById(rootView, id);
      if (flChannelWifiNetwork == null) {
        break missingId;
      }

      id = R.id.fl_data_content;
      FrameLayout flDataContent = ViewBindings.findChildViewById(rootView, id);
      if (flDataContent == null) {
        break missingId;
      }

      id = R.id.fl_network_status_mobile;
      FrameLayout flNetworkStatusMobile = ViewBindings.findChildViewById(rootView, id);
      if (flNetworkStatusMobile == null) {
        break missingId;
      }

      id = R.id.fl_scene_info_container;
      FrameLayout flSceneInfoContainer = ViewBindings.findChildViewById(rootView, id);
      if (flSceneInfoContainer == null) {
        break missingId;
      }

      id = R.id.iv_child_control;
      ImageView ivChildControl = ViewBindings.findChildViewById(rootView, id);
      if (ivChildControl == null) {
        break missingId;
      }

      id = R.id.iv_connected;
      ImageView ivConnected = ViewBindings.findChildViewById(rootView, id);
      if (ivConnected == null) {
        break missingId;
      }

      id = R.id.iv_electric_status;
      ImageView ivElectricStatus = ViewBindings.findChildViewById(rootView, id);
      if (ivElectricStatus == null) {
        break missingId;
      }

      id = R.id.iv_hotspot_entry;
      ImageView ivHotspotEntry = ViewBindings.findChildViewById(rootView, id);
      if (ivHotspotEntry == null) {
        break missingId;
      }

      id = R.id.iv_hyperlink_introduce;
      ImageView ivHyperlinkIntroduce = ViewBindings.findChildViewById(rootView, id);
      if (ivHyperlinkIntroduce == null) {
        break missingId;
      }

      id = R.id.iv_network_status_mobile_signal_level;
      ImageView ivNetworkStatusMobileSignalLevel = ViewBindings.findChildViewById(rootView, id);
      if (ivNetworkStatusMobileSignalLevel == null) {
        break missingId;
      }

      id = R.id.iv_network_status_unfold;
      ImageView ivNetworkStatusUnfold = ViewBindings.findChildViewById(rootView, id);
      if (ivNetworkStatusUnfold == null) {
        break missingId;
      }

      id = R.id.iv_network_status_wifi_level;
      ImageView ivNetworkStatusWifiLevel = ViewBindings.findChildViewById(rootView, id);
      if (ivNetworkStatusWifiLevel == null) {
        break missingId;
      }

      id = R.id.layout_detail_connect_card;
      // Found as a plain View because the included layout's root type is left to its own binding
      // class to check.
      View layoutDetailConnectCard = ViewBindings.findChildViewById(rootView, id);
      if (layoutDetailConnectCard == null) {
        break missingId;
      }
      // The included layout is bound at once, before the remaining lookups, so any exception from
      // LayoutDetailConnectCardBinding.bind propagates out of this method before later ids are
      // checked.
      LayoutDetailConnectCardBinding binding_layoutDetailConnectCard = LayoutDetailConnectCardBinding.bind(layoutDetailConnectCard);

      id = R.id.ll_channel_info;
      LinearLayout llChannelInfo = ViewBindings.findChildViewById(rootView, id);
      if (llChannelInfo == null) {
        break missingId;
      }

      id = R.id.ll_channel_info_detail;
      LinearLayout llChannelInfoDetail = ViewBindings.findChildViewById(rootView, id);
      if (llChannelInfoDetail == null) {
        break missingId;
      }

      id = R.id.ll_electric_status;
      RelativeLayout llElectricStatus = ViewBindings.findChildViewById(rootView, id);
      if (llElectricStatus == null) {
        break missingId;
      }

      id = R.id.ll_optimization;
      LinearLayout llOptimization = ViewBindings.findChildViewById(rootView, id);
      if (llOptimization == null) {
        break missingId;
      }

      id = R.id.ll_settings;
      LinearLayout llSettings = ViewBindings.findChildViewById(rootView, id);
      if (llSettings == null) {
        break missingId;
      }

      id = R.id.ll_super_connect;
      LinearLayout llSuperConnect = ViewBindings.findChildViewById(rootView, id);
      if (llSuperConnect == null) {
        break missingId;
      }

      id = R.id.ll_tv_network_status;
      LinearLayout llTvNetworkStatus = ViewBindings.findChildViewById(rootView, id);
      if (llTvNetworkStatus == null) {
        break missingId;
      }

      // The root needs no search and no missing-id check, since it is the view passed in; a root
      // that is not a LinearLayout fails here with ClassCastException.
      LinearLayout llU5 = (LinearLayout) rootView;

      id = R.id.rl_child_online_control;
      ConstraintLayout rlChildOnlineControl = ViewBindings.findChildViewById(rootView, id);
      if (rlChildOnlineControl == null) {
        break missingId;
      }

      id = R.id.rl_connected_devices;
      ConstraintLayout rlConnectedDevices = ViewBindings.findChildViewById(rootView, id);
      if (rlConnectedDevices == null) {
        break missingId;
      }

      id = R.id.rl_connected_wifi;
      ConstraintLayout rlConnectedWifi = ViewBindings.findChildViewById(rootView, id);
      if (rlConnectedWifi == null) {
        break missingId;
      }

      id = R.id.sr_u5;
      SmartRefreshLayout srU5 = ViewBindings.findChildViewById(rootView, id);
      if (srU5 == null) {
        break missingId;
      }

      id = R.id.tv_child_control;
      TextView tvChildControl = ViewBindings.findChildViewById(rootView, id);
      if (tvChildControl == null) {
        break missingId;
      }

      id = R.id.tv_connected_count;
      TextView tvConnectedCount = ViewBindings.findChildViewById(rootView, id);
      if (tvConnectedCount == null) {
        break missingId;
      }

      id = R.id.tv_connected_devices;
      TextView tvConnectedDevices = ViewBindings.findChildViewById(rootView, id);
      if (tvConnectedDevices == null) {
        break missingId;
      }

      id = R.id.tv_final_quality;
      AppCompatTextView tvFinalQuality = ViewBindings.findChildViewById(rootView, id);
      if (tvFinalQuality == null) {
        break missingId;
      }

      id = R.id.tv_hotspot_entry_name;
      TextView tvHotspotEntryName = ViewBindings.findChildViewById(rootView, id);
      if (tvHotspotEntryName == null) {
        break missingId;
      }

      id = R.id.tv_hyperlink;
      TextView tvHyperlink = ViewBindings.findChildViewById(rootView, id);
      if (tvHyperlink == null) {
        break missingId;
      }

      id = R.id.tv_mobile_network_name;
      TextView tvMobileNetworkName = ViewBindings.findChildViewById(rootView, id);
      if (tvMobileNetworkName == null) {
        break missingId;
      }

      id = R.id.tv_mobile_quality;
      TextView tvMobileQuality = ViewBindings.findChildViewById(rootView, id);
      if (tvMobileQuality == null) {
        break missingId;
      }

      id = R.id.tv_mobile_status;
      AppCompatTextView tvMobileStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvMobileStatus == null) {
        break missingId;
      }

      id = R.id.tv_network_quality;
      TextView tvNetworkQuality = ViewBindings.findChildViewById(rootView, id);
      if (tvNetworkQuality == null) {
        break missingId;
      }

      id = R.id.tv_network_status_desc;
      TextView tvNetworkStatusDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvNetworkStatusDesc == null) {
        break missingId;
      }

      id = R.id.tv_network_status_exception;
      TextView tvNetworkStatusException = ViewBindings.findChildViewById(rootView, id);
      if (tvNetworkStatusException == null) {
        break missingId;
      }

      id = R.id.tv_network_status_mobile_rat;
      TextView tvNetworkStatusMobileRat = ViewBindings.findChildViewById(rootView, id);
      if (tvNetworkStatusMobileRat == null) {
        break missingId;
      }

      id = R.id.tv_network_status_plus;
      TextView tvNetworkStatusPlus = ViewBindings.findChildViewById(rootView, id);
      if (tvNetworkStatusPlus == null) {
        break missingId;
      }

      id = R.id.tv_optimization;
      TextView tvOptimization = ViewBindings.findChildViewById(rootView, id);
      if (tvOptimization == null) {
        break missingId;
      }

      id = R.id.tv_wifi_quality;
      TextView tvWifiQuality = ViewBindings.findChildViewById(rootView, id);
      if (tvWifiQuality == null) {
        break missingId;
      }

      id = R.id.tv_wifi_status;
      AppCompatTextView tvWifiStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvWifiStatus == null) {
        break missingId;
      }

      id = R.id.ui_personal_devices_new_fragment;
      // Second include, handled like layout_detail_connect_card: located as a View, checked for
      // null, then passed to its own binding class.
      View uiPersonalDevicesNewFragment = ViewBindings.findChildViewById(rootView, id);
      if (uiPersonalDevicesNewFragment == null) {
        break missingId;
      }
      // As with the first include, an exception from this nested bind propagates out of this
      // method before the instance is built.
      UiPersonalDevicesNewFragmentBinding binding_uiPersonalDevicesNewFragment = UiPersonalDevicesNewFragmentBinding.bind(uiPersonalDevicesNewFragment);

      // Reached only when every lookup above returned non-null, which is what lets all fields
      // carry @NonNull.
      return new FragmentU5DetailBinding((LinearLayout) rootView, deviceDetailBanner,
          flChannelMobileNetwork, flChannelWifiNetwork, flDataContent, flNetworkStatusMobile,
          flSceneInfoContainer, ivChildControl, ivConnected, ivElectricStatus, ivHotspotEntry,
          ivHyperlinkIntroduce, ivNetworkStatusMobileSignalLevel, ivNetworkStatusUnfold,
          ivNetworkStatusWifiLevel, binding_layoutDetailConnectCard, llChannelInfo,
          llChannelInfoDetail, llElectricStatus, llOptimization, llSettings, llSuperConnect,
          llTvNetworkStatus, llU5, rlChildOnlineControl, rlConnectedDevices, rlConnectedWifi,
          srU5, tvChildControl, tvConnectedCount, tvConnectedDevices, tvFinalQuality,
          tvHotspotEntryName, tvHyperlink, tvMobileNetworkName, tvMobileQuality, tvMobileStatus,
          tvNetworkQuality, tvNetworkStatusDesc, tvNetworkStatusException, tvNetworkStatusMobileRat,
          tvNetworkStatusPlus, tvOptimization, tvWifiQuality, tvWifiStatus,
          binding_uiPersonalDevicesNewFragment);
    }
    // Runs only after a break out of the labeled block; getResourceName turns the integer id into
    // its full name in package:id/entry form, giving a message such as "Missing required view with
    // ID: <package>:id/fl_data_content". If the id is unknown to these Resources, getResourceName
    // throws Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as a NullPointerException, so code that guards against a layout mismatch must catch
    // that type rather than a resource exception.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

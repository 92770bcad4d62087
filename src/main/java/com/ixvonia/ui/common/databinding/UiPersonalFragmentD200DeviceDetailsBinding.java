/*
 * Binds the views of the ui_personal_fragment_d200_device_details layout to typed final fields, so
 * callers reach each child without their own lookups. A caller either inflates the layout through
 * one of the two inflate methods, which both end in bind, or hands an already inflated root
 * straight to bind. bind searches under the root for every required id in a fixed order. It stops
 * at the first id it cannot find and throws an exception naming it; otherwise it passes all the
 * views to the private constructor, which only stores them. The root must be a SmartRefreshLayout;
 * getRoot returns it, and the smartrefresh field holds the same object.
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
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.ixvonia.ui.common.R;

/**
 * Holds references only: it never inflates, observes or changes a view itself. Every field is set
 * once in the constructor, so a binding stays tied to the one view tree it was built from.
 */
public final class UiPersonalFragmentD200DeviceDetailsBinding implements ViewBinding {
  /**
   * The inflated layout root, kept private and exposed through getRoot. It is the same object as
   * the public smartrefresh field, because bind passes the root, cast to SmartRefreshLayout, for
   * both.
   */
  @NonNull
  private final SmartRefreshLayout rootView;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final TextView closeVpnStatus;

  /**
   * Each field type is the class bind assigns the found view to. If the layout declares a
   * different view class for this id, the assignment in bind fails with ClassCastException. A
   * class change in the layout therefore needs the matching type here, in the constructor and in
   * bind.
   */
  @NonNull
  public final AppCompatTextView connectDeviceWifiCount;

  @NonNull
  public final FrameLayout flContent;

  @NonNull
  public final FrameLayout flSceneInfoContainer;

  @NonNull
  public final AppCompatImageView imgActMore;

  @NonNull
  public final AppCompatImageView imgDeviceType;

  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final AppCompatImageView ivConnectedDevices;

  @NonNull
  public final AppCompatImageView ivDeviceIcon;

  /**
   * ImageView and TextView fields sit beside AppCompat ones; the same type rule applies to each,
   * so a field must not be narrowed to an AppCompat class unless the view in the layout really is
   * one.
   */
  @NonNull
  public final ImageView ivDeviceManagement;

  @NonNull
  public final ImageView ivNumenHotspot;

  @NonNull
  public final ImageView ivSimManage;

  @NonNull
  public final AppCompatImageView ivStatusIcon;

  @NonNull
  public final ImageView ivVpnStatus;

  @NonNull
  public final LinearLayoutCompat layoutCommonProblem;

  @NonNull
  public final LinearLayoutCompat layoutDeviceCommon;

  @NonNull
  public final RelativeLayout layoutDeviceHasConnected;

  @NonNull
  public final RelativeLayout layoutDeviceImei;

  @NonNull
  public final RelativeLayout layoutDeviceManagement;

  @NonNull
  public final LinearLayoutCompat layoutDeviceManager2;

  @NonNull
  public final LinearLayoutCompat layoutDeviceManager3;

  @NonNull
  public final LinearLayoutCompat layoutDeviceName;

  @NonNull
  public final LinearLayoutCompat layoutFactoryReset;

  @NonNull
  public final RelativeLayout layoutSetSimCard;

  @NonNull
  public final LinearLayoutCompat layoutTrafficProtect;

  @NonNull
  public final LinearLayout layoutVpn;

  @NonNull
  public final LinearLayout layoutVpnStatus;

  @NonNull
  public final RelativeLayout layoutWifi;

  @NonNull
  public final LinearLayoutCompat llDeviceRestart;

  @NonNull
  public final LinearLayoutCompat llNetworkOptimization;

  @NonNull
  public final LinearLayout llVpn;

  @NonNull
  public final LinearLayout llVpnSales;

  @NonNull
  public final NestedScrollView nestedScrollviewDevice;

  @NonNull
  public final TextView openVpnStatus;

  @NonNull
  public final ConstraintLayout rlTop;

  /**
   * Same reference as rootView. bind fills it by casting the root rather than by a child lookup,
   * so it never comes from findChildViewById.
   */
  @NonNull
  public final SmartRefreshLayout smartrefresh;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvBuyVpn;

  @NonNull
  public final TextView tvCommonBuyVpn;

  @NonNull
  public final AppCompatTextView tvConnectedDevices;

  @NonNull
  public final AppCompatTextView tvCopy;

  @NonNull
  public final AppCompatTextView tvDeviceImei;

  @NonNull
  public final TextView tvDeviceManagement;

  @NonNull
  public final AppCompatTextView tvDeviceName;

  @NonNull
  public final AppCompatTextView tvDeviceNameTitle;

  @NonNull
  public final AppCompatTextView tvDeviceStatus;

  @NonNull
  public final TextView tvExpiryTime;

  @NonNull
  public final AppCompatTextView tvName;

  @NonNull
  public final AppCompatTextView tvNetError;

  @NonNull
  public final TextView tvNumenHotspot;

  @NonNull
  public final TextView tvSimManage;

  @NonNull
  public final TextView tvToBuyVpn;

  @NonNull
  public final TextView tvVpnService;

  @NonNull
  public final TextView tvVpnStatus;

  /**
   * Private, so a binding can only be built through bind, which has already checked that every
   * argument was found. The constructor itself checks nothing and only assigns. The arguments
   * arrive by position and many neighbours share a type, so a swapped pair in the call from bind
   * would still compile and bind the wrong views.
   */
  private UiPersonalFragmentD200DeviceDetailsBinding(@NonNull SmartRefreshLayout rootView,
      @NonNull AppBarLayout appBar, @NonNull TextView closeVpnStatus,
      @NonNull AppCompatTextView connectDeviceWifiCount, @NonNull FrameLayout flContent,
      @NonNull FrameLayout flSceneInfoContainer, @NonNull AppCompatImageView imgActMore,
      @NonNull AppCompatImageView imgDeviceType, @NonNull AppCompatImageView ivBack,
      @NonNull AppCompatImageView ivConnectedDevices, @NonNull AppCompatImageView ivDeviceIcon,
      @NonNull ImageView ivDeviceManagement, @NonNull ImageView ivNumenHotspot,
      @NonNull ImageView ivSimManage, @NonNull AppCompatImageView ivStatusIcon,
      @NonNull ImageView ivVpnStatus, @NonNull LinearLayoutCompat layoutCommonProblem,
      @NonNull LinearLayoutCompat layoutDeviceCommon,
      @NonNull RelativeLayout layoutDeviceHasConnected, @NonNull RelativeLayout layoutDeviceImei,
      @NonNull RelativeLayout layoutDeviceManagement,
      @NonNull LinearLayoutCompat layoutDeviceManager2,
      @NonNull LinearLayoutCompat layoutDeviceManager3,
      @NonNull LinearLayoutCompat layoutDeviceName, @NonNull LinearLayoutCompat layoutFactoryReset,
      @NonNull RelativeLayout layoutSetSimCard, @NonNull LinearLayoutCompat layoutTrafficProtect,
      @NonNull LinearLayout layoutVpn, @NonNull LinearLayout layoutVpnStatus,
      @NonNull RelativeLayout layoutWifi, @NonNull LinearLayoutCompat llDeviceRestart,
      @NonNull LinearLayoutCompat llNetworkOptimization, @NonNull LinearLayout llVpn,
      @NonNull LinearLayout llVpnSales, @NonNull NestedScrollView nestedScrollviewDevice,
      @NonNull TextView openVpnStatus, @NonNull ConstraintLayout rlTop,
      @NonNull SmartRefreshLayout smartrefresh, @NonNull Toolbar toolbar,
      @NonNull TextView tvBuyVpn, @NonNull TextView tvCommonBuyVpn,
      @NonNull AppCompatTextView tvConnectedDevices, @NonNull AppCompatTextView tvCopy,
      @NonNull AppCompatTextView tvDeviceImei, @NonNull TextView tvDeviceManagement,
      @NonNull AppCompatTextView tvDeviceName, @NonNull AppCompatTextView tvDeviceNameTitle,
      @NonNull AppCompatTextView tvDeviceStatus, @NonNull TextView tvExpiryTime,
      @NonNull AppCompatTextView tvName, @NonNull AppCompatTextView tvNetError,
      @NonNull TextView tvNumenHotspot, @NonNull TextView tvSimManage, @NonNull TextView tvToBuyVpn,
      @NonNull TextView tvVpnService, @NonNull TextView tvVpnStatus) {
    // Plain assignments with no null checks. The @NonNull promise on each field rests entirely on
    // bind breaking out before the constructor whenever a lookup returns null.
    this.rootView = rootView;
    this.appBar = appBar;
    this.closeVpnStatus = closeVpnStatus;
    this.connectDeviceWifiCount = connectDeviceWifiCount;
    this.flContent = flContent;
    this.flSceneInfoContainer = flSceneInfoContainer;
    this.imgActMore = imgActMore;
    this.imgDeviceType = imgDeviceType;
    this.ivBack = ivBack;
    this.ivConnectedDevices = ivConnectedDevices;
    this.ivDeviceIcon = ivDeviceIcon;
    this.ivDeviceManagement = ivDeviceManagement;
    this.ivNumenHotspot = ivNumenHotspot;
    this.ivSimManage = ivSimManage;
    this.ivStatusIcon = ivStatusIcon;
    this.ivVpnStatus = ivVpnStatus;
    this.layoutCommonProblem = layoutCommonProblem;
    this.layoutDeviceCommon = layoutDeviceCommon;
    this.layoutDeviceHasConnected = layoutDeviceHasConnected;
    this.layoutDeviceImei = layoutDeviceImei;
    this.layoutDeviceManagement = layoutDeviceManagement;
    this.layoutDeviceManager2 = layoutDeviceManager2;
    this.layoutDeviceManager3 = layoutDeviceManager3;
    this.layoutDeviceName = layoutDeviceName;
    this.layoutFactoryReset = layoutFactoryReset;
    this.layoutSetSimCard = layoutSetSimCard;
    this.layoutTrafficProtect = layoutTrafficProtect;
    this.layoutVpn = layoutVpn;
    this.layoutVpnStatus = layoutVpnStatus;
    this.layoutWifi = layoutWifi;
    this.llDeviceRestart = llDeviceRestart;
    this.llNetworkOptimization = llNetworkOptimization;
    this.llVpn = llVpn;
    this.llVpnSales = llVpnSales;
    this.nestedScrollviewDevice = nestedScrollviewDevice;
    this.openVpnStatus = openVpnStatus;
    this.rlTop = rlTop;
    this.smartrefresh = smartrefresh;
    this.toolbar = toolbar;
    this.tvBuyVpn = tvBuyVpn;
    this.tvCommonBuyVpn = tvCommonBuyVpn;
    this.tvConnectedDevices = tvConnectedDevices;
    this.tvCopy = tvCopy;
    this.tvDeviceImei = tvDeviceImei;
    this.tvDeviceManagement = tvDeviceManagement;
    this.tvDeviceName = tvDeviceName;
    this.tvDeviceNameTitle = tvDeviceNameTitle;
    this.tvDeviceStatus = tvDeviceStatus;
    this.tvExpiryTime = tvExpiryTime;
    this.tvName = tvName;
    this.tvNetError = tvNetError;
    this.tvNumenHotspot = tvNumenHotspot;
    this.tvSimManage = tvSimManage;
    this.tvToBuyVpn = tvToBuyVpn;
    this.tvVpnService = tvVpnService;
    this.tvVpnStatus = tvVpnStatus;
  }

  @Override
  @NonNull
  public SmartRefreshLayout getRoot() {
    // Narrows the ViewBinding return type from View to SmartRefreshLayout through a covariant
    // override. Callers can then use the refresh layout's own API without a cast.
    return rootView;
  }

  @NonNull
  public static UiPersonalFragmentD200DeviceDetailsBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment. Without a parent, the root's layout attributes
    // that need one are not turned into layout params. Use the three-argument form when the view
    // will sit inside a known container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UiPersonalFragmentD200DeviceDetailsBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false, so LayoutInflater returns the layout root itself.
    // Passing true would make it return the parent instead, and bind would then search and cast
    // the wrong view. A non-null parent still supplies layout params for the root.
    View root = inflater.inflate(R.layout.ui_personal_fragment_d200_device_details, parent, false);
    // Attachment is done by hand after inflation. When attachToParent is true, parent must be
    // non-null, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after attachment. If a required id is missing, the exception comes after the
    // root has already been added to the parent.
    return bind(root);
  }

  @NonNull
  public static UiPersonalFragmentD200DeviceDetailsBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress. Each step writes it before searching, so when the
    // block is left early it names exactly the view that was not found.
    int id;
    // Labeled block with a single failure exit. Any break skips the return at the end of the block
    // and falls through to the exception below; success returns from inside the block.
    missingId: {
      // Lookups follow the field order, so when several ids are absent only the first is reported.
      // For example, with both appBar and tv_copy removed from the layout, the message names
      // appBar, and tv_copy is reported only after appBar is restored.
      id = R.id.appBar;
      // findChildViewById returns null when no view under rootView carries the id. The generic
      // result is cast to the declared type at this assignment, which is where a type mismatch
      // would throw.
      AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.close_vpn_status;
      TextView closeVpnStatus = ViewBindings.findChildViewById(rootView, id);
      if (closeVpnStatus == null) {
        break missingId;
      }

      id = R.id.connect_device_wifi_count;
      AppCompatTextView connectDeviceWifiCount = ViewBindings.findChildViewById(rootView, id);
      if (connectDeviceWifiCount == null) {
        break missingId;
      }

      id = R.id.fl_content;
      FrameLayout flContent = ViewBindings.findChildViewById(rootView, id);
      if (flContent == null) {
        break missingId;
      }

      id = R.id.fl_scene_info_container;
      FrameLayout flSceneInfoContainer = ViewBindings.findChildViewById(rootView, id);
      if (flSceneInfoContainer == null) {
        break missingId;
      }

      id = R.id.img_act_more;
      AppCompatImageView imgActMore = ViewBindings.findChildViewById(rootView, id);
      if (imgActMore == null) {
        break missingId;
      }

      id = R.id.img_device_type;
      AppCompatImageView imgDeviceType = ViewBindings.findChildViewById(rootView, id);
      if (imgDeviceType == null) {
        break missingId;
      }

      id = R.id.iv_back;
      AppCompatImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_connected_devices;
      AppCompatImageView ivConnectedDevices = ViewBindings.findChildViewById(rootView, id);
      if (ivConnectedDevices == null) {
        break missingId;
      }

      id = R.id.iv_device_icon;
      AppCompatImageView ivDeviceIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivDeviceIcon == null) {
        break missingId;
      }

      id = R.id.iv_device_management;
      ImageView ivDeviceManagement = ViewBindings.findChildViewById(rootView, id);
      if (ivDeviceManagement == null) {
        break missingId;
      }

      id = R.id.iv_numen_hotspot;
      ImageView ivNumenHotspot = ViewBindings.findChildViewById(rootView, id);
      if (ivNumenHotspot == null) {
        break missingId;
      }

      id = R.id.iv_sim_manage;
      ImageView ivSimManage = ViewBindings.findChildViewById(rootView, id);
      if (ivSimManage == null) {
        break missingId;
      }

      id = R.id.iv_status_icon;
      AppCompatImageView ivStatusIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivStatusIcon == null) {
        break missingId;
      }

      id = R.id.iv_vpn_status;
      ImageView ivVpnStatus = ViewBindings.findChildViewById(rootView, id);
      if (ivVpnStatus == null) {
        break missingId;
      }

      id = R.id.layout_common_problem;
      LinearLayoutCompat layoutCommonProblem = ViewBindings.findChildViewById(rootView, id);
      if (layoutCommonProblem == null) {
        break missingId;
      }

      id = R.id.layout_device_common;
      LinearLayoutCompat layoutDeviceCommon = ViewBindings.findChildViewById(rootView, id);
      if (layoutDeviceCommon == null) {
        break missingId;
      }

      id = R.id.layout_device_has_connected;
      RelativeLayout layoutDeviceHasConnected = ViewBindings.findChildViewById(rootView, id);
      if (layoutDeviceHasConnected == null) {
        break missingId;
      }

      id = R.id.layout_device_imei;
      RelativeLayout layoutDeviceImei = ViewBindings.findChildViewById(rootView, id);
      if (layoutDeviceImei == null) {
        break missingId;
      }

      id = R.id.layout_device_management;
      RelativeLayout layoutDeviceManagement = ViewBindings.findChildViewById(rootView, id);
      if (layoutDeviceManagement == null) {
        break missingId;
      }

      // Ids with a numeric suffix, layout_device_manager_2 and layout_device_manager_3, map to
      // fields ending in 2 and 3. Keep the two apart when reordering, since both have the same
      // type.
      id = R.id.layout_device_manager_2;
      LinearLayoutCompat layoutDeviceManager2 = ViewBindings.findChildViewById(rootView, id);
      if (layoutDeviceManager2 == null) {
        break missingId;
      }

      id = R.id.layout_device_manager_3;
      LinearLayoutCompat layoutDeviceManager3 = ViewBindings.findChildViewById(rootView, id);
      if (layoutDeviceManager3 == null) {
        break missingId;
      }

      id = R.id.layout_device_name;
      LinearLayoutCompat layoutDeviceName = ViewBindings.findChildViewById(rootView, id);
      if (layoutDeviceName == null) {
        break missingId;
      }

      id = R.id.layout_factory_reset;
      LinearLayoutCompat layoutFactoryReset = ViewBindings.findChildViewById(rootView, id);
      if (layoutFactoryReset == null) {
        break missingId;
      }

      id = R.id.layout_set_sim_card;
      RelativeLayout layoutSetSimCard = ViewBindings.findChildViewById(rootView, id);
      if (layoutSetSimCard == null) {
        break missingId;
      }

      id = R.id.layout_traffic_protect;
      LinearLayoutCompat layoutTrafficProtect = ViewBindings.findChildViewById(rootView, id);
      if (layoutTrafficProtect == null) {
        break missingId;
      }

      id = R.id.layout_vpn;
      LinearLayout layoutVpn = ViewBindings.findChildViewById(rootView, id);
      if (layoutVpn == null) {
        break missingId;
      }

      id = R.id.layout_vpn_status;
      LinearLayout layoutVpnStatus = ViewBindings.findChildViewById(rootView, id);
      if (layoutVpnStatus == null) {
        break missingId;
      }

      id = R.id.layout_wifi;
      RelativeLayout layoutWifi = ViewBindings.findChildViewById(rootView, id);
      if (layoutWifi == null) {
        break missingId;
      }

      id = R.id.ll_device_restart;
      LinearLayoutCompat llDeviceRestart = ViewBindings.findChildViewById(rootView, id);
      if (llDeviceRestart == null) {
        break missingId;
      }

      id = R.id.ll_network_optimization;
      LinearLayoutCompat llNetworkOptimization = ViewBindings.findChildViewById(rootView, id);
      if (llNetworkOptimization == null) {
        break missingId;
      }

      // ll_vpn and layout_vpn are distinct ids with distinct fields of the same type. Renaming
      // either in the layout changes only its own lookup.
      id = R.id.ll_vpn;
      LinearLayout llVpn = ViewBindings.findChildViewById(rootView, id);
      if (llVpn == null) {
        break missingId;
      }

      id = R.id.ll_vpn_sales;
      LinearLayout llVpnSales = ViewBindings.findChildViewById(rootView, id);
      if (llVpnSales == null) {
        break missingId;
      }

      id = R.id.nested_scrollview_device;
      NestedScrollView nestedScrollviewDevice = ViewBindings.findChildViewById(rootView, id);
      if (nestedScrollviewDevice == null) {
        break missingId;
      }

      id = R.id.open_vpn_status;
      TextView openVpnStatus = ViewBindings.findChildViewById(rootView, id);
      if (openVpnStatus == null) {
        break missingId;
      }

      id = R.id.rl_top;
      ConstraintLayout rlTop = ViewBindings.findChildViewById(rootView, id);
      if (rlTop == null) {
        break missingId;
      }

      // The root itself serves as smartrefresh, so it is taken by casting rootView rather than
      // searched for. If the root is not a SmartRefreshLayout, this throws ClassCastException,
      // unless an earlier id was already missing; in that case the missing-id exception is thrown
      // first.
      SmartRefreshLayout smartrefresh = (SmartRefreshLayout) rootView;

      // The search resumes with toolbar after the cast. The remaining lookups follow the same
      // pattern: set id, find, break on null.
      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_buy_vpn;
      TextView tvBuyVpn = ViewBindings.findChildViewById(rootView, id);
      if (tvBuyVpn == null) {
        break missingId;
      }

      id = R.id.tv_common_buy_vpn;
      TextView tvCommonBuyVpn = ViewBindings.findChildViewById(rootView, id);
      if (tvCommonBuyVpn == null) {
        break missingId;
      }

      id = R.id.tv_connected_devices;
      AppCompatTextView tvConnectedDevices = ViewBindings.findChildViewById(rootView, id);
      if (tvConnectedDevices == null) {
        break missingId;
      }

      id = R.id.tv_copy;
      AppCompatTextView tvCopy = ViewBindings.findChildViewById(rootView, id);
      if (tvCopy == null) {
        break missingId;
      }

      id = R.id.tv_device_imei;
      AppCompatTextView tvDeviceImei = ViewBindings.findChildViewById(rootView, id);
      if (tvDeviceImei == null) {
        break missingId;
      }

      id = R.id.tv_device_management;
      TextView tvDeviceManagement = ViewBindings.findChildViewById(rootView, id);
      if (tvDeviceManagement == null) {
        break missingId;
      }

      id = R.id.tv_device_name;
      AppCompatTextView tvDeviceName = ViewBindings.findChildViewById(rootView, id);
      if (tvDeviceName == null) {
        break missingId;
      }

      id = R.id.tv_device_name_title;
      AppCompatTextView tvDeviceNameTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvDeviceNameTitle == null) {
        break missingId;
      }

      id = R.id.tv_device_status;
      AppCompatTextView tvDeviceStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvDeviceStatus == null) {
        break missingId;
      }

      // This id keeps its upper-case letter as tv_expiryTime, while the field is tvExpiryTime.
      // Renaming the id in the layout means changing this reference too.
      id = R.id.tv_expiryTime;
      TextView tvExpiryTime = ViewBindings.findChildViewById(rootView, id);
      if (tvExpiryTime == null) {
        break missingId;
      }

      id = R.id.tv_name;
      AppCompatTextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_net_error;
      AppCompatTextView tvNetError = ViewBindings.findChildViewById(rootView, id);
      if (tvNetError == null) {
        break missingId;
      }

      id = R.id.tv_numen_hotspot;
      TextView tvNumenHotspot = ViewBindings.findChildViewById(rootView, id);
      if (tvNumenHotspot == null) {
        break missingId;
      }

      id = R.id.tv_sim_manage;
      TextView tvSimManage = ViewBindings.findChildViewById(rootView, id);
      if (tvSimManage == null) {
        break missingId;
      }

      id = R.id.tv_to_buy_vpn;
      TextView tvToBuyVpn = ViewBindings.findChildViewById(rootView, id);
      if (tvToBuyVpn == null) {
        break missingId;
      }

      id = R.id.tv_vpn_service;
      TextView tvVpnService = ViewBindings.findChildViewById(rootView, id);
      if (tvVpnService == null) {
        break missingId;
      }

      // Last lookup. Once it succeeds, every required view is present and control reaches the
      // constructor call.
      id = R.id.tv_vpn_status;
      TextView tvVpnStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvVpnStatus == null) {
        break missingId;
      }

      // Reached only when no lookup broke out. The root is cast again for the rootView parameter,
      // and smartrefresh is that same reference, so getRoot and smartrefresh return one object.
      // The argument order must match the constructor's parameter list exactly.
      return new UiPersonalFragmentD200DeviceDetailsBinding((SmartRefreshLayout) rootView, appBar,
          closeVpnStatus, connectDeviceWifiCount, flContent, flSceneInfoContainer, imgActMore,
          imgDeviceType, ivBack, ivConnectedDevices, ivDeviceIcon, ivDeviceManagement, ivNumenHotspot,
          ivSimManage, ivStatusIcon, ivVpnStatus, layoutCommonProblem, layoutDeviceCommon,
          layoutDeviceHasConnected, layoutDeviceImei, layoutDeviceManagement, layoutDeviceManager2,
          layoutDeviceManager3, layoutDeviceName, layoutFactoryReset, layoutSetSimCard,
          layoutTrafficProtect, layoutVpn, layoutVpnStatus, layoutWifi, llDeviceRestart,
          llNetworkOptimization, llVpn, llVpnSales, nestedScrollviewDevice, openVpnStatus, rlTop,
          smartrefresh, toolbar, tvBuyVpn, tvCommonBuyVpn, tvConnectedDevices, tvCopy, tvDeviceImei,
          tvDeviceManagement, tvDeviceName, tvDeviceNameTitle, tvDeviceStatus, tvExpiryTime, tvName,
          tvNetError, tvNumenHotspot, tvSimManage, tvToBuyVpn, tvVpnService, tvVpnStatus);
    }
    // Turns the numeric id left by the failed step into its resource name for the message, in
    // package:type/entry form. When tv_copy is absent, for example, the name ends in id/tv_copy.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing required view is reported as an unchecked NullPointerException, so callers of bind
    // or inflate get no compile-time signal. Any layout variant that omits one of these ids fails
    // at bind time rather than when the view is later used.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

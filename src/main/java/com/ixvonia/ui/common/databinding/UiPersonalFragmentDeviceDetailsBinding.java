/*
 * Binds one inflated layout tree to typed references to its named child views, so fragment code
 * can reach about seventy widgets without calling findViewById itself. Control enters through
 * inflate, which builds the tree from the layout resource and hands its root to bind, or goes
 * straight to bind when a tree already exists. bind looks up each required child in a fixed
 * sequence and builds the binding only when every lookup succeeds; the first missing child ends
 * the walk with an exception naming that child's resource name. The resulting object shares no
 * state beyond the views themselves: every field is final and set once in the private constructor.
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
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.ixvonia.ui.common.R;
import com.ixvonia.ui.common.view.banner.BannerViewPager;

public final class UiPersonalFragmentDeviceDetailsBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot; it is the same object that bind also stores in rlBg,
   * so the two fields always refer to one view.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Like every public field below, this reference is final and never null once the binding exists,
   * so callers need no null checks; a layout that lacks any of these views fails in bind instead
   * of leaving a field empty.
   */
  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final TextView closeVpnStatus;

  @NonNull
  public final TextView connectDeviceWifiCount;

  @NonNull
  public final FrameLayout flBack;

  @NonNull
  public final FrameLayout flContent;

  @NonNull
  public final FrameLayout flSceneInfoContainer;

  @NonNull
  public final ImageView imgActMore;

  @NonNull
  public final ImageView imgAddDevice;

  @NonNull
  public final ImageView imgCloseTips;

  @NonNull
  public final ImageView imgDeviceType;

  @NonNull
  public final ImageView imgPowerInfo;

  @NonNull
  public final ImageView imgSignalInfo;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivConnectedDevices;

  @NonNull
  public final ImageView ivDeviceIcon;

  @NonNull
  public final ImageView ivDeviceManagement;

  @NonNull
  public final ImageView ivNumenHotspot;

  @NonNull
  public final ImageView ivSimManage;

  @NonNull
  public final ImageView ivStatusIcon;

  @NonNull
  public final ImageView ivVpnStatus;

  /**
   * Unlike the other linear containers here, this one is typed as the appcompat
   * LinearLayoutCompat, and the lookup in bind must request the same type or the assignment fails
   * with a ClassCastException rather than the missing-view error.
   */
  @NonNull
  public final LinearLayoutCompat layoutCommonProblem;

  @NonNull
  public final LinearLayout layoutDeviceCommon;

  @NonNull
  public final RelativeLayout layoutDeviceHasConnected;

  @NonNull
  public final RelativeLayout layoutDeviceImei;

  @NonNull
  public final LinearLayout layoutDeviceInfo;

  @NonNull
  public final LinearLayout layoutDeviceManageTips;

  @NonNull
  public final RelativeLayout layoutDeviceManagement;

  @NonNull
  public final LinearLayout layoutDeviceManager2;

  @NonNull
  public final LinearLayout layoutDeviceManager3;

  @NonNull
  public final LinearLayout layoutDeviceManager4;

  @NonNull
  public final LinearLayout layoutDeviceName;

  @NonNull
  public final RelativeLayout layoutDeviceVerify;

  @NonNull
  public final LinearLayout layoutFactoryReset;

  @NonNull
  public final RelativeLayout layoutPayAsGo;

  @NonNull
  public final RelativeLayout layoutSetSimCard;

  @NonNull
  public final LinearLayout layoutShutdownDevice;

  @NonNull
  public final LinearLayout layoutSignPower;

  @NonNull
  public final LinearLayout layoutTrafficProtect;

  @NonNull
  public final LinearLayout layoutVpn;

  @NonNull
  public final LinearLayout layoutVpnStatus;

  @NonNull
  public final RelativeLayout layoutWifi;

  @NonNull
  public final LinearLayout llAddDevice;

  @NonNull
  public final RelativeLayout llHead;

  @NonNull
  public final LinearLayout llMore;

  @NonNull
  public final LinearLayout llVpn;

  @NonNull
  public final LinearLayout llVpnSales;

  @NonNull
  public final NestedScrollView nestedScrollviewDevice;

  @NonNull
  public final TextView openVpnStatus;

  /**
   * Holds the root view itself rather than a child, as bind assigns it by casting the root instead
   * of searching for it.
   */
  @NonNull
  public final RelativeLayout rlBg;

  @NonNull
  public final RelativeLayout rlTop;

  /**
   * Refresh container from the SmartRefreshLayout library; its lookup in bind is typed the same
   * way, so the layout must declare that exact class or a subclass.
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
  public final TextView tvConnectedDevices;

  @NonNull
  public final TextView tvConnectedStatus;

  @NonNull
  public final TextView tvCopy;

  @NonNull
  public final TextView tvDeviceImei;

  @NonNull
  public final TextView tvDeviceManagement;

  @NonNull
  public final TextView tvDeviceName;

  @NonNull
  public final TextView tvDeviceNameTitle;

  @NonNull
  public final TextView tvDeviceRestart;

  @NonNull
  public final TextView tvDeviceStatus;

  @NonNull
  public final TextView tvDeviceVerifyStatus;

  @NonNull
  public final TextView tvExpiryTime;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNetError;

  @NonNull
  public final TextView tvNumenHotspot;

  @NonNull
  public final TextView tvPowerInfo;

  @NonNull
  public final TextView tvSimManage;

  @NonNull
  public final TextView tvToBuyVpn;

  @NonNull
  public final TextView tvVpnService;

  @NonNull
  public final TextView tvVpnStatus;

  /**
   * Banner pager from this project's own view package; bind requires it like any other child, so a
   * layout without it cannot be bound at all.
   */
  @NonNull
  public final BannerViewPager vpBanner;

  /**
   * Parameter order must match the argument order of the single call in bind exactly; many
   * neighbours share a type, so swapping two TextView or LinearLayout arguments would still
   * compile but silently wire fields to the wrong widgets.
   */
  private UiPersonalFragmentDeviceDetailsBinding(@NonNull RelativeLayout rootView,
      @NonNull AppBarLayout appBar, @NonNull TextView closeVpnStatus,
      @NonNull TextView connectDeviceWifiCount, @NonNull FrameLayout flBack,
      @NonNull FrameLayout flContent, @NonNull FrameLayout flSceneInfoContainer,
      @NonNull ImageView imgActMore, @NonNull ImageView imgAddDevice,
      @NonNull ImageView imgCloseTips, @NonNull ImageView imgDeviceType,
      @NonNull ImageView imgPowerInfo, @NonNull ImageView imgSignalInfo, @NonNull ImageView ivBack,
      @NonNull ImageView ivConnectedDevices, @NonNull ImageView ivDeviceIcon,
      @NonNull ImageView ivDeviceManagement, @NonNull ImageView ivNumenHotspot,
      @NonNull ImageView ivSimManage, @NonNull ImageView ivStatusIcon,
      @NonNull ImageView ivVpnStatus, @NonNull LinearLayoutCompat layoutCommonProblem,
      @NonNull LinearLayout layoutDeviceCommon, @NonNull RelativeLayout layoutDeviceHasConnected,
      @NonNull RelativeLayout layoutDeviceImei, @NonNull LinearLayout layoutDeviceInfo,
      @NonNull LinearLayout layoutDeviceManageTips,
      @NonNull RelativeLayout layoutDeviceManagement, @NonNull LinearLayout layoutDeviceManager2,
      @NonNull LinearLayout layoutDeviceManager3, @NonNull LinearLayout layoutDeviceManager4,
      @NonNull LinearLayout layoutDeviceName, @NonNull RelativeLayout layoutDeviceVerify,
      @NonNull LinearLayout layoutFactoryReset, @NonNull RelativeLayout layoutPayAsGo,
      @NonNull RelativeLayout layoutSetSimCard, @NonNull LinearLayout layoutShutdownDevice,
      @NonNull LinearLayout layoutSignPower, @NonNull LinearLayout layoutTrafficProtect,
      @NonNull LinearLayout layoutVpn, @NonNull LinearLayout layoutVpnStatus,
      @NonNull RelativeLayout layoutWifi, @NonNull LinearLayout llAddDevice,
      @NonNull RelativeLayout llHead, @NonNull LinearLayout llMore, @NonNull LinearLayout llVpn,
      @NonNull LinearLayout llVpnSales, @NonNull NestedScrollView nestedScrollviewDevice,
      @NonNull TextView openVpnStatus, @NonNull RelativeLayout rlBg, @NonNull RelativeLayout rlTop,
      @NonNull SmartRefreshLayout smartrefresh, @NonNull Toolbar toolbar, @NonNull TextView tvBuyVpn,
      @NonNull TextView tvCommonBuyVpn, @NonNull TextView tvConnectedDevices,
      @NonNull TextView tvConnectedStatus, @NonNull TextView tvCopy, @NonNull TextView tvDeviceImei,
      @NonNull TextView tvDeviceManagement, @NonNull TextView tvDeviceName,
      @NonNull TextView tvDeviceNameTitle, @NonNull TextView tvDeviceRestart,
      @NonNull TextView tvDeviceStatus, @NonNull TextView tvDeviceVerifyStatus,
      @NonNull TextView tvExpiryTime, @NonNull TextView tvName, @NonNull TextView tvNetError,
      @NonNull TextView tvNumenHotspot, @NonNull TextView tvPowerInfo, @NonNull TextView tvSimManage,
      @NonNull TextView tvToBuyVpn, @NonNull TextView tvVpnService, @NonNull TextView tvVpnStatus,
      @NonNull BannerViewPager vpBanner) {
    // Plain field-by-field copy with no checks, relying on bind to have verified every argument as
    // non-null beforehand.
    this.rootView = rootView;
    this.appBar = appBar;
    this.closeVpnStatus = closeVpnStatus;
    this.connectDeviceWifiCount = connectDeviceWifiCount;
    this.flBack = flBack;
    this.flContent = flContent;
    this.flSceneInfoContainer = flSceneInfoContainer;
    this.imgActMore = imgActMore;
    this.imgAddDevice = imgAddDevice;
    this.imgCloseTips = imgCloseTips;
    this.imgDeviceType = imgDeviceType;
    this.imgPowerInfo = imgPowerInfo;
    this.imgSignalInfo = imgSignalInfo;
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
    this.layoutDeviceInfo = layoutDeviceInfo;
    this.layoutDeviceManageTips = layoutDeviceManageTips;
    this.layoutDeviceManagement = layoutDeviceManagement;
    this.layoutDeviceManager2 = layoutDeviceManager2;
    this.layoutDeviceManager3 = layoutDeviceManager3;
    this.layoutDeviceManager4 = layoutDeviceManager4;
    this.layoutDeviceName = layoutDeviceName;
    this.layoutDeviceVerify = layoutDeviceVerify;
    this.layoutFactoryReset = layoutFactoryReset;
    this.layoutPayAsGo = layoutPayAsGo;
    this.layoutSetSimCard = layoutSetSimCard;
    this.layoutShutdownDevice = layoutShutdownDevice;
    this.layoutSignPower = layoutSignPower;
    this.layoutTrafficProtect = layoutTrafficProtect;
    this.layoutVpn = layoutVpn;
    this.layoutVpnStatus = layoutVpnStatus;
    this.layoutWifi = layoutWifi;
    this.llAddDevice = llAddDevice;
    this.llHead = llHead;
    this.llMore = llMore;
    this.llVpn = llVpn;
    this.llVpnSales = llVpnSales;
    this.nestedScrollviewDevice = nestedScrollviewDevice;
    this.openVpnStatus = openVpnStatus;
    this.rlBg = rlBg;
    this.rlTop = rlTop;
    this.smartrefresh = smartrefresh;
    this.toolbar = toolbar;
    this.tvBuyVpn = tvBuyVpn;
    this.tvCommonBuyVpn = tvCommonBuyVpn;
    this.tvConnectedDevices = tvConnectedDevices;
    this.tvConnectedStatus = tvConnectedStatus;
    this.tvCopy = tvCopy;
    this.tvDeviceImei = tvDeviceImei;
    this.tvDeviceManagement = tvDeviceManagement;
    this.tvDeviceName = tvDeviceName;
    this.tvDeviceNameTitle = tvDeviceNameTitle;
    this.tvDeviceRestart = tvDeviceRestart;
    this.tvDeviceStatus = tvDeviceStatus;
    this.tvDeviceVerifyStatus = tvDeviceVerifyStatus;
    this.tvExpiryTime = tvExpiryTime;
    this.tvName = tvName;
    this.tvNetError = tvNetError;
    this.tvNumenHotspot = tvNumenHotspot;
    this.tvPowerInfo = tvPowerInfo;
    this.tvSimManage = tvSimManage;
    this.tvToBuyVpn = tvToBuyVpn;
    this.tvVpnService = tvVpnService;
    this.tvVpnStatus = tvVpnStatus;
    this.vpBanner = vpBanner;
  }

  /**
   * Narrows the ViewBinding return type to RelativeLayout, which is safe only because bind cast
   * the root to RelativeLayout before construction succeeded.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent, so the inflater has no container to build layout parameters for the root
   * element; the caller must add the returned root to a parent and supply suitable parameters
   * itself.
   */
  @NonNull
  public static UiPersonalFragmentDeviceDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Precondition: parent must be non-null whenever attachToParent is true, because the attach step
   * calls addView on it directly without a check.
   */
  @NonNull
  public static UiPersonalFragmentDeviceDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false even when attachToParent is true; with a parent supplied
    // the inflater still generates layout parameters from it, and the call returns the layout's
    // own root rather than the parent, which bind needs.
    View root = inflater.inflate(R.layout.ui_personal_fragment_device_details, parent, false);
    // Attaching happens here, after inflation, so the view added to parent is the same root that
    // is passed to bind below.
    if (attachToParent) {
      // With attachToParent true and a null parent this line throws before bind runs, so nothing
      // is bound.
      parent.addView(root);
    }
    // A missing child in the freshly inflated tree makes bind throw, and the root may already have
    // been added to parent by then.
    return bind(root);
  }

  /**
   * Accepts any already inflated tree, for example a fragment's existing view, and either returns
   * a complete binding or throws; it never returns a partial one.
   */
  @NonNull
  public static UiPersonalFragmentDeviceDetailsBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that, after a break, it still holds the resource id
    // whose lookup failed and can be turned into a name for the error.
    int id;
    // A labeled block used as a single exit: every failed lookup does break missingId, which skips
    // the rest of the block, including the constructor call, and lands on the error path after it.
    missingId: {
      // Each step first records the id, then searches only among the root's descendants, since
      // findChildViewById skips the root itself. Example: if appBar is present but
      // close_vpn_status is not, id ends as the close_vpn_status id and the walk stops there.
      id = R.id.appBar;
      AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      // Because the walk stops at the first null, only the earliest missing view in this sequence
      // is reported; later views are never looked up, so fixing one missing id can reveal the next
      // one on the following run.
      id = R.id.close_vpn_status;
      TextView closeVpnStatus = ViewBindings.findChildViewById(rootView, id);
      if (closeVpnStatus == null) {
        break missingId;
      }

      id = R.id.connect_device_wifi_count;
      TextView connectDeviceWifiCount = ViewBindings.findChildViewById(rootView, id);
      if (connectDeviceWifiCount == null) {
        break missingId;
      }

      id = R.id.fl_back;
      FrameLayout flBack = ViewBindings.findChildViewById(rootView, id);
      if (flBack == null) {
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
      ImageView imgActMore = ViewBindings.findChildViewById(rootView, id);
      if (imgActMore == null) {
        break missingId;
      }

      id = R.id.img_add_device;
      ImageView imgAddDevice = ViewBindings.findChildViewById(rootView, id);
      if (imgAddDevice == null) {
        break missingId;
      }

      id = R.id.img_close_tips;
      ImageView imgCloseTips = ViewBindings.findChildViewById(rootView, id);
      if (imgCloseTips == null) {
        break missingId;
      }

      id = R.id.img_device_type;
      ImageView imgDeviceType = ViewBindings.findChildViewById(rootView, id);
      if (imgDeviceType == null) {
        break missingId;
      }

      id = R.id.img_power_info;
      ImageView imgPowerInfo = ViewBindings.findChildViewById(rootView, id);
      if (imgPowerInfo == null) {
        break missingId;
      }

      id = R.id.img_signal_info;
      ImageView imgSignalInfo = ViewBindings.findChildViewById(rootView, id);
      if (imgSignalInfo == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_connected_devices;
      ImageView ivConnectedDevices = ViewBindings.findChildViewById(rootView, id);
      if (ivConnectedDevices == null) {
        break missingId;
      }

      id = R.id.iv_device_icon;
      ImageView ivDeviceIcon = ViewBindings.findChildViewById(rootView, id);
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
      ImageView ivStatusIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivStatusIcon == null) {
        break missingId;
      }

      id = R.id.iv_vpn_status;
      ImageView ivVpnStatus = ViewBindings.findChildViewById(rootView, id);
      if (ivVpnStatus == null) {
        break missingId;
      }

      // The generic lookup infers its return type from the variable being assigned, so a view with
      // this id but a different class fails here with a ClassCastException, not with the
      // missing-view error.
      id = R.id.layout_common_problem;
      LinearLayoutCompat layoutCommonProblem = ViewBindings.findChildViewById(rootView, id);
      if (layoutCommonProblem == null) {
        break missingId;
      }

      id = R.id.layout_device_common;
      LinearLayout layoutDeviceCommon = ViewBindings.findChildViewById(rootView, id);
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

      id = R.id.layout_device_info;
      LinearLayout layoutDeviceInfo = ViewBindings.findChildViewById(rootView, id);
      if (layoutDeviceInfo == null) {
        break missingId;
      }

      id = R.id.layout_device_manage_tips;
      LinearLayout layoutDeviceManageTips = ViewBindings.findChildViewById(rootView, id);
      if (layoutDeviceManageTips == null) {
        break missingId;
      }

      id = R.id.layout_device_management;
      RelativeLayout layoutDeviceManagement = ViewBindings.findChildViewById(rootView, id);
      if (layoutDeviceManagement == null) {
        break missingId;
      }

      // The three numbered manager rows are separate required ids; removing any one of them from
      // the layout makes bind fail even if the others remain.
      id = R.id.layout_device_manager_2;
      LinearLayout layoutDeviceManager2 = ViewBindings.findChildViewById(rootView, id);
      if (layoutDeviceManager2 == null) {
        break missingId;
      }

      id = R.id.layout_device_manager_3;
      LinearLayout layoutDeviceManager3 = ViewBindings.findChildViewById(rootView, id);
      if (layoutDeviceManager3 == null) {
        break missingId;
      }

      id = R.id.layout_device_manager_4;
      LinearLayout layoutDeviceManager4 = ViewBindings.findChildViewById(rootView, id);
      if (layoutDeviceManager4 == null) {
        break missingId;
      }

      id = R.id.layout_device_name;
      LinearLayout layoutDeviceName = ViewBindings.findChildViewById(rootView, id);
      if (layoutDeviceName == null) {
        break missingId;
      }

      id = R.id.layout_device_verify;
      RelativeLayout layoutDeviceVerify = ViewBindings.findChildViewById(rootView, id);
      if (layoutDeviceVerify == null) {
        break missingId;
      }

      id = R.id.layout_factory_reset;
      LinearLayout layoutFactoryReset = ViewBindings.findChildViewById(rootView, id);
      if (layoutFactoryReset == null) {
        break missingId;
      }

      id = R.id.layout_pay_as_go;
      RelativeLayout layoutPayAsGo = ViewBindings.findChildViewById(rootView, id);
      if (layoutPayAsGo == null) {
        break missingId;
      }

      id = R.id.layout_set_sim_card;
      RelativeLayout layoutSetSimCard = ViewBindings.findChildViewById(rootView, id);
      if (layoutSetSimCard == null) {
        break missingId;
      }

      id = R.id.layout_shutdown_device;
      LinearLayout layoutShutdownDevice = ViewBindings.findChildViewById(rootView, id);
      if (layoutShutdownDevice == null) {
        break missingId;
      }

      id = R.id.layout_sign_power;
      LinearLayout layoutSignPower = ViewBindings.findChildViewById(rootView, id);
      if (layoutSignPower == null) {
        break missingId;
      }

      id = R.id.layout_traffic_protect;
      LinearLayout layoutTrafficProtect = ViewBindings.findChildViewById(rootView, id);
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

      id = R.id.ll_add_device;
      LinearLayout llAddDevice = ViewBindings.findChildViewById(rootView, id);
      if (llAddDevice == null) {
        break missingId;
      }

      id = R.id.ll_head;
      RelativeLayout llHead = ViewBindings.findChildViewById(rootView, id);
      if (llHead == null) {
        break missingId;
      }

      id = R.id.ll_more;
      LinearLayout llMore = ViewBindings.findChildViewById(rootView, id);
      if (llMore == null) {
        break missingId;
      }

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

      // The open and close VPN status labels are looked up separately, and each is required on its
      // own.
      id = R.id.open_vpn_status;
      TextView openVpnStatus = ViewBindings.findChildViewById(rootView, id);
      if (openVpnStatus == null) {
        break missingId;
      }

      // Not searched for because the child lookup never matches the root; the cast throws a
      // ClassCastException if the layout's root element is not a RelativeLayout, and it also
      // leaves id unchanged, so no missing-view message can point at it.
      RelativeLayout rlBg = (RelativeLayout) rootView;

      // Lookups resume from the root's descendants; the id variable is set again here, so an error
      // from this point on names the top bar and not the root.
      id = R.id.rl_top;
      RelativeLayout rlTop = ViewBindings.findChildViewById(rootView, id);
      if (rlTop == null) {
        break missingId;
      }

      id = R.id.smartrefresh;
      SmartRefreshLayout smartrefresh = ViewBindings.findChildViewById(rootView, id);
      if (smartrefresh == null) {
        break missingId;
      }

      // Typed as the appcompat Toolbar, so a platform Toolbar in the layout under this id would
      // not satisfy the assignment.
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
      TextView tvConnectedDevices = ViewBindings.findChildViewById(rootView, id);
      if (tvConnectedDevices == null) {
        break missingId;
      }

      id = R.id.tv_connected_status;
      TextView tvConnectedStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvConnectedStatus == null) {
        break missingId;
      }

      id = R.id.tv_copy;
      TextView tvCopy = ViewBindings.findChildViewById(rootView, id);
      if (tvCopy == null) {
        break missingId;
      }

      id = R.id.tv_device_imei;
      TextView tvDeviceImei = ViewBindings.findChildViewById(rootView, id);
      if (tvDeviceImei == null) {
        break missingId;
      }

      id = R.id.tv_device_management;
      TextView tvDeviceManagement = ViewBindings.findChildViewById(rootView, id);
      if (tvDeviceManagement == null) {
        break missingId;
      }

      id = R.id.tv_device_name;
      TextView tvDeviceName = ViewBindings.findChildViewById(rootView, id);
      if (tvDeviceName == null) {
        break missingId;
      }

      id = R.id.tv_device_name_title;
      TextView tvDeviceNameTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvDeviceNameTitle == null) {
        break missingId;
      }

      id = R.id.tv_device_restart;
      TextView tvDeviceRestart = ViewBindings.findChildViewById(rootView, id);
      if (tvDeviceRestart == null) {
        break missingId;
      }

      id = R.id.tv_device_status;
      TextView tvDeviceStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvDeviceStatus == null) {
        break missingId;
      }

      id = R.id.tv_device_verify_status;
      TextView tvDeviceVerifyStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvDeviceVerifyStatus == null) {
        break missingId;
      }

      // This id uses mixed case in the resource name, unlike its snake-case neighbours, so any
      // rename in the layout must keep the generated constant and this lookup in step.
      id = R.id.tv_expiryTime;
      TextView tvExpiryTime = ViewBindings.findChildViewById(rootView, id);
      if (tvExpiryTime == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_net_error;
      TextView tvNetError = ViewBindings.findChildViewById(rootView, id);
      if (tvNetError == null) {
        break missingId;
      }

      id = R.id.tv_numen_hotspot;
      TextView tvNumenHotspot = ViewBindings.findChildViewById(rootView, id);
      if (tvNumenHotspot == null) {
        break missingId;
      }

      id = R.id.tv_power_info;
      TextView tvPowerInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvPowerInfo == null) {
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

      id = R.id.tv_vpn_status;
      TextView tvVpnStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvVpnStatus == null) {
        break missingId;
      }

      // Last required lookup; when it succeeds, control falls through to the constructor call and
      // the error path below is never reached.
      id = R.id.vp_banner;
      BannerViewPager vpBanner = ViewBindings.findChildViewById(rootView, id);
      if (vpBanner == null) {
        break missingId;
      }

      // Reached only when every lookup above returned a view; rootView is cast again for the first
      // argument, and rlBg is the same object, so both fields end up referring to the root.
      return new UiPersonalFragmentDeviceDetailsBinding((RelativeLayout) rootView, appBar,
          closeVpnStatus, connectDeviceWifiCount, flBack, flContent, flSceneInfoContainer,
          imgActMore, imgAddDevice, imgCloseTips, imgDeviceType, imgPowerInfo, imgSignalInfo, ivBack,
          ivConnectedDevices, ivDeviceIcon, ivDeviceManagement, ivNumenHotspot, ivSimManage,
          ivStatusIcon, ivVpnStatus, layoutCommonProblem, layoutDeviceCommon,
          layoutDeviceHasConnected, layoutDeviceImei, layoutDeviceInfo, layoutDeviceManageTips,
          layoutDeviceManagement, layoutDeviceManager2, layoutDeviceManager3, layoutDeviceManager4,
          layoutDeviceName, layoutDeviceVerify, layoutFactoryReset, layoutPayAsGo,
          layoutSetSimCard, layoutShutdownDevice, layoutSignPower, layoutTrafficProtect, layoutVpn,
          layoutVpnStatus, layoutWifi, llAddDevice, llHead, llMore, llVpn, llVpnSales,
          nestedScrollviewDevice, openVpnStatus, rlBg, rlTop, smartrefresh, toolbar, tvBuyVpn,
          tvCommonBuyVpn, tvConnectedDevices, tvConnectedStatus, tvCopy, tvDeviceImei,
          tvDeviceManagement, tvDeviceName, tvDeviceNameTitle, tvDeviceRestart, tvDeviceStatus,
          tvDeviceVerifyStatus, tvExpiryTime, tvName, tvNetError, tvNumenHotspot, tvPowerInfo,
          tvSimManage, tvToBuyVpn, tvVpnService, tvVpnStatus, vpBanner);
    }
    // Runs only after a break; getResourceName turns the stored integer id into a full resource
    // name in package:type/entry form, so for a missing close_vpn_status the message ends with
    // that package's id entry close_vpn_status.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as a NullPointerException carrying the name found above, so the failure names the
    // layout's missing view instead of surfacing later as a null field access somewhere in
    // fragment code.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

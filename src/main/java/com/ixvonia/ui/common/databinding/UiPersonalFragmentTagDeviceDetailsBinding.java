/*
 * Binds the views of the ui_personal_fragment_tag_device_details layout to typed final fields, so
 * callers reach each widget without doing their own ID lookups. Data flows one way. inflate builds
 * the view tree from the layout resource, optionally attaches it to a parent, and hands the root
 * to bind. bind finds each required child by ID and stops at the first one that is absent;
 * otherwise it passes all of them to the private constructor, which only stores them. getRoot then
 * returns the root for the caller to place on screen, and no field changes after construction, so
 * a binding stays tied to the tree it was built from.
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

/**
 * Implements ViewBinding so code written against that interface can get the root through getRoot.
 * Instances come only from bind, because the constructor is private, and every field refers to a
 * view inside the tree rooted at rootView, the root included.
 */
public final class UiPersonalFragmentTagDeviceDetailsBinding implements ViewBinding {
  /**
   * Root of the inflated tree, kept private and reached through getRoot. It is the same object
   * that rlBg holds, because bind passes the root for both.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Like the other public view fields, this is set once in the constructor and is not null
   * afterwards. bind throws before construction whenever a lookup returns null.
   */
  @NonNull
  public final AppBarLayout appBar;

  /**
   * The TextView fields (this one, connectDeviceWifiCount, openVpnStatus and the tv group) are
   * only held here. The binding sets no text, visibility or listener on any view; all of that is
   * left to the code that holds the binding.
   */
  @NonNull
  public final TextView closeVpnStatus;

  @NonNull
  public final TextView connectDeviceWifiCount;

  /**
   * The FrameLayout fields must be FrameLayouts, or subclasses of it, in the layout. bind assigns
   * each lookup result to a variable of this declared type, so any other class fails with a
   * ClassCastException.
   */
  @NonNull
  public final FrameLayout flBack;

  @NonNull
  public final FrameLayout flContent;

  @NonNull
  public final FrameLayout flSceneInfoContainer;

  /**
   * The ImageView fields from here through ivVpnStatus follow the same rule. The class the layout
   * declares for each ID must be ImageView or a subclass of it.
   */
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
  public final ImageView ivBtStatusIcon;

  @NonNull
  public final ImageView ivConnectedDevices;

  @NonNull
  public final ImageView ivDeviceIcon;

  @NonNull
  public final ImageView ivDeviceManagement;

  @NonNull
  public final ImageView ivDeviceSearch;

  @NonNull
  public final ImageView ivHotspotSleep;

  @NonNull
  public final ImageView ivNumenHotspot;

  @NonNull
  public final ImageView ivSimManage;

  @NonNull
  public final ImageView ivStatusIcon;

  @NonNull
  public final ImageView ivVpnStatus;

  /**
   * Typed as the AppCompat LinearLayoutCompat, not the platform LinearLayout. A plain LinearLayout
   * under this ID is not a LinearLayoutCompat and would fail the cast in bind.
   */
  @NonNull
  public final LinearLayoutCompat layoutCommonProblem;

  /**
   * The layout fields mix LinearLayout and RelativeLayout. Changing a container's class in the XML
   * therefore also means changing the field type here, the matching constructor parameter and the
   * local variable in bind, all three in step.
   */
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

  /**
   * The numbered containers and the Ble one are each required like every other field. Removing any
   * of them from the layout makes bind throw instead of leaving a null field.
   */
  @NonNull
  public final LinearLayout layoutDeviceManager2;

  @NonNull
  public final LinearLayout layoutDeviceManager3;

  @NonNull
  public final LinearLayout layoutDeviceManager4;

  @NonNull
  public final LinearLayout layoutDeviceManagerBle;

  @NonNull
  public final RelativeLayout layoutDeviceName;

  @NonNull
  public final RelativeLayout layoutDeviceSearch;

  @NonNull
  public final RelativeLayout layoutDeviceVerify;

  @NonNull
  public final RelativeLayout layoutDeviceVersion;

  @NonNull
  public final LinearLayout layoutFactoryReset;

  @NonNull
  public final RelativeLayout layoutHotspotSleep;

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

  /**
   * Declared as a plain View, so whatever widget class the layout uses for this ID satisfies the
   * lookup. It can fail only by being absent.
   */
  @NonNull
  public final View lineView;

  /**
   * The ll fields are LinearLayouts except llHead, which is declared as a RelativeLayout. Each has
   * to match its layout tag.
   */
  @NonNull
  public final LinearLayout llAddDevice;

  @NonNull
  public final LinearLayout llBtStatus;

  /**
   * Held as a RelativeLayout. The lookup in bind casts to that class, so the layout must declare a
   * RelativeLayout or a subclass of it for this ID.
   */
  @NonNull
  public final RelativeLayout llHead;

  @NonNull
  public final LinearLayout llMore;

  @NonNull
  public final LinearLayout llVpn;

  @NonNull
  public final LinearLayout llVpnSales;

  @NonNull
  public final LinearLayout llWifiStatus;

  /**
   * Uses the androidx NestedScrollView class. A platform ScrollView under this ID is a different
   * class and would fail the cast in bind.
   */
  @NonNull
  public final NestedScrollView nestedScrollviewDevice;

  @NonNull
  public final TextView openVpnStatus;

  /**
   * Not found by ID. bind fills it with the root view itself, so it is the same object as rootView
   * and as the value getRoot returns, and changes made through it affect the root.
   */
  @NonNull
  public final RelativeLayout rlBg;

  /**
   * Found by ID, unlike rlBg, so it must be a descendant of the root and not the root itself.
   */
  @NonNull
  public final RelativeLayout rlTop;

  /**
   * Typed with the refresh layout class from the smart refresh library, which the layout must use
   * for this ID.
   */
  @NonNull
  public final SmartRefreshLayout smartrefresh;

  /**
   * This is the AppCompat Toolbar from androidx.appcompat.widget, not android.widget.Toolbar. A
   * platform Toolbar under this ID is a different class and would fail the cast in bind.
   */
  @NonNull
  public final Toolbar toolbar;

  /**
   * The tv fields from here on are TextViews. A Button, or any other TextView subclass, under one
   * of these IDs would also satisfy the type.
   */
  @NonNull
  public final TextView tvBtDeviceStatus;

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
  public final TextView tvDeviceSearchContent;

  @NonNull
  public final TextView tvDeviceSearchTitle;

  @NonNull
  public final TextView tvDeviceStatus;

  @NonNull
  public final TextView tvDeviceVerifyStatus;

  @NonNull
  public final TextView tvDeviceVersion;

  @NonNull
  public final TextView tvDeviceVersionTitle;

  @NonNull
  public final TextView tvExpiryTime;

  @NonNull
  public final TextView tvHotspotSleepTitle;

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
   * Typed with BannerViewPager from this project's view.banner package, so the layout must use
   * that class, or a subclass of it, for vp_banner.
   */
  @NonNull
  public final BannerViewPager vpBanner;

  /**
   * Stores each argument in the field of the same name and does nothing else: no null checks, no
   * listeners, no changes to any view. Arguments are positional, so their order must match the
   * call at the end of bind exactly. Many neighbouring parameters share a type, so two same-typed
   * arguments given in swapped order would still compile but would bind the wrong widget.
   */
  private UiPersonalFragmentTagDeviceDetailsBinding(@NonNull RelativeLayout rootView,
      @NonNull AppBarLayout appBar, @NonNull TextView closeVpnStatus,
      @NonNull TextView connectDeviceWifiCount, @NonNull FrameLayout flBack,
      @NonNull FrameLayout flContent, @NonNull FrameLayout flSceneInfoContainer,
      @NonNull ImageView imgActMore, @NonNull ImageView imgAddDevice,
      @NonNull ImageView imgCloseTips, @NonNull ImageView imgDeviceType,
      @NonNull ImageView imgPowerInfo, @NonNull ImageView imgSignalInfo, @NonNull ImageView ivBack,
      @NonNull ImageView ivBtStatusIcon, @NonNull ImageView ivConnectedDevices,
      @NonNull ImageView ivDeviceIcon, @NonNull ImageView ivDeviceManagement,
      @NonNull ImageView ivDeviceSearch, @NonNull ImageView ivHotspotSleep,
      @NonNull ImageView ivNumenHotspot, @NonNull ImageView ivSimManage,
      @NonNull ImageView ivStatusIcon, @NonNull ImageView ivVpnStatus,
      @NonNull LinearLayoutCompat layoutCommonProblem, @NonNull LinearLayout layoutDeviceCommon,
      @NonNull RelativeLayout layoutDeviceHasConnected, @NonNull RelativeLayout layoutDeviceImei,
      @NonNull LinearLayout layoutDeviceInfo, @NonNull LinearLayout layoutDeviceManageTips,
      @NonNull RelativeLayout layoutDeviceManagement, @NonNull LinearLayout layoutDeviceManager2,
      @NonNull LinearLayout layoutDeviceManager3, @NonNull LinearLayout layoutDeviceManager4,
      @NonNull LinearLayout layoutDeviceManagerBle, @NonNull RelativeLayout layoutDeviceName,
      @NonNull RelativeLayout layoutDeviceSearch, @NonNull RelativeLayout layoutDeviceVerify,
      @NonNull RelativeLayout layoutDeviceVersion, @NonNull LinearLayout layoutFactoryReset,
      @NonNull RelativeLayout layoutHotspotSleep, @NonNull RelativeLayout layoutPayAsGo,
      @NonNull RelativeLayout layoutSetSimCard, @NonNull LinearLayout layoutShutdownDevice,
      @NonNull LinearLayout layoutSignPower, @NonNull LinearLayout layoutTrafficProtect,
      @NonNull LinearLayout layoutVpn, @NonNull LinearLayout layoutVpnStatus,
      @NonNull RelativeLayout layoutWifi, @NonNull View lineView, @NonNull LinearLayout llAddDevice,
      @NonNull LinearLayout llBtStatus, @NonNull RelativeLayout llHead, @NonNull LinearLayout llMore,
      @NonNull LinearLayout llVpn, @NonNull LinearLayout llVpnSales,
      @NonNull LinearLayout llWifiStatus, @NonNull NestedScrollView nestedScrollviewDevice,
      @NonNull TextView openVpnStatus, @NonNull RelativeLayout rlBg, @NonNull RelativeLayout rlTop,
      @NonNull SmartRefreshLayout smartrefresh, @NonNull Toolbar toolbar,
      @NonNull TextView tvBtDeviceStatus, @NonNull TextView tvBuyVpn,
      @NonNull TextView tvCommonBuyVpn, @NonNull TextView tvConnectedDevices,
      @NonNull TextView tvConnectedStatus, @NonNull TextView tvCopy, @NonNull TextView tvDeviceImei,
      @NonNull TextView tvDeviceManagement, @NonNull TextView tvDeviceName,
      @NonNull TextView tvDeviceNameTitle, @NonNull TextView tvDeviceRestart,
      @NonNull TextView tvDeviceSearchContent, @NonNull TextView tvDeviceSearchTitle,
      @NonNull TextView tvDeviceStatus, @NonNull TextView tvDeviceVerifyStatus,
      @NonNull TextView tvDeviceVersion, @NonNull TextView tvDeviceVersionTitle,
      @NonNull TextView tvExpiryTime, @NonNull TextView tvHotspotSleepTitle, @NonNull TextView tvName,
      @NonNull TextView tvNetError, @NonNull TextView tvNumenHotspot, @NonNull TextView tvPowerInfo,
      @NonNull TextView tvSimManage, @NonNull TextView tvToBuyVpn, @NonNull TextView tvVpnService,
      @NonNull TextView tvVpnStatus, @NonNull BannerViewPager vpBanner) {
    // The root goes into the private field. The same object also arrives as the rlBg argument and
    // is stored again further down.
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
    this.ivBtStatusIcon = ivBtStatusIcon;
    this.ivConnectedDevices = ivConnectedDevices;
    this.ivDeviceIcon = ivDeviceIcon;
    this.ivDeviceManagement = ivDeviceManagement;
    this.ivDeviceSearch = ivDeviceSearch;
    this.ivHotspotSleep = ivHotspotSleep;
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
    this.layoutDeviceManagerBle = layoutDeviceManagerBle;
    this.layoutDeviceName = layoutDeviceName;
    this.layoutDeviceSearch = layoutDeviceSearch;
    this.layoutDeviceVerify = layoutDeviceVerify;
    this.layoutDeviceVersion = layoutDeviceVersion;
    this.layoutFactoryReset = layoutFactoryReset;
    this.layoutHotspotSleep = layoutHotspotSleep;
    this.layoutPayAsGo = layoutPayAsGo;
    this.layoutSetSimCard = layoutSetSimCard;
    this.layoutShutdownDevice = layoutShutdownDevice;
    this.layoutSignPower = layoutSignPower;
    this.layoutTrafficProtect = layoutTrafficProtect;
    this.layoutVpn = layoutVpn;
    this.layoutVpnStatus = layoutVpnStatus;
    this.layoutWifi = layoutWifi;
    this.lineView = lineView;
    this.llAddDevice = llAddDevice;
    this.llBtStatus = llBtStatus;
    this.llHead = llHead;
    this.llMore = llMore;
    this.llVpn = llVpn;
    this.llVpnSales = llVpnSales;
    this.llWifiStatus = llWifiStatus;
    this.nestedScrollviewDevice = nestedScrollviewDevice;
    this.openVpnStatus = openVpnStatus;
    // rlBg receives the same object as rootView; bind casts both from the view it was given.
    this.rlBg = rlBg;
    this.rlTop = rlTop;
    this.smartrefresh = smartrefresh;
    this.toolbar = toolbar;
    this.tvBtDeviceStatus = tvBtDeviceStatus;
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
    this.tvDeviceSearchContent = tvDeviceSearchContent;
    this.tvDeviceSearchTitle = tvDeviceSearchTitle;
    this.tvDeviceStatus = tvDeviceStatus;
    this.tvDeviceVerifyStatus = tvDeviceVerifyStatus;
    this.tvDeviceVersion = tvDeviceVersion;
    this.tvDeviceVersionTitle = tvDeviceVersionTitle;
    this.tvExpiryTime = tvExpiryTime;
    this.tvHotspotSleepTitle = tvHotspotSleepTitle;
    this.tvName = tvName;
    this.tvNetError = tvNetError;
    this.tvNumenHotspot = tvNumenHotspot;
    this.tvPowerInfo = tvPowerInfo;
    this.tvSimManage = tvSimManage;
    this.tvToBuyVpn = tvToBuyVpn;
    this.tvVpnService = tvVpnService;
    this.tvVpnStatus = tvVpnStatus;
    // After this assignment every field is set. Since all fields are final, a binding can never be
    // repointed at another view tree.
    this.vpBanner = vpBanner;
  }

  /**
   * Returns the stored root with its narrower RelativeLayout type in place of the View that
   * ViewBinding declares. This is the view to put on screen, because inflate attaches it to a
   * parent only when asked.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Same as calling inflate with a null parent and no attachment. With no parent, the layout_
   * attributes on the XML root are not turned into LayoutParams, so whatever container the root is
   * later added to supplies them.
   */
  @NonNull
  public static UiPersonalFragmentTagDeviceDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates the layout and binds the result in one call. It can throw from bind if the layout
   * resource lacks any required ID.
   */
  @NonNull
  public static UiPersonalFragmentTagDeviceDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while attachToRoot is false lets the inflater build LayoutParams for the root
    // that suit the parent's class. It also returns the inflated root itself, which bind needs;
    // with true, inflate would return parent instead.
    View root = inflater.inflate(R.layout.ui_personal_fragment_tag_device_details, parent, false);
    // Attachment is done by hand after inflation. parent must be non-null whenever attachToParent
    // is true, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs its lookups on the freshly inflated tree and returns the finished binding.
    return bind(root);
  }

  /**
   * Wraps a root that has already been inflated from this layout, without inflating anything
   * itself. The root must be a RelativeLayout, because it is cast for both rootView and rlBg, and
   * any other class ends in a ClassCastException. Calling bind again on the same root creates a
   * new binding that refers to the same view objects.
   */
  @NonNull
  public static UiPersonalFragmentTagDeviceDetailsBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported by its ID.
    int id;
    // The labeled block is the exit for failed lookups. Each break missingId jumps past the block
    // to the error code below, with id still holding the ID that failed, and only the return
    // inside the block leaves the method normally. The label and the String declared after the
    // block share a name, but labels and variables live in separate namespaces in Java, so they do
    // not clash.
    missingId: {
      // id is reassigned before each lookup so that, on a break, it names the exact view that was
      // missing. For example, if both appBar and toolbar are absent, the first check breaks here
      // and the message names appBar's ID; toolbar is never examined.
      id = R.id.appBar;
      // findChildViewById searches the descendants of rootView, not rootView itself, and returns
      // its result as the type of the receiving variable. A view of an unrelated class under this
      // ID therefore throws a ClassCastException here rather than yielding null.
      AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      // Every ID is a constant from R, so renaming or deleting an ID breaks the build at its
      // reference here. An ID that exists in some other layout but not in this one still compiles
      // and fails only when bind runs.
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

      // Lookups follow the same order as the fields, which is alphabetical by field name. That
      // order decides which ID is reported when several are missing; reordering these blocks
      // changes only the reported ID, not the result when all are present.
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

      id = R.id.iv_bt_status_icon;
      ImageView ivBtStatusIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivBtStatusIcon == null) {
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

      id = R.id.iv_device_search;
      ImageView ivDeviceSearch = ViewBindings.findChildViewById(rootView, id);
      if (ivDeviceSearch == null) {
        break missingId;
      }

      id = R.id.iv_hotspot_sleep;
      ImageView ivHotspotSleep = ViewBindings.findChildViewById(rootView, id);
      if (ivHotspotSleep == null) {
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

      // This lookup expects a LinearLayoutCompat. A plain LinearLayout in the layout under this ID
      // would not pass the cast, even though the two classes lay out children the same way.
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

      id = R.id.layout_device_manager_ble;
      LinearLayout layoutDeviceManagerBle = ViewBindings.findChildViewById(rootView, id);
      if (layoutDeviceManagerBle == null) {
        break missingId;
      }

      id = R.id.layout_device_name;
      RelativeLayout layoutDeviceName = ViewBindings.findChildViewById(rootView, id);
      if (layoutDeviceName == null) {
        break missingId;
      }

      id = R.id.layout_device_search;
      RelativeLayout layoutDeviceSearch = ViewBindings.findChildViewById(rootView, id);
      if (layoutDeviceSearch == null) {
        break missingId;
      }

      id = R.id.layout_device_verify;
      RelativeLayout layoutDeviceVerify = ViewBindings.findChildViewById(rootView, id);
      if (layoutDeviceVerify == null) {
        break missingId;
      }

      id = R.id.layout_device_version;
      RelativeLayout layoutDeviceVersion = ViewBindings.findChildViewById(rootView, id);
      if (layoutDeviceVersion == null) {
        break missingId;
      }

      id = R.id.layout_factory_reset;
      LinearLayout layoutFactoryReset = ViewBindings.findChildViewById(rootView, id);
      if (layoutFactoryReset == null) {
        break missingId;
      }

      id = R.id.layout_hotspot_sleep;
      RelativeLayout layoutHotspotSleep = ViewBindings.findChildViewById(rootView, id);
      if (layoutHotspotSleep == null) {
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

      // Because the variable is a plain View, this lookup can fail only through a null result,
      // never through a cast.
      id = R.id.line_view;
      View lineView = ViewBindings.findChildViewById(rootView, id);
      if (lineView == null) {
        break missingId;
      }

      id = R.id.ll_add_device;
      LinearLayout llAddDevice = ViewBindings.findChildViewById(rootView, id);
      if (llAddDevice == null) {
        break missingId;
      }

      id = R.id.ll_bt_status;
      LinearLayout llBtStatus = ViewBindings.findChildViewById(rootView, id);
      if (llBtStatus == null) {
        break missingId;
      }

      // This lookup expects a RelativeLayout even though most ll fields are LinearLayouts. A
      // LinearLayout under this ID would fail the cast.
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

      id = R.id.ll_wifi_status;
      LinearLayout llWifiStatus = ViewBindings.findChildViewById(rootView, id);
      if (llWifiStatus == null) {
        break missingId;
      }

      // The scroll container must be the androidx NestedScrollView class or a subclass of it to
      // pass this assignment.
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

      // No lookup and no null check. The root itself becomes rlBg, because findChildViewById does
      // not match the root, and a @NonNull root is not expected to be null. id is left holding
      // open_vpn_status's ID, which does no harm: only a break reads it, and the next lookup sets
      // id before it can break.
      RelativeLayout rlBg = (RelativeLayout) rootView;

      id = R.id.rl_top;
      RelativeLayout rlTop = ViewBindings.findChildViewById(rootView, id);
      if (rlTop == null) {
        break missingId;
      }

      // The refresh layout class must match exactly, or be a subclass of it, for this assignment
      // to succeed.
      id = R.id.smartrefresh;
      SmartRefreshLayout smartrefresh = ViewBindings.findChildViewById(rootView, id);
      if (smartrefresh == null) {
        break missingId;
      }

      // The layout must use the AppCompat Toolbar here; the platform Toolbar is a separate class
      // and fails this cast.
      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_bt_device_status;
      TextView tvBtDeviceStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvBtDeviceStatus == null) {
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

      id = R.id.tv_device_search_content;
      TextView tvDeviceSearchContent = ViewBindings.findChildViewById(rootView, id);
      if (tvDeviceSearchContent == null) {
        break missingId;
      }

      id = R.id.tv_device_search_title;
      TextView tvDeviceSearchTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvDeviceSearchTitle == null) {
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

      id = R.id.tv_device_version;
      TextView tvDeviceVersion = ViewBindings.findChildViewById(rootView, id);
      if (tvDeviceVersion == null) {
        break missingId;
      }

      id = R.id.tv_device_version_title;
      TextView tvDeviceVersionTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvDeviceVersionTitle == null) {
        break missingId;
      }

      // IDs are matched exactly, and this one keeps an upper-case letter in its resource name
      // (tv_expiryTime). The layout must spell it the same way, or this reference will not
      // compile.
      id = R.id.tv_expiryTime;
      TextView tvExpiryTime = ViewBindings.findChildViewById(rootView, id);
      if (tvExpiryTime == null) {
        break missingId;
      }

      id = R.id.tv_hotspot_sleep_title;
      TextView tvHotspotSleepTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvHotspotSleepTitle == null) {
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

      // This is the last lookup. Once it passes, every required view has been found and none is
      // null.
      id = R.id.vp_banner;
      BannerViewPager vpBanner = ViewBindings.findChildViewById(rootView, id);
      if (vpBanner == null) {
        break missingId;
      }

      // Arguments follow the constructor's parameter order. The root is cast again here for
      // rootView, and rlBg, which was cast from the same object earlier, is passed separately, so
      // both fields end up holding one view.
      return new UiPersonalFragmentTagDeviceDetailsBinding((RelativeLayout) rootView, appBar,
          closeVpnStatus, connectDeviceWifiCount, flBack, flContent, flSceneInfoContainer,
          imgActMore, imgAddDevice, imgCloseTips, imgDeviceType, imgPowerInfo, imgSignalInfo, ivBack,
          ivBtStatusIcon, ivConnectedDevices, ivDeviceIcon, ivDeviceManagement, ivDeviceSearch,
          ivHotspotSleep, ivNumenHotspot, ivSimManage, ivStatusIcon, ivVpnStatus,
          layoutCommonProblem, layoutDeviceCommon, layoutDeviceHasConnected, layoutDeviceImei,
          layoutDeviceInfo, layoutDeviceManageTips, layoutDeviceManagement, layoutDeviceManager2,
          layoutDeviceManager3, layoutDeviceManager4, layoutDeviceManagerBle, layoutDeviceName,
          layoutDeviceSearch, layoutDeviceVerify, layoutDeviceVersion, layoutFactoryReset,
          layoutHotspotSleep, layoutPayAsGo, layoutSetSimCard, layoutShutdownDevice, layoutSignPower,
          layoutTrafficProtect, layoutVpn, layoutVpnStatus, layoutWifi, lineView, llAddDevice,
          llBtStatus, llHead, llMore, llVpn, llVpnSales, llWifiStatus, nestedScrollviewDevice,
          openVpnStatus, rlBg, rlTop, smartrefresh, toolbar, tvBtDeviceStatus, tvBuyVpn,
          tvCommonBuyVpn, tvConnectedDevices, tvConnectedStatus, tvCopy, tvDeviceImei,
          tvDeviceManagement, tvDeviceName, tvDeviceNameTitle, tvDeviceRestart, tvDeviceSearchContent,
          tvDeviceSearchTitle, tvDeviceStatus, tvDeviceVerifyStatus, tvDeviceVersion,
          tvDeviceVersionTitle, tvExpiryTime, tvHotspotSleepTitle, tvName, tvNetError, tvNumenHotspot,
          tvPowerInfo, tvSimManage, tvToBuyVpn, tvVpnService, tvVpnStatus, vpBanner);
    }
    // Reached only through a break. getResourceName turns the numeric ID into its
    // package:type/entry form, so a missing toolbar gives a name ending in :id/toolbar.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure surfaces as a NullPointerException carrying that name, so callers that want to
    // handle a binding failure must catch that type. Nothing is returned and no partial binding is
    // created.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

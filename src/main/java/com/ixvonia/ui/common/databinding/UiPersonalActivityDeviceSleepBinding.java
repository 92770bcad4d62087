/*
 * Gives typed, final access to the children of the ui_personal_activity_device_sleep layout, so
 * callers can reach each child without looking it up themselves. Both inflate overloads build the
 * view tree from that layout resource and pass its root to bind. bind looks up each required child
 * by id, wraps one included layout in its own binding class, and builds the instance through the
 * private constructor. If any lookup fails, bind throws at the first missing id and no binding is
 * made. The root must be a ScrollView, because bind casts it to that type.
 */
package com.ixvonia.ui.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixvonia.ui.common.R;

/**
 * Implements ViewBinding so that generic code can get the root through getRoot. Instances come
 * only from bind, because the constructor is private.
 */
public final class UiPersonalActivityDeviceSleepBinding implements ViewBinding {
  /**
   * Kept private and reachable only through getRoot. It is typed as ScrollView because bind casts
   * the inflated root to that class before storing it.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final ConstraintLayout clDescriptionHotspotIndicatorLight;

  @NonNull
  public final ConstraintLayout clDescriptionHotspotRecover;

  @NonNull
  public final ConstraintLayout clDescriptionPowerSaveMode;

  @NonNull
  public final ConstraintLayout clQuickPowerSave;

  @NonNull
  public final ConstraintLayout clSaveMode;

  @NonNull
  public final ImageView ivDescriptionHotspotIndicatorLightNo;

  @NonNull
  public final ImageView ivDescriptionHotspotIndicatorLightView;

  @NonNull
  public final ImageView ivDescriptionHotspotRecoverNo;

  @NonNull
  public final ImageView ivDescriptionHotspotRecoverView;

  @NonNull
  public final ImageView ivDescriptionPowerSaveModeNo;

  @NonNull
  public final ImageView ivDescriptionPowerSaveModeView;

  @NonNull
  public final ImageView ivPowerSaveInfo;

  @NonNull
  public final ImageView ivPowerSaveState;

  @NonNull
  public final ImageView ivQuickPowerSave;

  /**
   * Holds a nested binding, not a View. bind found the included layout's root by id and passed it
   * to UiPersonalTipBleReconnectBinding.bind, so that layout's children are reached through this
   * object's own fields.
   */
  @NonNull
  public final UiPersonalTipBleReconnectBinding layoutBleUnConnected;

  @NonNull
  public final LinearLayout llDeviceDescription;

  @NonNull
  public final Switch switchAutoPowerSave;

  @NonNull
  public final TextView tvAutoPowerSaveBody;

  @NonNull
  public final TextView tvAutoPowerSaveBodyOperateWifiOpera;

  @NonNull
  public final TextView tvAutoPowerSaveBodyWifiState;

  @NonNull
  public final TextView tvAutoPowerSaveTitle;

  @NonNull
  public final TextView tvBatteryLife;

  @NonNull
  public final TextView tvDescriptionHotspotIndicatorLightContent;

  @NonNull
  public final TextView tvDescriptionHotspotRecoverContent;

  @NonNull
  public final TextView tvDescriptionPowerSaveModeContent;

  @NonNull
  public final TextView tvPowerSaveState;

  @NonNull
  public final TextView tvPowerSaveStateContent;

  @NonNull
  public final TextView tvQuickPowerSaveContent;

  @NonNull
  public final TextView tvQuickPowerSaveTitle;

  @NonNull
  public final TextView tvRemindContent1;

  @NonNull
  public final TextView tvRemindContent2;

  @NonNull
  public final TextView tvRemindContent3;

  @NonNull
  public final TextView tvRemindTitle;

  @NonNull
  public final TextView tvRemindTitleNumber1;

  @NonNull
  public final TextView tvRemindTitleNumber2;

  @NonNull
  public final TextView tvRemindTitleNumber3;

  /**
   * Typed as a plain View because bind looks it up with no narrower type, so only View methods are
   * available without a cast. The same holds for viewLineState below.
   */
  @NonNull
  public final View viewLineSaveMode;

  @NonNull
  public final View viewLineState;

  /**
   * Private, so bind is the only caller, and bind passes each argument only after checking it is
   * non-null. The parameter list, the field list and the constructor call at the end of bind share
   * one order. Adding or removing a view means changing all three in step, or arguments of the
   * same type will silently land in the wrong fields.
   */
  private UiPersonalActivityDeviceSleepBinding(@NonNull ScrollView rootView,
      @NonNull ConstraintLayout clDescriptionHotspotIndicatorLight,
      @NonNull ConstraintLayout clDescriptionHotspotRecover,
      @NonNull ConstraintLayout clDescriptionPowerSaveMode,
      @NonNull ConstraintLayout clQuickPowerSave, @NonNull ConstraintLayout clSaveMode,
      @NonNull ImageView ivDescriptionHotspotIndicatorLightNo,
      @NonNull ImageView ivDescriptionHotspotIndicatorLightView,
      @NonNull ImageView ivDescriptionHotspotRecoverNo,
      @NonNull ImageView ivDescriptionHotspotRecoverView,
      @NonNull ImageView ivDescriptionPowerSaveModeNo,
      @NonNull ImageView ivDescriptionPowerSaveModeView, @NonNull ImageView ivPowerSaveInfo,
      @NonNull ImageView ivPowerSaveState, @NonNull ImageView ivQuickPowerSave,
      @NonNull UiPersonalTipBleReconnectBinding layoutBleUnConnected,
      @NonNull LinearLayout llDeviceDescription, @NonNull Switch switchAutoPowerSave,
      @NonNull TextView tvAutoPowerSaveBody,
      @NonNull TextView tvAutoPowerSaveBodyOperateWifiOpera,
      @NonNull TextView tvAutoPowerSaveBodyWifiState, @NonNull TextView tvAutoPowerSaveTitle,
      @NonNull TextView tvBatteryLife, @NonNull TextView tvDescriptionHotspotIndicatorLightContent,
      @NonNull TextView tvDescriptionHotspotRecoverContent,
      @NonNull TextView tvDescriptionPowerSaveModeContent, @NonNull TextView tvPowerSaveState,
      @NonNull TextView tvPowerSaveStateContent, @NonNull TextView tvQuickPowerSaveContent,
      @NonNull TextView tvQuickPowerSaveTitle, @NonNull TextView tvRemindContent1,
      @NonNull TextView tvRemindContent2, @NonNull TextView tvRemindContent3,
      @NonNull TextView tvRemindTitle, @NonNull TextView tvRemindTitleNumber1,
      @NonNull TextView tvRemindTitleNumber2, @NonNull TextView tvRemindTitleNumber3,
      @NonNull View viewLineSaveMode, @NonNull View viewLineState) {
    this.rootView = rootView;
    this.clDescriptionHotspotIndicatorLight = clDescriptionHotspotIndicatorLight;
    this.clDescriptionHotspotRecover = clDescriptionHotspotRecover;
    this.clDescriptionPowerSaveMode = clDescriptionPowerSaveMode;
    this.clQuickPowerSave = clQuickPowerSave;
    this.clSaveMode = clSaveMode;
    this.ivDescriptionHotspotIndicatorLightNo = ivDescriptionHotspotIndicatorLightNo;
    this.ivDescriptionHotspotIndicatorLightView = ivDescriptionHotspotIndicatorLightView;
    this.ivDescriptionHotspotRecoverNo = ivDescriptionHotspotRecoverNo;
    this.ivDescriptionHotspotRecoverView = ivDescriptionHotspotRecoverView;
    this.ivDescriptionPowerSaveModeNo = ivDescriptionPowerSaveModeNo;
    this.ivDescriptionPowerSaveModeView = ivDescriptionPowerSaveModeView;
    this.ivPowerSaveInfo = ivPowerSaveInfo;
    this.ivPowerSaveState = ivPowerSaveState;
    this.ivQuickPowerSave = ivQuickPowerSave;
    this.layoutBleUnConnected = layoutBleUnConnected;
    this.llDeviceDescription = llDeviceDescription;
    this.switchAutoPowerSave = switchAutoPowerSave;
    this.tvAutoPowerSaveBody = tvAutoPowerSaveBody;
    this.tvAutoPowerSaveBodyOperateWifiOpera = tvAutoPowerSaveBodyOperateWifiOpera;
    this.tvAutoPowerSaveBodyWifiState = tvAutoPowerSaveBodyWifiState;
    this.tvAutoPowerSaveTitle = tvAutoPowerSaveTitle;
    this.tvBatteryLife = tvBatteryLife;
    this.tvDescriptionHotspotIndicatorLightContent = tvDescriptionHotspotIndicatorLightContent;
    this.tvDescriptionHotspotRecoverContent = tvDescriptionHotspotRecoverContent;
    this.tvDescriptionPowerSaveModeContent = tvDescriptionPowerSaveModeContent;
    this.tvPowerSaveState = tvPowerSaveState;
    this.tvPowerSaveStateContent = tvPowerSaveStateContent;
    this.tvQuickPowerSaveContent = tvQuickPowerSaveContent;
    this.tvQuickPowerSaveTitle = tvQuickPowerSaveTitle;
    this.tvRemindContent1 = tvRemindContent1;
    this.tvRemindContent2 = tvRemindContent2;
    this.tvRemindContent3 = tvRemindContent3;
    this.tvRemindTitle = tvRemindTitle;
    this.tvRemindTitleNumber1 = tvRemindTitleNumber1;
    this.tvRemindTitleNumber2 = tvRemindTitleNumber2;
    this.tvRemindTitleNumber3 = tvRemindTitleNumber3;
    this.viewLineSaveMode = viewLineSaveMode;
    this.viewLineState = viewLineState;
  }

  /**
   * Returns the outermost view of the bound layout, which is the view a host attaches or displays.
   * It is the same object that was passed to bind.
   */
  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static UiPersonalActivityDeviceSleepBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false. The layout is therefore inflated without layout params from
    // any parent and is not attached anywhere, so the caller must attach getRoot itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UiPersonalActivityDeviceSleepBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false to the inflater, even when attachToParent is true. With true,
    // LayoutInflater would return the parent instead of the layout's own root, and bind would then
    // try to cast the parent to ScrollView. A non-null parent still supplies layout params to the
    // root here.
    View root = inflater.inflate(R.layout.ui_personal_activity_device_sleep, parent, false);
    // Attaching happens afterwards with addView, so root stays the layout's top view. With
    // attachToParent true, parent must be non-null, or addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs on the new root in both cases, so the lookups do not depend on whether the root
    // was attached.
    return bind(root);
  }

  /**
   * Public so that a view tree inflated some other way, for example by an adapter or a fragment,
   * can also be bound. It works on any root that contains all the ids below and is a ScrollView.
   */
  @NonNull
  public static UiPersonalActivityDeviceSleepBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the failure message can name the missing view.
    int id;
    // Each failed lookup breaks to the code after this labeled block, skipping the return.
    // Reaching the end of the block is therefore possible only when a view is missing, and id then
    // still holds the id that failed.
    missingId: {
      id = R.id.cl_description_hotspot_indicator_light;
      // findChildViewById returns a generic type, so the result is cast to the declared type when
      // it is assigned. If the layout holds a different kind of view under this id, the assignment
      // throws ClassCastException rather than returning null.
      ConstraintLayout clDescriptionHotspotIndicatorLight = ViewBindings.findChildViewById(rootView, id);
      if (clDescriptionHotspotIndicatorLight == null) {
        break missingId;
      }

      id = R.id.cl_description_hotspot_recover;
      ConstraintLayout clDescriptionHotspotRecover = ViewBindings.findChildViewById(rootView, id);
      if (clDescriptionHotspotRecover == null) {
        break missingId;
      }

      id = R.id.cl_description_power_save_mode;
      ConstraintLayout clDescriptionPowerSaveMode = ViewBindings.findChildViewById(rootView, id);
      if (clDescriptionPowerSaveMode == null) {
        break missingId;
      }

      id = R.id.cl_quick_power_save;
      ConstraintLayout clQuickPowerSave = ViewBindings.findChildViewById(rootView, id);
      if (clQuickPowerSave == null) {
        break missingId;
      }

      id = R.id.cl_save_mode;
      ConstraintLayout clSaveMode = ViewBindings.findChildViewById(rootView, id);
      if (clSaveMode == null) {
        break missingId;
      }

      // The nine ImageView lookups run in declaration order. When several views are missing, only
      // the first one in this order is named in the exception.
      id = R.id.iv_description_hotspot_indicator_light_no;
      ImageView ivDescriptionHotspotIndicatorLightNo = ViewBindings.findChildViewById(rootView, id);
      if (ivDescriptionHotspotIndicatorLightNo == null) {
        break missingId;
      }

      id = R.id.iv_description_hotspot_indicator_light_view;
      ImageView ivDescriptionHotspotIndicatorLightView = ViewBindings.findChildViewById(rootView, id);
      if (ivDescriptionHotspotIndicatorLightView == null) {
        break missingId;
      }

      id = R.id.iv_description_hotspot_recover_no;
      ImageView ivDescriptionHotspotRecoverNo = ViewBindings.findChildViewById(rootView, id);
      if (ivDescriptionHotspotRecoverNo == null) {
        break missingId;
      }

      id = R.id.iv_description_hotspot_recover_view;
      ImageView ivDescriptionHotspotRecoverView = ViewBindings.findChildViewById(rootView, id);
      if (ivDescriptionHotspotRecoverView == null) {
        break missingId;
      }

      id = R.id.iv_description_power_save_mode_no;
      ImageView ivDescriptionPowerSaveModeNo = ViewBindings.findChildViewById(rootView, id);
      if (ivDescriptionPowerSaveModeNo == null) {
        break missingId;
      }

      id = R.id.iv_description_power_save_mode_view;
      ImageView ivDescriptionPowerSaveModeView = ViewBindings.findChildViewById(rootView, id);
      if (ivDescriptionPowerSaveModeView == null) {
        break missingId;
      }

      id = R.id.iv_power_save_info;
      ImageView ivPowerSaveInfo = ViewBindings.findChildViewById(rootView, id);
      if (ivPowerSaveInfo == null) {
        break missingId;
      }

      id = R.id.iv_power_save_state;
      ImageView ivPowerSaveState = ViewBindings.findChildViewById(rootView, id);
      if (ivPowerSaveState == null) {
        break missingId;
      }

      id = R.id.iv_quick_power_save;
      ImageView ivQuickPowerSave = ViewBindings.findChildViewById(rootView, id);
      if (ivQuickPowerSave == null) {
        break missingId;
      }

      // The included layout is first found as a plain View and null-checked here. A missing
      // include therefore reports this id instead of failing inside the nested bind.
      id = R.id.layout_ble_un_connected;
      View layoutBleUnConnected = ViewBindings.findChildViewById(rootView, id);
      if (layoutBleUnConnected == null) {
        break missingId;
      }
      // If the included layout exists but lacks one of its own required children, the exception
      // thrown by the nested bind propagates out of this bind unchanged and names that child's id.
      UiPersonalTipBleReconnectBinding binding_layoutBleUnConnected = UiPersonalTipBleReconnectBinding.bind(layoutBleUnConnected);

      id = R.id.ll_device_description;
      LinearLayout llDeviceDescription = ViewBindings.findChildViewById(rootView, id);
      if (llDeviceDescription == null) {
        break missingId;
      }

      // The framework Switch type is expected here. A layout that declares some other switch class
      // under this id would fail the cast, as described above.
      id = R.id.switch_auto_power_save;
      Switch switchAutoPowerSave = ViewBindings.findChildViewById(rootView, id);
      if (switchAutoPowerSave == null) {
        break missingId;
      }

      id = R.id.tv_auto_power_save_body;
      TextView tvAutoPowerSaveBody = ViewBindings.findChildViewById(rootView, id);
      if (tvAutoPowerSaveBody == null) {
        break missingId;
      }

      id = R.id.tv_auto_power_save_body_operate_wifi_opera;
      TextView tvAutoPowerSaveBodyOperateWifiOpera = ViewBindings.findChildViewById(rootView, id);
      if (tvAutoPowerSaveBodyOperateWifiOpera == null) {
        break missingId;
      }

      id = R.id.tv_auto_power_save_body_wifi_state;
      TextView tvAutoPowerSaveBodyWifiState = ViewBindings.findChildViewById(rootView, id);
      if (tvAutoPowerSaveBodyWifiState == null) {
        break missingId;
      }

      id = R.id.tv_auto_power_save_title;
      TextView tvAutoPowerSaveTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvAutoPowerSaveTitle == null) {
        break missingId;
      }

      id = R.id.tv_battery_life;
      TextView tvBatteryLife = ViewBindings.findChildViewById(rootView, id);
      if (tvBatteryLife == null) {
        break missingId;
      }

      id = R.id.tv_description_hotspot_indicator_light_content;
      TextView tvDescriptionHotspotIndicatorLightContent = ViewBindings.findChildViewById(rootView, id);
      if (tvDescriptionHotspotIndicatorLightContent == null) {
        break missingId;
      }

      id = R.id.tv_description_hotspot_recover_content;
      TextView tvDescriptionHotspotRecoverContent = ViewBindings.findChildViewById(rootView, id);
      if (tvDescriptionHotspotRecoverContent == null) {
        break missingId;
      }

      id = R.id.tv_description_power_save_mode_content;
      TextView tvDescriptionPowerSaveModeContent = ViewBindings.findChildViewById(rootView, id);
      if (tvDescriptionPowerSaveModeContent == null) {
        break missingId;
      }

      id = R.id.tv_power_save_state;
      TextView tvPowerSaveState = ViewBindings.findChildViewById(rootView, id);
      if (tvPowerSaveState == null) {
        break missingId;
      }

      id = R.id.tv_power_save_state_content;
      TextView tvPowerSaveStateContent = ViewBindings.findChildViewById(rootView, id);
      if (tvPowerSaveStateContent == null) {
        break missingId;
      }

      id = R.id.tv_quick_power_save_content;
      TextView tvQuickPowerSaveContent = ViewBindings.findChildViewById(rootView, id);
      if (tvQuickPowerSaveContent == null) {
        break missingId;
      }

      id = R.id.tv_quick_power_save_title;
      TextView tvQuickPowerSaveTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvQuickPowerSaveTitle == null) {
        break missingId;
      }

      id = R.id.tv_remind_content1;
      TextView tvRemindContent1 = ViewBindings.findChildViewById(rootView, id);
      if (tvRemindContent1 == null) {
        break missingId;
      }

      id = R.id.tv_remind_content2;
      TextView tvRemindContent2 = ViewBindings.findChildViewById(rootView, id);
      if (tvRemindContent2 == null) {
        break missingId;
      }

      id = R.id.tv_remind_content3;
      TextView tvRemindContent3 = ViewBindings.findChildViewById(rootView, id);
      if (tvRemindContent3 == null) {
        break missingId;
      }

      id = R.id.tv_remind_title;
      TextView tvRemindTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvRemindTitle == null) {
        break missingId;
      }

      // The three numbered titles and the three remind contents above are looked up one by one.
      // Each is required on its own, so all six must be present.
      id = R.id.tv_remind_title_number_1;
      TextView tvRemindTitleNumber1 = ViewBindings.findChildViewById(rootView, id);
      if (tvRemindTitleNumber1 == null) {
        break missingId;
      }

      id = R.id.tv_remind_title_number_2;
      TextView tvRemindTitleNumber2 = ViewBindings.findChildViewById(rootView, id);
      if (tvRemindTitleNumber2 == null) {
        break missingId;
      }

      id = R.id.tv_remind_title_number_3;
      TextView tvRemindTitleNumber3 = ViewBindings.findChildViewById(rootView, id);
      if (tvRemindTitleNumber3 == null) {
        break missingId;
      }

      id = R.id.view_line_save_mode;
      View viewLineSaveMode = ViewBindings.findChildViewById(rootView, id);
      if (viewLineSaveMode == null) {
        break missingId;
      }

      // This is the last lookup. Passing this check means all 38 required children were found.
      id = R.id.view_line_state;
      View viewLineState = ViewBindings.findChildViewById(rootView, id);
      if (viewLineState == null) {
        break missingId;
      }

      // The cast of rootView to ScrollView is the only check on the root's type; any other root
      // class throws ClassCastException here. The nested binding, not the raw included view, is
      // what reaches the constructor.
      return new UiPersonalActivityDeviceSleepBinding((ScrollView) rootView,
          clDescriptionHotspotIndicatorLight, clDescriptionHotspotRecover,
          clDescriptionPowerSaveMode, clQuickPowerSave, clSaveMode,
          ivDescriptionHotspotIndicatorLightNo, ivDescriptionHotspotIndicatorLightView,
          ivDescriptionHotspotRecoverNo, ivDescriptionHotspotRecoverView,
          ivDescriptionPowerSaveModeNo, ivDescriptionPowerSaveModeView, ivPowerSaveInfo,
          ivPowerSaveState, ivQuickPowerSave, binding_layoutBleUnConnected, llDeviceDescription,
          switchAutoPowerSave, tvAutoPowerSaveBody, tvAutoPowerSaveBodyOperateWifiOpera,
          tvAutoPowerSaveBodyWifiState, tvAutoPowerSaveTitle, tvBatteryLife,
          tvDescriptionHotspotIndicatorLightContent, tvDescriptionHotspotRecoverContent,
          tvDescriptionPowerSaveModeContent, tvPowerSaveState, tvPowerSaveStateContent,
          tvQuickPowerSaveContent, tvQuickPowerSaveTitle, tvRemindContent1, tvRemindContent2,
          tvRemindContent3, tvRemindTitle, tvRemindTitleNumber1, tvRemindTitleNumber2,
          tvRemindTitleNumber3, viewLineSaveMode, viewLineState);
    }
    // Reached only through a break. getResourceName turns the numeric id into its full
    // package:type/entry name. For example, a layout without tv_battery_life produces a message
    // that ends in a name with the entry tv_battery_life.
    String missingId = rootView.getResources().getResourceName(id);
    // The NullPointerException signals that a required view was absent. It is unchecked, so
    // callers of inflate and bind do not have to declare or catch it.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

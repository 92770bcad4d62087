/*
 * Holds typed references to the views of the search-device screen layout, so callers do not have
 * to look them up by id each time. Either inflate overload builds the view tree and passes it to
 * bind. bind resolves eighteen views below the root and wraps two included sub-layouts in their
 * own binding objects before it calls the private constructor. Every reference is checked first,
 * so a built instance never has a null field, and the first id that cannot be found stops binding
 * with a NullPointerException naming that id.
 */
package com.ixvonia.ui.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixvonia.ui.common.R;
import com.ixvonia.ui.pet_track.view.animation.WaveView;

public final class UiPersonalActivitySearchDeviceBinding implements ViewBinding {
  /**
   * The outermost view of the layout, cast to FrameLayout by bind and exposed only through
   * getRoot.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout btnPosition;

  @NonNull
  public final LinearLayout btnRingtone;

  @NonNull
  public final FrameLayout flRingtone;

  @NonNull
  public final ImageView ivPosition;

  @NonNull
  public final ImageView ivRing;

  @NonNull
  public final ImageView ivTagDevice;

  /**
   * Holds a binding object for an included sub-layout, not a view. bind finds the include's root
   * view and passes it to UiPersonalTipBleReconnectBinding.bind, so that class's own lookups run
   * while this one binds.
   */
  @NonNull
  public final UiPersonalTipBleReconnectBinding layoutBleUnConnected;

  /**
   * Likewise a nested binding, built from the view found under layout_location_permission_tips.
   */
  @NonNull
  public final UiPersonalLayoutPositionPermissionBinding layoutLocationPermissionTips;

  @NonNull
  public final TextView tvCommonConnectBluetooth;

  @NonNull
  public final TextView tvCommonStatus;

  @NonNull
  public final TextView tvHotspotSleepTitle;

  @NonNull
  public final TextView tvHowFindPhone;

  @NonNull
  public final TextView tvPositionTitle;

  @NonNull
  public final TextView tvRemindBody1;

  @NonNull
  public final TextView tvRemindBody2;

  @NonNull
  public final TextView tvRemindTitle;

  @NonNull
  public final TextView tvRingtoneContext;

  @NonNull
  public final WaveView wvRingtone;

  /**
   * Private, so instances come only from bind after every argument has been checked for null; it
   * only stores the references.
   */
  private UiPersonalActivitySearchDeviceBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout btnPosition, @NonNull LinearLayout btnRingtone,
      @NonNull FrameLayout flRingtone, @NonNull ImageView ivPosition, @NonNull ImageView ivRing,
      @NonNull ImageView ivTagDevice,
      @NonNull UiPersonalTipBleReconnectBinding layoutBleUnConnected,
      @NonNull UiPersonalLayoutPositionPermissionBinding layoutLocationPermissionTips,
      @NonNull TextView tvCommonConnectBluetooth, @NonNull TextView tvCommonStatus,
      @NonNull TextView tvHotspotSleepTitle, @NonNull TextView tvHowFindPhone,
      @NonNull TextView tvPositionTitle, @NonNull TextView tvRemindBody1,
      @NonNull TextView tvRemindBody2, @NonNull TextView tvRemindTitle,
      @NonNull TextView tvRingtoneContext, @NonNull WaveView wvRingtone) {
    this.rootView = rootView;
    this.btnPosition = btnPosition;
    this.btnRingtone = btnRingtone;
    this.flRingtone = flRingtone;
    this.ivPosition = ivPosition;
    this.ivRing = ivRing;
    this.ivTagDevice = ivTagDevice;
    this.layoutBleUnConnected = layoutBleUnConnected;
    this.layoutLocationPermissionTips = layoutLocationPermissionTips;
    this.tvCommonConnectBluetooth = tvCommonConnectBluetooth;
    this.tvCommonStatus = tvCommonStatus;
    this.tvHotspotSleepTitle = tvHotspotSleepTitle;
    this.tvHowFindPhone = tvHowFindPhone;
    this.tvPositionTitle = tvPositionTitle;
    this.tvRemindBody1 = tvRemindBody1;
    this.tvRemindBody2 = tvRemindBody2;
    this.tvRemindTitle = tvRemindTitle;
    this.tvRingtoneContext = tvRingtoneContext;
    this.wvRingtone = wvRingtone;
  }

  /**
   * Returns the same view that was passed to bind, typed as FrameLayout; this is the view an
   * activity shows or a parent adds.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attaching. With a null parent, LayoutInflater cannot build
   * layout params from the root's layout attributes, so the caller supplies them when adding the
   * root.
   */
  @NonNull
  public static UiPersonalActivitySearchDeviceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UiPersonalActivitySearchDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false here even when attaching, so inflate returns this layout's root rather than the
    // parent, while the parent still gives the root layout params of the matching type.
    View root = inflater.inflate(R.layout.ui_personal_activity_search_device, parent, false);
    // Attaching is done by hand after inflation; a true flag with a null parent makes this call
    // throw NullPointerException before bind runs.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after any attach, so a failed lookup leaves the root already added to the
    // parent.
    return bind(root);
  }

  @NonNull
  public static UiPersonalActivitySearchDeviceBinding bind(@NonNull View rootView) {
    // Reassigned before each lookup so that, when the block is left early, it holds the id that
    // was not found.
    int id;
    // Each failed lookup breaks out of this labeled block, and full success returns from inside
    // it, so the code after the block runs only on a miss.
    missingId: {
      id = R.id.btn_position;
      LinearLayout btnPosition = ViewBindings.findChildViewById(rootView, id);
      if (btnPosition == null) {
        break missingId;
      }

      id = R.id.btn_ringtone;
      LinearLayout btnRingtone = ViewBindings.findChildViewById(rootView, id);
      if (btnRingtone == null) {
        break missingId;
      }

      id = R.id.fl_ringtone;
      FrameLayout flRingtone = ViewBindings.findChildViewById(rootView, id);
      if (flRingtone == null) {
        break missingId;
      }

      id = R.id.iv_position;
      ImageView ivPosition = ViewBindings.findChildViewById(rootView, id);
      if (ivPosition == null) {
        break missingId;
      }

      id = R.id.iv_ring;
      ImageView ivRing = ViewBindings.findChildViewById(rootView, id);
      if (ivRing == null) {
        break missingId;
      }

      id = R.id.iv_tag_device;
      ImageView ivTagDevice = ViewBindings.findChildViewById(rootView, id);
      if (ivTagDevice == null) {
        break missingId;
      }

      // Found as a plain View because this id marks an include; its children are resolved by the
      // nested binding on the next line.
      id = R.id.layout_ble_un_connected;
      View layoutBleUnConnected = ViewBindings.findChildViewById(rootView, id);
      if (layoutBleUnConnected == null) {
        break missingId;
      }
      UiPersonalTipBleReconnectBinding binding_layoutBleUnConnected = UiPersonalTipBleReconnectBinding.bind(layoutBleUnConnected);

      id = R.id.layout_location_permission_tips;
      View layoutLocationPermissionTips = ViewBindings.findChildViewById(rootView, id);
      if (layoutLocationPermissionTips == null) {
        break missingId;
      }
      UiPersonalLayoutPositionPermissionBinding binding_layoutLocationPermissionTips = UiPersonalLayoutPositionPermissionBinding.bind(layoutLocationPermissionTips);

      id = R.id.tv_common_connect_bluetooth;
      TextView tvCommonConnectBluetooth = ViewBindings.findChildViewById(rootView, id);
      if (tvCommonConnectBluetooth == null) {
        break missingId;
      }

      id = R.id.tv_common_status;
      TextView tvCommonStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvCommonStatus == null) {
        break missingId;
      }

      id = R.id.tv_hotspot_sleep_title;
      TextView tvHotspotSleepTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvHotspotSleepTitle == null) {
        break missingId;
      }

      id = R.id.tv_how_find_phone;
      TextView tvHowFindPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvHowFindPhone == null) {
        break missingId;
      }

      id = R.id.tv_position_title;
      TextView tvPositionTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPositionTitle == null) {
        break missingId;
      }

      id = R.id.tv_remind_body_1;
      TextView tvRemindBody1 = ViewBindings.findChildViewById(rootView, id);
      if (tvRemindBody1 == null) {
        break missingId;
      }

      id = R.id.tv_remind_body_2;
      TextView tvRemindBody2 = ViewBindings.findChildViewById(rootView, id);
      if (tvRemindBody2 == null) {
        break missingId;
      }

      id = R.id.tv_remind_title;
      TextView tvRemindTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvRemindTitle == null) {
        break missingId;
      }

      id = R.id.tv_ringtone_context;
      TextView tvRingtoneContext = ViewBindings.findChildViewById(rootView, id);
      if (tvRingtoneContext == null) {
        break missingId;
      }

      id = R.id.wv_ringtone;
      WaveView wvRingtone = ViewBindings.findChildViewById(rootView, id);
      if (wvRingtone == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded; the cast expects the layout root to be a
      // FrameLayout and throws ClassCastException for any other root type.
      return new UiPersonalActivitySearchDeviceBinding((FrameLayout) rootView, btnPosition,
          btnRingtone, flRingtone, ivPosition, ivRing, ivTagDevice, binding_layoutBleUnConnected,
          binding_layoutLocationPermissionTips, tvCommonConnectBluetooth, tvCommonStatus,
          tvHotspotSleepTitle, tvHowFindPhone, tvPositionTitle, tvRemindBody1, tvRemindBody2,
          tvRemindTitle, tvRingtoneContext, wvRingtone);
    }
    // getResourceName turns the failing id into its full name, so a missing tv_remind_title gives
    // a message ending in a name of the form package:id/tv_remind_title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

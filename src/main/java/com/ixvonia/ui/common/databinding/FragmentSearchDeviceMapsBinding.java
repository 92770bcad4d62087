/*
 * Binds a map search screen whose FrameLayout root holds a list, three images, two map containers,
 * a title bar, three text views, a custom scroll view, a bottom panel and an included
 * permission-tips layout. bind checks the thirteen child ids in a fixed order and returns a
 * binding only when all of them are present; the included layout is wrapped in its own binding
 * class, so callers reach its children through a nested field instead of a raw view. inflate
 * always ends in bind, so every construction path goes through the same checks.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixvonia.ui.common.R;
import com.ixvonia.ui.personal.device.t10.search.devices.redundance.MapsDeviceListScrollView;

public final class FragmentSearchDeviceMapsBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RecyclerView dialogRecycleView;

  @NonNull
  public final ImageView ivDeviceIcon;

  @NonNull
  public final ImageView ivDeviceNavigation;

  @NonNull
  public final ImageView ivTopLine;

  @NonNull
  public final UiPersonalLayoutPositionPermissionBinding layoutLocationPermissionTips;

  @NonNull
  public final LinearLayout llBottomSheetView;

  @NonNull
  public final MapsDeviceListScrollView msv;

  @NonNull
  public final RelativeLayout rlBaiduMap;

  @NonNull
  public final RelativeLayout rlGoogleMap;

  @NonNull
  public final RelativeLayout rlTitle;

  @NonNull
  public final TextView tvDeviceHistoryAddress;

  @NonNull
  public final TextView tvDeviceHistoryTime;

  @NonNull
  public final TextView tvDeviceNumber;

  private FragmentSearchDeviceMapsBinding(@NonNull FrameLayout rootView,
      @NonNull RecyclerView dialogRecycleView, @NonNull ImageView ivDeviceIcon,
      @NonNull ImageView ivDeviceNavigation, @NonNull ImageView ivTopLine,
      @NonNull UiPersonalLayoutPositionPermissionBinding layoutLocationPermissionTips,
      @NonNull LinearLayout llBottomSheetView, @NonNull MapsDeviceListScrollView msv,
      @NonNull RelativeLayout rlBaiduMap, @NonNull RelativeLayout rlGoogleMap,
      @NonNull RelativeLayout rlTitle, @NonNull TextView tvDeviceHistoryAddress,
      @NonNull TextView tvDeviceHistoryTime, @NonNull TextView tvDeviceNumber) {
    this.rootView = rootView;
    this.dialogRecycleView = dialogRecycleView;
    this.ivDeviceIcon = ivDeviceIcon;
    this.ivDeviceNavigation = ivDeviceNavigation;
    this.ivTopLine = ivTopLine;
    this.layoutLocationPermissionTips = layoutLocationPermissionTips;
    this.llBottomSheetView = llBottomSheetView;
    this.msv = msv;
    this.rlBaiduMap = rlBaiduMap;
    this.rlGoogleMap = rlGoogleMap;
    this.rlTitle = rlTitle;
    this.tvDeviceHistoryAddress = tvDeviceHistoryAddress;
    this.tvDeviceHistoryTime = tvDeviceHistoryTime;
    this.tvDeviceNumber = tvDeviceNumber;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSearchDeviceMapsBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut with no parent; the returned root is detached until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSearchDeviceMapsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here always returns the layout's own root, which bind requires; attachment is
    // done below only on request.
    View root = inflater.inflate(R.layout.fragment_search_device_maps, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSearchDeviceMapsBinding bind(@NonNull View rootView) {
    // Any missing child breaks out with its id so the error can name it.
    int id;
    missingId: {
      id = R.id.dialog_recycleView;
      // Each lookup sets id first, so a later failure is reported under the id checked just before
      // it went wrong.
      RecyclerView dialogRecycleView = ViewBindings.findChildViewById(rootView, id);
      if (dialogRecycleView == null) {
        break missingId;
      }

      id = R.id.iv_device_icon;
      ImageView ivDeviceIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivDeviceIcon == null) {
        break missingId;
      }

      id = R.id.iv_device_navigation;
      ImageView ivDeviceNavigation = ViewBindings.findChildViewById(rootView, id);
      if (ivDeviceNavigation == null) {
        break missingId;
      }

      id = R.id.iv_top_line;
      ImageView ivTopLine = ViewBindings.findChildViewById(rootView, id);
      if (ivTopLine == null) {
        break missingId;
      }

      id = R.id.layout_location_permission_tips;
      // The included layout is first found as a plain View, because the nested binding, not this
      // class, decides what type its root must be.
      View layoutLocationPermissionTips = ViewBindings.findChildViewById(rootView, id);
      if (layoutLocationPermissionTips == null) {
        break missingId;
      }
      // Binding the included layout checks its children too; if one of them is missing, that
      // nested bind throws with its own id, and this method's id is never reported.
      UiPersonalLayoutPositionPermissionBinding binding_layoutLocationPermissionTips = UiPersonalLayoutPositionPermissionBinding.bind(layoutLocationPermissionTips);

      id = R.id.ll_bottom_sheet_view;
      LinearLayout llBottomSheetView = ViewBindings.findChildViewById(rootView, id);
      if (llBottomSheetView == null) {
        break missingId;
      }

      id = R.id.msv;
      MapsDeviceListScrollView msv = ViewBindings.findChildViewById(rootView, id);
      if (msv == null) {
        break missingId;
      }

      id = R.id.rl_baidu_map;
      // Both map containers are required, so a layout variant that leaves out either one fails to
      // bind even if the screen uses only one of them.
      RelativeLayout rlBaiduMap = ViewBindings.findChildViewById(rootView, id);
      if (rlBaiduMap == null) {
        break missingId;
      }

      id = R.id.rl_google_map;
      RelativeLayout rlGoogleMap = ViewBindings.findChildViewById(rootView, id);
      if (rlGoogleMap == null) {
        break missingId;
      }

      id = R.id.rl_title;
      RelativeLayout rlTitle = ViewBindings.findChildViewById(rootView, id);
      if (rlTitle == null) {
        break missingId;
      }

      id = R.id.tv_device_history_address;
      TextView tvDeviceHistoryAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvDeviceHistoryAddress == null) {
        break missingId;
      }

      id = R.id.tv_device_history_time;
      TextView tvDeviceHistoryTime = ViewBindings.findChildViewById(rootView, id);
      if (tvDeviceHistoryTime == null) {
        break missingId;
      }

      id = R.id.tv_device_number;
      TextView tvDeviceNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvDeviceNumber == null) {
        break missingId;
      }

      // Reached only after all thirteen checks pass; the root cast can still throw
      // ClassCastException if the view given to bind is not a FrameLayout.
      return new FragmentSearchDeviceMapsBinding((FrameLayout) rootView, dialogRecycleView,
          ivDeviceIcon, ivDeviceNavigation, ivTopLine, binding_layoutLocationPermissionTips,
          llBottomSheetView, msv, rlBaiduMap, rlGoogleMap, rlTitle, tvDeviceHistoryAddress,
          tvDeviceHistoryTime, tvDeviceNumber);
    }
    // With twelve plain lookups and one nested bind in this method, id names whichever of them
    // returned null first; for example, a missing rl_title with everything before it present
    // yields a message naming rl_title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Holds typed references to the views of the device-maps layout so callers reach them without
 * repeated lookups. Both inflate overloads build the view tree and pass it to bind, which finds
 * each required child by id, wraps the permission-tips sub-layout in its own binding, and only
 * then calls the private constructor, so every instance has all fields set. A missing child makes
 * bind throw a NullPointerException naming the first absent id in lookup order. The root is stored
 * twice, as rootView and constraintRoot, both pointing at the same object.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixvonia.ui.common.R;

public final class UiPersonalActivityItemDeviceMapsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout constraintRoot;

  @NonNull
  public final FrameLayout flBack;

  @NonNull
  public final FrameLayout flMapContainer;

  @NonNull
  public final ImageView ivBack;

  /**
   * A nested binding rather than a view: bind wraps the view found at
   * layout_location_permission_tips, and that layout's children are reached through this object.
   */
  @NonNull
  public final UiPersonalLayoutPositionPermissionBinding layoutLocationPermissionTips;

  @NonNull
  public final LinearLayout llTitleBar;

  @NonNull
  public final TextView tvSceneTitle;

  private UiPersonalActivityItemDeviceMapsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout constraintRoot, @NonNull FrameLayout flBack,
      @NonNull FrameLayout flMapContainer, @NonNull ImageView ivBack,
      @NonNull UiPersonalLayoutPositionPermissionBinding layoutLocationPermissionTips,
      @NonNull LinearLayout llTitleBar, @NonNull TextView tvSceneTitle) {
    this.rootView = rootView;
    this.constraintRoot = constraintRoot;
    this.flBack = flBack;
    this.flMapContainer = flMapContainer;
    this.ivBack = ivBack;
    this.layoutLocationPermissionTips = layoutLocationPermissionTips;
    this.llTitleBar = llTitleBar;
    this.tvSceneTitle = tvSceneTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UiPersonalActivityItemDeviceMapsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UiPersonalActivityItemDeviceMapsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false and attaches by hand below, so the parent only supplies
    // layout params for the root; attachToParent true therefore needs a non-null parent.
    View root = inflater.inflate(R.layout.ui_personal_activity_item_device_maps, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UiPersonalActivityItemDeviceMapsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // This cast runs before any lookup, so a root that is not a ConstraintLayout fails with
      // ClassCastException rather than the missing-view error.
      ConstraintLayout constraintRoot = (ConstraintLayout) rootView;
      id = R.id.fl_back;
      FrameLayout flBack = ViewBindings.findChildViewById(rootView, id);
      if (flBack == null) {
        break missingId;
      }

      id = R.id.fl_map_container;
      FrameLayout flMapContainer = ViewBindings.findChildViewById(rootView, id);
      if (flMapContainer == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.layout_location_permission_tips;
      View layoutLocationPermissionTips = ViewBindings.findChildViewById(rootView, id);
      if (layoutLocationPermissionTips == null) {
        break missingId;
      }
      // Runs the nested class's own bind on the found view; anything it throws passes out of this
      // method unchanged.
      UiPersonalLayoutPositionPermissionBinding binding_layoutLocationPermissionTips = UiPersonalLayoutPositionPermissionBinding.bind(layoutLocationPermissionTips);

      id = R.id.ll_title_bar;
      LinearLayout llTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (llTitleBar == null) {
        break missingId;
      }

      id = R.id.tv_scene_title;
      TextView tvSceneTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSceneTitle == null) {
        break missingId;
      }

      return new UiPersonalActivityItemDeviceMapsBinding((ConstraintLayout) rootView,
          constraintRoot, flBack, flMapContainer, ivBack, binding_layoutLocationPermissionTips,
          llTitleBar, tvSceneTitle);
    }
    // The id left by the break is turned into its full resource name, in package:type/entry form,
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the scene-detail screen: a CoordinatorLayout root with an AppBarLayout, a Toolbar, two
 * FrameLayouts and six TextViews. inflate builds the tree from ui_personal_activity_scene_detail
 * and hands the root to bind. bind resolves the ten children in a fixed order and passes them,
 * with the cast root, to the private constructor. Every field is final and non-null, so a binding
 * either has all ten views or is never created.
 */
package com.ixvonia.ui.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.ixvonia.ui.common.R;

public final class UiPersonalActivitySceneDetailBinding implements ViewBinding {
  /**
   * The CoordinatorLayout returned by getRoot(); the app bar and the other children sit beneath
   * it.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final FrameLayout flBack;

  /**
   * Resolved by id like the other children; it has its own field, separate from flBack.
   */
  @NonNull
  public final FrameLayout flDeviceContainer;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvDeviceManual;

  @NonNull
  public final TextView tvSceneDescription;

  @NonNull
  public final TextView tvSceneDeviceInfo;

  @NonNull
  public final TextView tvSceneName;

  @NonNull
  public final TextView tvSceneTip;

  @NonNull
  public final TextView tvTitle;

  /**
   * Stores the ten children in the same order that bind resolves them.
   */
  private UiPersonalActivitySceneDetailBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appBar, @NonNull FrameLayout flBack,
      @NonNull FrameLayout flDeviceContainer, @NonNull Toolbar toolbar,
      @NonNull TextView tvDeviceManual, @NonNull TextView tvSceneDescription,
      @NonNull TextView tvSceneDeviceInfo, @NonNull TextView tvSceneName,
      @NonNull TextView tvSceneTip, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.flBack = flBack;
    this.flDeviceContainer = flDeviceContainer;
    this.toolbar = toolbar;
    this.tvDeviceManual = tvDeviceManual;
    this.tvSceneDescription = tvSceneDescription;
    this.tvSceneDeviceInfo = tvSceneDeviceInfo;
    this.tvSceneName = tvSceneName;
    this.tvSceneTip = tvSceneTip;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UiPersonalActivitySceneDetailBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment; the caller places the returned root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UiPersonalActivitySceneDetailBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // parent serves only for layout params here. Attachment happens only through addView, which
    // throws if parent is null.
    View root = inflater.inflate(R.layout.ui_personal_activity_scene_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UiPersonalActivitySceneDetailBinding bind(@NonNull View rootView) {
    int id;
    // id tracks the latest lookup. The first null among these ten ends the block with id naming
    // that view.
    missingId: {
      id = R.id.appBar;
      AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.fl_back;
      FrameLayout flBack = ViewBindings.findChildViewById(rootView, id);
      if (flBack == null) {
        break missingId;
      }

      id = R.id.fl_device_container;
      FrameLayout flDeviceContainer = ViewBindings.findChildViewById(rootView, id);
      if (flDeviceContainer == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // The inferred type is androidx.appcompat.widget.Toolbar, so a view of another Toolbar class
      // with this id throws ClassCastException at this assignment.
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_device_manual;
      TextView tvDeviceManual = ViewBindings.findChildViewById(rootView, id);
      if (tvDeviceManual == null) {
        break missingId;
      }

      id = R.id.tv_scene_description;
      TextView tvSceneDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvSceneDescription == null) {
        break missingId;
      }

      id = R.id.tv_scene_device_info;
      TextView tvSceneDeviceInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvSceneDeviceInfo == null) {
        break missingId;
      }

      id = R.id.tv_scene_name;
      TextView tvSceneName = ViewBindings.findChildViewById(rootView, id);
      if (tvSceneName == null) {
        break missingId;
      }

      id = R.id.tv_scene_tip;
      TextView tvSceneTip = ViewBindings.findChildViewById(rootView, id);
      if (tvSceneTip == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all ten children were found. The root cast throws ClassCastException if
      // the root is not a CoordinatorLayout.
      return new UiPersonalActivitySceneDetailBinding((CoordinatorLayout) rootView, appBar, flBack,
          flDeviceContainer, toolbar, tvDeviceManual, tvSceneDescription, tvSceneDeviceInfo,
          tvSceneName, tvSceneTip, tvTitle);
    }
    // Example: a layout without tv_scene_tip passes the eight checks before it, then throws with
    // "<package>:id/tv_scene_tip" after the fixed prefix.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

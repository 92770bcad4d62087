/*
 * Binds the comm_item_scene_item layout, a ConstraintLayout root with two icon ImageViews and a
 * name TextView. inflate builds the view tree and calls bind, which resolves the children once in
 * order and stores them in final fields. The root is exposed a second time as rootSceneSwitch, so
 * rootSceneSwitch and getRoot() refer to one view.
 */
package com.ixvonia.ui.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixvonia.ui.common.R;

public final class CommItemSceneItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivSceneSwitchIcon;

  @NonNull
  public final ImageView ivSceneSwitchSelectIcon;

  @NonNull
  public final ConstraintLayout rootSceneSwitch;

  @NonNull
  public final TextView tvSceneSwitchName;

  private CommItemSceneItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivSceneSwitchIcon, @NonNull ImageView ivSceneSwitchSelectIcon,
      @NonNull ConstraintLayout rootSceneSwitch, @NonNull TextView tvSceneSwitchName) {
    this.rootView = rootView;
    this.ivSceneSwitchIcon = ivSceneSwitchIcon;
    this.ivSceneSwitchSelectIcon = ivSceneSwitchSelectIcon;
    this.rootSceneSwitch = rootSceneSwitch;
    this.tvSceneSwitchName = tvSceneSwitchName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommItemSceneItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommItemSceneItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params but is not attached to here, keeping the inflated root as
    // the value passed to bind; addView attaches it afterwards when asked.
    View root = inflater.inflate(R.layout.comm_item_scene_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommItemSceneItemBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    missingId: {
      id = R.id.iv_scene_switch_icon;
      ImageView ivSceneSwitchIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivSceneSwitchIcon == null) {
        break missingId;
      }

      id = R.id.iv_scene_switch_select_icon;
      ImageView ivSceneSwitchSelectIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivSceneSwitchSelectIcon == null) {
        break missingId;
      }

      // rootSceneSwitch comes from casting the root, not from a lookup, since it is the root view
      // itself; the cast sits between lookups, so a missing icon is reported before a
      // non-ConstraintLayout root, while a missing name TextView is reported after it.
      ConstraintLayout rootSceneSwitch = (ConstraintLayout) rootView;

      id = R.id.tv_scene_switch_name;
      TextView tvSceneSwitchName = ViewBindings.findChildViewById(rootView, id);
      if (tvSceneSwitchName == null) {
        break missingId;
      }

      // The same ConstraintLayout is passed as both rootView and rootSceneSwitch, so changes
      // through either field act on one view.
      return new CommItemSceneItemBinding((ConstraintLayout) rootView, ivSceneSwitchIcon,
          ivSceneSwitchSelectIcon, rootSceneSwitch, tvSceneSwitchName);
    }
    // For example, with both icons present and tv_scene_switch_name absent, id holds that name's
    // id and the message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

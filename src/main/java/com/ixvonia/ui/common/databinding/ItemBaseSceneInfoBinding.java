/*
 * Gives typed access to the item_base_scene_info layout: a ConstraintLayout root holding flSwitch,
 * tvSceneName and tvTips. inflate always routes through bind. bind resolves the three children in
 * that order and throws a NullPointerException naming the first one not found, so on success every
 * field is non-null.
 */
package com.ixvonia.ui.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixvonia.ui.common.R;

public final class ItemBaseSceneInfoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout flSwitch;

  @NonNull
  public final TextView tvSceneName;

  @NonNull
  public final TextView tvTips;

  private ItemBaseSceneInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout flSwitch, @NonNull TextView tvSceneName, @NonNull TextView tvTips) {
    this.rootView = rootView;
    this.flSwitch = flSwitch;
    this.tvSceneName = tvSceneName;
    this.tvTips = tvTips;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBaseSceneInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBaseSceneInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so the returned view is the layout root that bind expects. A
    // non-null parent is required when attachToParent is true.
    View root = inflater.inflate(R.layout.item_base_scene_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBaseSceneInfoBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id tracks the lookup in progress. Example: if fl_switch and tv_scene_name exist but tv_tips
    // does not, id ends as R.id.tv_tips and the thrown message names that resource.
    missingId: {
      id = R.id.fl_switch;
      FrameLayout flSwitch = ViewBindings.findChildViewById(rootView, id);
      if (flSwitch == null) {
        break missingId;
      }

      id = R.id.tv_scene_name;
      TextView tvSceneName = ViewBindings.findChildViewById(rootView, id);
      if (tvSceneName == null) {
        break missingId;
      }

      id = R.id.tv_tips;
      TextView tvTips = ViewBindings.findChildViewById(rootView, id);
      if (tvTips == null) {
        break missingId;
      }

      // The root is cast after all lookups, so a root that is not a ConstraintLayout throws
      // ClassCastException only once all three children were found.
      return new ItemBaseSceneInfoBinding((ConstraintLayout) rootView, flSwitch, tvSceneName,
          tvTips);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

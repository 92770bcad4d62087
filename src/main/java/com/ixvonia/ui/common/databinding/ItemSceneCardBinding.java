/*
 * Binds the item_scene_card layout, which has a ConstraintLayout root, to an icon, three texts,
 * and the root again as rootSceneGuide. Both inflate overloads pass the inflated root to bind.
 * bind requires the four children by id and throws naming the first missing one. Otherwise it
 * builds the binding through the private constructor.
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

public final class ItemSceneCardBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivSceneIcon;

  /**
   * The same object as rootView and getRoot(). It is set from the root cast, not found by id.
   */
  @NonNull
  public final ConstraintLayout rootSceneGuide;

  @NonNull
  public final TextView tvDeviceCountInfo;

  @NonNull
  public final TextView tvSceneDescription;

  @NonNull
  public final TextView tvSceneName;

  private ItemSceneCardBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivSceneIcon,
      @NonNull ConstraintLayout rootSceneGuide, @NonNull TextView tvDeviceCountInfo,
      @NonNull TextView tvSceneDescription, @NonNull TextView tvSceneName) {
    this.rootView = rootView;
    this.ivSceneIcon = ivSceneIcon;
    this.rootSceneGuide = rootSceneGuide;
    this.tvDeviceCountInfo = tvDeviceCountInfo;
    this.tvSceneDescription = tvSceneDescription;
    this.tvSceneName = tvSceneName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSceneCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSceneCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attach false so bind receives the card's root. The parent only shapes layout
    // params until the optional addView.
    View root = inflater.inflate(R.layout.item_scene_card, parent, false);
    // attachToParent true needs a non-null parent, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSceneCardBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block with its id, which is then reported.
    int id;
    missingId: {
      // If iv_scene_icon is found but tv_device_count_info is not, the message names
      // tv_device_count_info. The rootSceneGuide cast between them leaves id unchanged.
      id = R.id.iv_scene_icon;
      ImageView ivSceneIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivSceneIcon == null) {
        break missingId;
      }

      // A cast of the root itself. A root of another type throws ClassCastException here instead
      // of the missing-view error.
      ConstraintLayout rootSceneGuide = (ConstraintLayout) rootView;

      id = R.id.tv_device_count_info;
      TextView tvDeviceCountInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvDeviceCountInfo == null) {
        break missingId;
      }

      id = R.id.tv_scene_description;
      TextView tvSceneDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvSceneDescription == null) {
        break missingId;
      }

      id = R.id.tv_scene_name;
      TextView tvSceneName = ViewBindings.findChildViewById(rootView, id);
      if (tvSceneName == null) {
        break missingId;
      }

      // Reached only once all four children are found.
      return new ItemSceneCardBinding((ConstraintLayout) rootView, ivSceneIcon, rootSceneGuide,
          tvDeviceCountInfo, tvSceneDescription, tvSceneName);
    }
    // id is the first missing one, resolved to its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the item_scene_info layout, which has a ConstraintLayout root, to a single child that is
 * wrapped in its own ItemBaseSceneInfoBinding. Both inflate overloads lead to bind. bind finds the
 * child by id and throws with its resource name if it is absent; otherwise it binds the child
 * through ItemBaseSceneInfoBinding.bind before building this object.
 */
package com.ixvonia.ui.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixvonia.ui.common.R;

public final class ItemSceneInfoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The nested binding for the child with id item_base_scene_info, built by
   * ItemBaseSceneInfoBinding.bind on that child view.
   */
  @NonNull
  public final ItemBaseSceneInfoBinding itemBaseSceneInfo;

  private ItemSceneInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull ItemBaseSceneInfoBinding itemBaseSceneInfo) {
    this.rootView = rootView;
    this.itemBaseSceneInfo = itemBaseSceneInfo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSceneInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSceneInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so bind gets this layout's root. addView follows when asked and needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.item_scene_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSceneInfoBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block with its id, which is then reported.
    int id;
    missingId: {
      id = R.id.item_base_scene_info;
      // Looked up as a plain View; its typed fields come from the nested bind.
      View itemBaseSceneInfo = ViewBindings.findChildViewById(rootView, id);
      if (itemBaseSceneInfo == null) {
        break missingId;
      }
      // Runs only after the null check, so the nested bind receives a real view. Any exception it
      // throws leaves this method without a result.
      ItemBaseSceneInfoBinding binding_itemBaseSceneInfo = ItemBaseSceneInfoBinding.bind(itemBaseSceneInfo);

      return new ItemSceneInfoBinding((ConstraintLayout) rootView, binding_itemBaseSceneInfo);
    }
    // Only item_base_scene_info can be named here, since it is the sole lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds comm_dialog_switch_scene, whose root is a ConstraintLayout, to fields for a scene
 * RecyclerView plus tips and title text. inflate produces the root, and bind looks up the three
 * children by id before constructing. If one is not found, bind throws with the resource name of
 * the first missing child.
 */
package com.ixvonia.ui.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixvonia.ui.common.R;

public final class CommDialogSwitchSceneBinding implements ViewBinding {
  /**
   * Typed as ConstraintLayout so getRoot returns it without a cast. bind casts the incoming view
   * to this type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rvSwitchSceneList;

  @NonNull
  public final TextView tvSwitchSceneTips;

  @NonNull
  public final TextView tvSwitchSceneTitle;

  private CommDialogSwitchSceneBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView rvSwitchSceneList, @NonNull TextView tvSwitchSceneTips,
      @NonNull TextView tvSwitchSceneTitle) {
    this.rootView = rootView;
    this.rvSwitchSceneList = rvSwitchSceneList;
    this.tvSwitchSceneTips = tvSwitchSceneTips;
    this.tvSwitchSceneTitle = tvSwitchSceneTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommDialogSwitchSceneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommDialogSwitchSceneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Returns the root of the new subtree, not parent, because attachToParent is passed as false
    // here.
    View root = inflater.inflate(R.layout.comm_dialog_switch_scene, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommDialogSwitchSceneBinding bind(@NonNull View rootView) {
    @SuppressWarnings("deprecation")
    int id;
    // Lookups run rv_switch_scene_list, then the tips text, then the title. The first null ends
    // the block with id still set to that lookup.
    missingId: {
      id = R.id.rv_switch_scene_list;
      RecyclerView rvSwitchSceneList = ViewBindings.findChildViewById(rootView, id);
      if (rvSwitchSceneList == null) {
        break missingId;
      }

      id = R.id.tv_switch_scene_tips;
      TextView tvSwitchSceneTips = ViewBindings.findChildViewById(rootView, id);
      if (tvSwitchSceneTips == null) {
        break missingId;
      }

      id = R.id.tv_switch_scene_title;
      TextView tvSwitchSceneTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSwitchSceneTitle == null) {
        break missingId;
      }

      // The cast throws ClassCastException if bind is handed a view that is not a
      // ConstraintLayout, even when all three children exist.
      return new CommDialogSwitchSceneBinding((ConstraintLayout) rootView, rvSwitchSceneList,
          tvSwitchSceneTips, tvSwitchSceneTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

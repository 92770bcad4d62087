/*
 * Gives typed access to the dialog_item_maps_device_bottom_sheet layout, whose ConstraintLayout
 * root holds a RecyclerView, two ImageViews and four TextViews. The inflate overloads produce the
 * view and call bind. bind resolves seven children by ID in a fixed order and exits to a shared
 * error path at the first one missing. The root itself is also exposed as llBottomSheetView, so
 * that field and getRoot return the same object. Only a fully resolved tree yields an instance.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixvonia.ui.common.R;

public final class DialogItemMapsDeviceBottomSheetBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView dialogRecycleView;

  @NonNull
  public final ImageView ivDeviceRefresh;

  @NonNull
  public final ImageView ivTopLine;

  @NonNull
  public final ConstraintLayout llBottomSheetView;

  @NonNull
  public final TextView tvDeviceNumber;

  @NonNull
  public final TextView tvSceneDescription;

  @NonNull
  public final TextView tvSceneName;

  @NonNull
  public final TextView tvSceneTip;

  private DialogItemMapsDeviceBottomSheetBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView dialogRecycleView, @NonNull ImageView ivDeviceRefresh,
      @NonNull ImageView ivTopLine, @NonNull ConstraintLayout llBottomSheetView,
      @NonNull TextView tvDeviceNumber, @NonNull TextView tvSceneDescription,
      @NonNull TextView tvSceneName, @NonNull TextView tvSceneTip) {
    this.rootView = rootView;
    this.dialogRecycleView = dialogRecycleView;
    this.ivDeviceRefresh = ivDeviceRefresh;
    this.ivTopLine = ivTopLine;
    this.llBottomSheetView = llBottomSheetView;
    this.tvDeviceNumber = tvDeviceNumber;
    this.tvSceneDescription = tvSceneDescription;
    this.tvSceneName = tvSceneName;
    this.tvSceneTip = tvSceneTip;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogItemMapsDeviceBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogItemMapsDeviceBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false gives the root parent's layout parameters without adding it;
    // addView attaches it afterwards, which needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_item_maps_device_bottom_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogItemMapsDeviceBottomSheetBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its ID kept for the error message.
    int id;
    // Lookup order is dialog_recycleView, iv_device_refresh, iv_top_line, tv_device_number,
    // tv_scene_description, tv_scene_name, tv_scene_tip. If only tv_scene_name is absent, the
    // first five lookups succeed, id holds R.id.tv_scene_name when the block is left, and
    // tv_scene_tip is never searched.
    missingId: {
      id = R.id.dialog_recycleView;
      // The generic result is cast to RecyclerView on assignment, so a view of another type under
      // this ID throws ClassCastException instead of reaching the missing-view message.
      RecyclerView dialogRecycleView = ViewBindings.findChildViewById(rootView, id);
      if (dialogRecycleView == null) {
        break missingId;
      }

      id = R.id.iv_device_refresh;
      ImageView ivDeviceRefresh = ViewBindings.findChildViewById(rootView, id);
      if (ivDeviceRefresh == null) {
        break missingId;
      }

      id = R.id.iv_top_line;
      ImageView ivTopLine = ViewBindings.findChildViewById(rootView, id);
      if (ivTopLine == null) {
        break missingId;
      }

      // llBottomSheetView is the root, not a child, so it needs no lookup and id is left as it is.
      // A failure here is a ClassCastException, and the missing-view message can never name this
      // view.
      ConstraintLayout llBottomSheetView = (ConstraintLayout) rootView;

      // Lookups resume after the root cast; id is set again before each search so the error path
      // still reports the right view.
      id = R.id.tv_device_number;
      TextView tvDeviceNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvDeviceNumber == null) {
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

      id = R.id.tv_scene_tip;
      TextView tvSceneTip = ViewBindings.findChildViewById(rootView, id);
      if (tvSceneTip == null) {
        break missingId;
      }

      // The root is cast a second time for the rootView field; both casts yield the same object
      // already checked at the llBottomSheetView step.
      return new DialogItemMapsDeviceBottomSheetBinding((ConstraintLayout) rootView,
          dialogRecycleView, ivDeviceRefresh, ivTopLine, llBottomSheetView, tvDeviceNumber,
          tvSceneDescription, tvSceneName, tvSceneTip);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

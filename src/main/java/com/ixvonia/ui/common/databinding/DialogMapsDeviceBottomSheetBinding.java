/*
 * Gives typed access to the dialog_maps_device_bottom_sheet layout, whose LinearLayout root holds
 * a list, two images, two RelativeLayouts and two text views. Both inflate overloads end in bind.
 * bind looks up seven children by ID and keeps the current ID so a failure can name the missing
 * view. The root is also exposed as llBottomSheetView, so that field and getRoot return the same
 * object. bind returns an instance only after every lookup and cast has succeeded.
 */
package com.ixvonia.ui.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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

public final class DialogMapsDeviceBottomSheetBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView dialogRecycleView;

  @NonNull
  public final ImageView ivDeviceRefresh;

  @NonNull
  public final ImageView ivTopLine;

  @NonNull
  public final LinearLayout llBottomSheetView;

  @NonNull
  public final RelativeLayout rlTitle;

  @NonNull
  public final TextView tvDeviceLocationRefreshTime;

  @NonNull
  public final RelativeLayout tvDeviceLocationTitle;

  @NonNull
  public final TextView tvDeviceNumber;

  private DialogMapsDeviceBottomSheetBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView dialogRecycleView, @NonNull ImageView ivDeviceRefresh,
      @NonNull ImageView ivTopLine, @NonNull LinearLayout llBottomSheetView,
      @NonNull RelativeLayout rlTitle, @NonNull TextView tvDeviceLocationRefreshTime,
      @NonNull RelativeLayout tvDeviceLocationTitle, @NonNull TextView tvDeviceNumber) {
    this.rootView = rootView;
    this.dialogRecycleView = dialogRecycleView;
    this.ivDeviceRefresh = ivDeviceRefresh;
    this.ivTopLine = ivTopLine;
    this.llBottomSheetView = llBottomSheetView;
    this.rlTitle = rlTitle;
    this.tvDeviceLocationRefreshTime = tvDeviceLocationRefreshTime;
    this.tvDeviceLocationTitle = tvDeviceLocationTitle;
    this.tvDeviceNumber = tvDeviceNumber;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogMapsDeviceBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogMapsDeviceBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false still uses parent for layout parameters; addView attaches
    // the root afterwards, so parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_maps_device_bottom_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogMapsDeviceBottomSheetBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its ID kept for the error message.
    int id;
    // Lookups run in the order the fields are declared. For example, if rl_title is missing, id
    // holds R.id.rl_title when the block is left, the three later children are not searched, and
    // the exception names rl_title.
    missingId: {
      id = R.id.dialog_recycleView;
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

      // This cast of the root happens between lookups, with no change to id. A root that is not a
      // LinearLayout throws ClassCastException here, after the first three children have already
      // been found.
      LinearLayout llBottomSheetView = (LinearLayout) rootView;

      id = R.id.rl_title;
      RelativeLayout rlTitle = ViewBindings.findChildViewById(rootView, id);
      if (rlTitle == null) {
        break missingId;
      }

      id = R.id.tv_device_location_refresh_time;
      TextView tvDeviceLocationRefreshTime = ViewBindings.findChildViewById(rootView, id);
      if (tvDeviceLocationRefreshTime == null) {
        break missingId;
      }

      id = R.id.tv_device_location_title;
      // The field is typed RelativeLayout, so the view under tv_device_location_title must be a
      // RelativeLayout; the generic lookup's cast at this assignment throws ClassCastException for
      // any other type.
      RelativeLayout tvDeviceLocationTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvDeviceLocationTitle == null) {
        break missingId;
      }

      id = R.id.tv_device_number;
      TextView tvDeviceNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvDeviceNumber == null) {
        break missingId;
      }

      // The constructor receives the root twice, as rootView and as llBottomSheetView, so both
      // fields point to the same LinearLayout.
      return new DialogMapsDeviceBottomSheetBinding((LinearLayout) rootView, dialogRecycleView,
          ivDeviceRefresh, ivTopLine, llBottomSheetView, rlTitle, tvDeviceLocationRefreshTime,
          tvDeviceLocationTitle, tvDeviceNumber);
    }
    // The ID left in id is turned into its full resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

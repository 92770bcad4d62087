/*
 * Binds the item_new_maps_add_device layout, whose root is a FrameLayout, to an icon, an address
 * text, and the root itself exposed as llDeviceItem. Both inflate overloads end in bind, which
 * requires both children by id and throws naming the first missing one. Otherwise it builds the
 * binding through the private constructor.
 */
package com.ixvonia.ui.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixvonia.ui.common.R;

public final class ItemNewMapsAddDeviceBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView ivAddIcon;

  /**
   * The same FrameLayout object as rootView and getRoot(). bind sets it from a cast of the root.
   */
  @NonNull
  public final FrameLayout llDeviceItem;

  @NonNull
  public final TextView tvDeviceAddress;

  private ItemNewMapsAddDeviceBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView ivAddIcon, @NonNull FrameLayout llDeviceItem,
      @NonNull TextView tvDeviceAddress) {
    this.rootView = rootView;
    this.ivAddIcon = ivAddIcon;
    this.llDeviceItem = llDeviceItem;
    this.tvDeviceAddress = tvDeviceAddress;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNewMapsAddDeviceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNewMapsAddDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the returned view is the FrameLayout root that bind expects. The
    // parent, if given, only supplies layout params until addView runs.
    View root = inflater.inflate(R.layout.item_new_maps_add_device, parent, false);
    // A true flag with a null parent fails at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNewMapsAddDeviceBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block with its id, which is then reported.
    int id;
    missingId: {
      // If iv_add_icon is absent, the message names it and tv_device_address is never looked up.
      id = R.id.iv_add_icon;
      ImageView ivAddIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivAddIcon == null) {
        break missingId;
      }

      // No id is assigned before this cast, because the root needs no lookup. A root of another
      // type throws ClassCastException.
      FrameLayout llDeviceItem = (FrameLayout) rootView;

      id = R.id.tv_device_address;
      TextView tvDeviceAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvDeviceAddress == null) {
        break missingId;
      }

      return new ItemNewMapsAddDeviceBinding((FrameLayout) rootView, ivAddIcon, llDeviceItem,
          tvDeviceAddress);
    }
    // Turns the last tried id into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

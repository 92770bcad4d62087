/*
 * Maps the item_maps_device layout, which has a LinearLayout root, onto final typed fields: three
 * images, three texts, and the root itself under the name llDeviceItem. Both inflate overloads
 * hand the inflated root to bind. bind checks the six child ids in order and throws on the first
 * that is absent, so only a full set reaches the private constructor. llDeviceItem and getRoot()
 * return the same object.
 */
package com.ixvonia.ui.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixvonia.ui.common.R;

public final class ItemMapsDeviceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivDeviceIcon;

  @NonNull
  public final ImageView ivDeviceNavigation;

  @NonNull
  public final ImageView ivStatusLoading;

  /**
   * This is not a child: it is the same LinearLayout as rootView, taken by cast in bind.
   */
  @NonNull
  public final LinearLayout llDeviceItem;

  @NonNull
  public final TextView tvAddressUpdateTime;

  @NonNull
  public final TextView tvDeviceAddress;

  @NonNull
  public final TextView tvDeviceName;

  private ItemMapsDeviceBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivDeviceIcon,
      @NonNull ImageView ivDeviceNavigation, @NonNull ImageView ivStatusLoading,
      @NonNull LinearLayout llDeviceItem, @NonNull TextView tvAddressUpdateTime,
      @NonNull TextView tvDeviceAddress, @NonNull TextView tvDeviceName) {
    this.rootView = rootView;
    this.ivDeviceIcon = ivDeviceIcon;
    this.ivDeviceNavigation = ivDeviceNavigation;
    this.ivStatusLoading = ivStatusLoading;
    this.llDeviceItem = llDeviceItem;
    this.tvAddressUpdateTime = tvAddressUpdateTime;
    this.tvDeviceAddress = tvDeviceAddress;
    this.tvDeviceName = tvDeviceName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMapsDeviceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMapsDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so that the inflater returns the new view itself, which bind needs. The
    // parent, if given, still supplies layout params.
    View root = inflater.inflate(R.layout.item_maps_device, parent, false);
    // Requires a non-null parent when the flag is true, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMapsDeviceBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block with its id, which is then reported.
    int id;
    missingId: {
      // For example, if the three image views exist but tv_address_update_time is missing, id is
      // R.id.tv_address_update_time at the break. The llDeviceItem cast in between does not touch
      // id.
      id = R.id.iv_device_icon;
      ImageView ivDeviceIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivDeviceIcon == null) {
        break missingId;
      }

      id = R.id.iv_device_navigation;
      ImageView ivDeviceNavigation = ViewBindings.findChildViewById(rootView, id);
      if (ivDeviceNavigation == null) {
        break missingId;
      }

      id = R.id.iv_status_loading;
      ImageView ivStatusLoading = ViewBindings.findChildViewById(rootView, id);
      if (ivStatusLoading == null) {
        break missingId;
      }

      // Taken from the root by cast, so it needs no lookup and no null check. A root that is not a
      // LinearLayout throws ClassCastException here.
      LinearLayout llDeviceItem = (LinearLayout) rootView;

      id = R.id.tv_address_update_time;
      TextView tvAddressUpdateTime = ViewBindings.findChildViewById(rootView, id);
      if (tvAddressUpdateTime == null) {
        break missingId;
      }

      id = R.id.tv_device_address;
      TextView tvDeviceAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvDeviceAddress == null) {
        break missingId;
      }

      id = R.id.tv_device_name;
      TextView tvDeviceName = ViewBindings.findChildViewById(rootView, id);
      if (tvDeviceName == null) {
        break missingId;
      }

      // Reached only after all six child lookups succeed.
      return new ItemMapsDeviceBinding((LinearLayout) rootView, ivDeviceIcon, ivDeviceNavigation,
          ivStatusLoading, llDeviceItem, tvAddressUpdateTime, tvDeviceAddress, tvDeviceName);
    }
    // id is the first missing one, and its full resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

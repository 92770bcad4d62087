/*
 * Binds the item_new_maps_device layout to typed fields: a RoundImageView icon, two more images,
 * four texts, and llDeviceItem, which is the ConstraintLayout root itself. Callers inflate through
 * one of the inflate overloads or pass an existing root to bind. Either way, bind looks up the
 * seven children by id in field order and stops at the first absent one, throwing with its
 * resource name. Otherwise it calls the private constructor. The binding holds no state beyond
 * these final references.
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
import com.ixvonia.ui.pet_track.view.RoundImageView;

public final class ItemNewMapsDeviceBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The child with this id must be a RoundImageView. bind assigns the generic lookup result to
   * this type, so a view of another class fails with ClassCastException there.
   */
  @NonNull
  public final RoundImageView ivDeviceIcon;

  @NonNull
  public final ImageView ivDeviceNavigation;

  @NonNull
  public final ImageView ivStatusLoading;

  /**
   * This is the root itself, the same object as rootView, not found by a child lookup.
   */
  @NonNull
  public final ConstraintLayout llDeviceItem;

  @NonNull
  public final TextView tvAddressUpdateTime;

  @NonNull
  public final TextView tvDeviceAddress;

  @NonNull
  public final TextView tvDeviceName;

  @NonNull
  public final TextView tvDeviceState;

  /**
   * Private; bind calls it only once every child has been found.
   */
  private ItemNewMapsDeviceBinding(@NonNull ConstraintLayout rootView,
      @NonNull RoundImageView ivDeviceIcon, @NonNull ImageView ivDeviceNavigation,
      @NonNull ImageView ivStatusLoading, @NonNull ConstraintLayout llDeviceItem,
      @NonNull TextView tvAddressUpdateTime, @NonNull TextView tvDeviceAddress,
      @NonNull TextView tvDeviceName, @NonNull TextView tvDeviceState) {
    this.rootView = rootView;
    this.ivDeviceIcon = ivDeviceIcon;
    this.ivDeviceNavigation = ivDeviceNavigation;
    this.ivStatusLoading = ivStatusLoading;
    this.llDeviceItem = llDeviceItem;
    this.tvAddressUpdateTime = tvAddressUpdateTime;
    this.tvDeviceAddress = tvDeviceAddress;
    this.tvDeviceName = tvDeviceName;
    this.tvDeviceState = tvDeviceState;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNewMapsDeviceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNewMapsDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so the inflater returns this layout's root rather than the parent.
    // Attaching is done below when requested.
    View root = inflater.inflate(R.layout.item_new_maps_device, parent, false);
    // A null parent with attachToParent true throws at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNewMapsDeviceBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block with its id, which is then reported.
    int id;
    missingId: {
      // For example, if every view up to tv_device_name exists but tv_device_state does not, the
      // break comes last, id is R.id.tv_device_state, and the message names it.
      id = R.id.iv_device_icon;
      RoundImageView ivDeviceIcon = ViewBindings.findChildViewById(rootView, id);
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

      // The root taken by cast, with no lookup and no change to id. A root that is not a
      // ConstraintLayout throws ClassCastException here.
      ConstraintLayout llDeviceItem = (ConstraintLayout) rootView;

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

      id = R.id.tv_device_state;
      TextView tvDeviceState = ViewBindings.findChildViewById(rootView, id);
      if (tvDeviceState == null) {
        break missingId;
      }

      // All seven child lookups have succeeded by this point.
      return new ItemNewMapsDeviceBinding((ConstraintLayout) rootView, ivDeviceIcon,
          ivDeviceNavigation, ivStatusLoading, llDeviceItem, tvAddressUpdateTime, tvDeviceAddress,
          tvDeviceName, tvDeviceState);
    }
    // id holds the failed id, which is resolved to its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

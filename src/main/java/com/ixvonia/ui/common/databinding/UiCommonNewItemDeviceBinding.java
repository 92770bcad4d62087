/*
 * Holds typed references to two ImageViews and two TextViews inside a LinearLayout root, obtained
 * by inflating the layout or by binding an existing view. Both inflate overloads delegate to bind,
 * which resolves the four children in a fixed order and throws as soon as one is absent. A
 * returned instance therefore has every field non-null and tied to the given root, which is suited
 * to one row of a list when the parent comes from the adapter.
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

public final class UiCommonNewItemDeviceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivDeviceIcon;

  @NonNull
  public final ImageView ivDeviceSelect;

  @NonNull
  public final TextView tvDeviceName;

  @NonNull
  public final TextView tvDeviceStatus;

  private UiCommonNewItemDeviceBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivDeviceIcon, @NonNull ImageView ivDeviceSelect,
      @NonNull TextView tvDeviceName, @NonNull TextView tvDeviceStatus) {
    this.rootView = rootView;
    this.ivDeviceIcon = ivDeviceIcon;
    this.ivDeviceSelect = ivDeviceSelect;
    this.tvDeviceName = tvDeviceName;
    this.tvDeviceStatus = tvDeviceStatus;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UiCommonNewItemDeviceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UiCommonNewItemDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching lets the root receive that parent's layout
    // params; adding it is left to the flag check below, and a true flag needs a non-null parent.
    View root = inflater.inflate(R.layout.ui_common_new_item_device, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UiCommonNewItemDeviceBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run icon, select, name, status, with id updated before each one; if both
    // iv_device_select and tv_device_name were missing, the message names only iv_device_select,
    // since the block is left at the first miss.
    missingId: {
      id = R.id.iv_device_icon;
      ImageView ivDeviceIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivDeviceIcon == null) {
        break missingId;
      }

      id = R.id.iv_device_select;
      ImageView ivDeviceSelect = ViewBindings.findChildViewById(rootView, id);
      if (ivDeviceSelect == null) {
        break missingId;
      }

      id = R.id.tv_device_name;
      TextView tvDeviceName = ViewBindings.findChildViewById(rootView, id);
      if (tvDeviceName == null) {
        break missingId;
      }

      id = R.id.tv_device_status;
      TextView tvDeviceStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvDeviceStatus == null) {
        break missingId;
      }

      // The root cast requires a LinearLayout root, otherwise ClassCastException is thrown after
      // all four children were found.
      return new UiCommonNewItemDeviceBinding((LinearLayout) rootView, ivDeviceIcon, ivDeviceSelect,
          tvDeviceName, tvDeviceStatus);
    }
    // The id left in id is the one whose lookup returned null, and its resource name becomes part
    // of the NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Holds typed references to the three children of the item_map_device_marker layout, whose root is
 * a ConstraintLayout. Both inflate overloads end in bind, which looks up each child by id, reports
 * the first absent one by its resource name, and otherwise builds the binding. No field here is
 * taken from the root itself.
 */
package com.ixvonia.ui.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixvonia.ui.common.R;
import com.ixvonia.ui.pet_track.view.RoundImageView;

public final class ItemMapDeviceMarkerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RoundImageView ivDeviceIcon;

  @NonNull
  public final AppCompatImageView ivDeviceIconBg;

  @NonNull
  public final TextView tvDeviceName;

  /**
   * Private, so bind is the only caller, and every argument has already passed a null check.
   */
  private ItemMapDeviceMarkerBinding(@NonNull ConstraintLayout rootView,
      @NonNull RoundImageView ivDeviceIcon, @NonNull AppCompatImageView ivDeviceIconBg,
      @NonNull TextView tvDeviceName) {
    this.rootView = rootView;
    this.ivDeviceIcon = ivDeviceIcon;
    this.ivDeviceIconBg = ivDeviceIconBg;
    this.tvDeviceName = tvDeviceName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMapDeviceMarkerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMapDeviceMarkerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent without attaching, then adds the view by hand when asked. This way
    // bind always receives the marker's own ConstraintLayout root.
    View root = inflater.inflate(R.layout.item_map_device_marker, parent, false);
    // A null parent with attachToParent true fails at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMapDeviceMarkerBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block with its id, which is then reported.
    int id;
    missingId: {
      // Lookups run in field order. With iv_device_icon present and iv_device_icon_bg absent, the
      // thrown message names iv_device_icon_bg and tv_device_name is never checked.
      id = R.id.iv_device_icon;
      RoundImageView ivDeviceIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivDeviceIcon == null) {
        break missingId;
      }

      id = R.id.iv_device_icon_bg;
      AppCompatImageView ivDeviceIconBg = ViewBindings.findChildViewById(rootView, id);
      if (ivDeviceIconBg == null) {
        break missingId;
      }

      id = R.id.tv_device_name;
      TextView tvDeviceName = ViewBindings.findChildViewById(rootView, id);
      if (tvDeviceName == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the layout root is not a ConstraintLayout.
      return new ItemMapDeviceMarkerBinding((ConstraintLayout) rootView, ivDeviceIcon,
          ivDeviceIconBg, tvDeviceName);
    }
    // id is the first missing one, resolved to its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds layout ui_personal_tip_ble_reconnect, a LinearLayout root holding one TextView, to typed
 * fields. inflate creates the tree and hands it to bind. bind casts the root into
 * layoutDeviceTipBleReconnect and looks up the TextView, so the binding either has both fields set
 * or throws.
 */
package com.ixvonia.ui.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixvonia.ui.common.R;

public final class UiPersonalTipBleReconnectBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Not a separate child: bind assigns the root itself, so this and getRoot() return the same
   * view.
   */
  @NonNull
  public final LinearLayout layoutDeviceTipBleReconnect;

  @NonNull
  public final TextView tvBleReconnect;

  private UiPersonalTipBleReconnectBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout layoutDeviceTipBleReconnect, @NonNull TextView tvBleReconnect) {
    this.rootView = rootView;
    this.layoutDeviceTipBleReconnect = layoutDeviceTipBleReconnect;
    this.tvBleReconnect = tvBleReconnect;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UiPersonalTipBleReconnectBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a detached root; no parent is involved, so layout params are not taken from any
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UiPersonalTipBleReconnectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here so that addView below is the only place the root joins parent.
    View root = inflater.inflate(R.layout.ui_personal_tip_ble_reconnect, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UiPersonalTipBleReconnectBinding bind(@NonNull View rootView) {
    // Holds R.id.tv_ble_reconnect when the throw below runs, as that is the only lookup.
    int id;
    missingId: {
      // The cast happens first; a root of another type raises a ClassCastException rather than the
      // missing-view exception.
      LinearLayout layoutDeviceTipBleReconnect = (LinearLayout) rootView;

      id = R.id.tv_ble_reconnect;
      TextView tvBleReconnect = ViewBindings.findChildViewById(rootView, id);
      if (tvBleReconnect == null) {
        // Jumps past the return to build the exception from the id just tried.
        break missingId;
      }

      return new UiPersonalTipBleReconnectBinding((LinearLayout) rootView,
          layoutDeviceTipBleReconnect, tvBleReconnect);
    }
    // The resource name comes from the root's Resources, giving a full name such as one ending in
    // id/tv_ble_reconnect.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

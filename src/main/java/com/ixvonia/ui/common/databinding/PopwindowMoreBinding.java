/*
 * Binds the popwindow_more layout, a LinearLayout root holding two TextViews, to an object with
 * one final field per view. inflate builds the tree, and bind checks it and throws on the first
 * required view it cannot find. The instance exists only once both lookups succeed.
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

public final class PopwindowMoreBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvDeviceManual;

  @NonNull
  public final TextView tvUnbindDevice;

  private PopwindowMoreBinding(@NonNull LinearLayout rootView, @NonNull TextView tvDeviceManual,
      @NonNull TextView tvUnbindDevice) {
    this.rootView = rootView;
    this.tvDeviceManual = tvDeviceManual;
    this.tvUnbindDevice = tvUnbindDevice;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopwindowMoreBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from one and is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopwindowMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.popwindow_more, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopwindowMoreBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.tvDeviceManual;
      // The lookup covers the root's descendants. Checks run in field order, so if both TextViews
      // are missing the message names tvDeviceManual.
      TextView tvDeviceManual = ViewBindings.findChildViewById(rootView, id);
      if (tvDeviceManual == null) {
        break missingId;
      }

      id = R.id.tvUnbindDevice;
      TextView tvUnbindDevice = ViewBindings.findChildViewById(rootView, id);
      if (tvUnbindDevice == null) {
        break missingId;
      }

      // Binding a root that is not a LinearLayout fails on this cast with ClassCastException.
      return new PopwindowMoreBinding((LinearLayout) rootView, tvDeviceManual, tvUnbindDevice);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

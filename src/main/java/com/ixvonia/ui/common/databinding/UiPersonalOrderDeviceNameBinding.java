/*
 * Binds the order device-name row, a LinearLayout holding two TextViews, to typed fields. inflate
 * builds the tree from R.layout.ui_personal_order_device_name and passes the root to bind. bind
 * finds tv_device and then tvName by id, throwing with the first missing id's resource name.
 * Fields are final and set once in the private constructor.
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

/**
 * {@link ViewBinding} for {@code res/layout/ui_personal_order_device_name.xml}
 */
public final class UiPersonalOrderDeviceNameBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvDevice;

  @NonNull
  public final TextView tvName;

  private UiPersonalOrderDeviceNameBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvDevice, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.tvDevice = tvDevice;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UiPersonalOrderDeviceNameBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root's XML layout params are not applied until a container
    // provides its own.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UiPersonalOrderDeviceNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent only shapes layout params. Attachment is separate, so bind always
    // receives the inflated root.
    View root = inflater.inflate(R.layout.ui_personal_order_device_name, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UiPersonalOrderDeviceNameBinding bind(@NonNull View rootView) {
    // On the first missing view, breaks out with its id for the error message.
    int id;
    // tv_device is checked first. If both views are absent, the message names tv_device.
    missingId: {
      id = R.id.tv_device;
      TextView tvDevice = ViewBindings.findChildViewById(rootView, id);
      if (tvDevice == null) {
        break missingId;
      }

      // The id is spelled tvName here, so the XML must declare exactly that name for this lookup
      // to succeed.
      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root, independent of the child lookups.
      return new UiPersonalOrderDeviceNameBinding((LinearLayout) rootView, tvDevice, tvName);
    }
    // id holds the lookup that failed, turned into a resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Gives typed access to the three views of the ui_personal_fragment_online_device layout, whose
 * root is a FrameLayout. The inflate overloads inflate that layout and pass the root to bind. bind
 * finds the ConstraintLayout, ImageView and RecyclerView by id and builds the binding only when
 * all three exist.
 */
package com.ixvonia.ui.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixvonia.ui.common.R;

public final class UiPersonalFragmentOnlineDeviceBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ConstraintLayout clNoOnlineDevice;

  @NonNull
  public final ImageView ivNoDevice;

  @NonNull
  public final RecyclerView rvOnlineDevice;

  private UiPersonalFragmentOnlineDeviceBinding(@NonNull FrameLayout rootView,
      @NonNull ConstraintLayout clNoOnlineDevice, @NonNull ImageView ivNoDevice,
      @NonNull RecyclerView rvOnlineDevice) {
    this.rootView = rootView;
    this.clNoOnlineDevice = clNoOnlineDevice;
    this.ivNoDevice = ivNoDevice;
    this.rvOnlineDevice = rvOnlineDevice;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    // Returns a FrameLayout, matching the cast in bind, so callers can use FrameLayout methods
    // without casting.
    return rootView;
  }

  @NonNull
  public static UiPersonalFragmentOnlineDeviceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UiPersonalFragmentOnlineDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching lets the parent's layout params apply, while
    // the inflated root, not the parent, is what gets bound.
    View root = inflater.inflate(R.layout.ui_personal_fragment_online_device, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UiPersonalFragmentOnlineDeviceBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the error.
    int id;
    // Three lookups run in order, and the first missing view breaks out with id left pointing at
    // it. With cl_no_online_device and iv_no_device present but rv_online_device absent, id ends
    // as R.id.rv_online_device and the throw below names it.
    missingId: {
      id = R.id.cl_no_online_device;
      ConstraintLayout clNoOnlineDevice = ViewBindings.findChildViewById(rootView, id);
      if (clNoOnlineDevice == null) {
        break missingId;
      }

      id = R.id.iv_no_device;
      ImageView ivNoDevice = ViewBindings.findChildViewById(rootView, id);
      if (ivNoDevice == null) {
        break missingId;
      }

      id = R.id.rv_online_device;
      // Assigning the generic result to RecyclerView casts it, so a view with this id but of
      // another class throws ClassCastException.
      RecyclerView rvOnlineDevice = ViewBindings.findChildViewById(rootView, id);
      if (rvOnlineDevice == null) {
        break missingId;
      }

      // The root is cast to FrameLayout, so a layout with a different root class fails here.
      return new UiPersonalFragmentOnlineDeviceBinding((FrameLayout) rootView, clNoOnlineDevice,
          ivNoDevice, rvOnlineDevice);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Gives typed, final references to the views of the main_fragment_unconnect layout. inflate builds
 * the layout and hands its root to bind, and bind can also be called on a root inflated elsewhere.
 * bind looks up each child by id in a fixed order. It either returns an instance with every field
 * set or throws naming the first id not found.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixvonia.ui.common.R;

public final class MainFragmentUnconnectBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivPower;

  @NonNull
  public final ImageView ivSignal;

  @NonNull
  public final LinearLayout layoutSign;

  @NonNull
  public final RelativeLayout llNetwork;

  @NonNull
  public final RelativeLayout rlRoot;

  @NonNull
  public final TextView tvDeviceName;

  @NonNull
  public final TextView tvState;

  /**
   * Private, so instances come only from bind, which passes a non-null view for every argument.
   */
  private MainFragmentUnconnectBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivPower, @NonNull ImageView ivSignal, @NonNull LinearLayout layoutSign,
      @NonNull RelativeLayout llNetwork, @NonNull RelativeLayout rlRoot,
      @NonNull TextView tvDeviceName, @NonNull TextView tvState) {
    this.rootView = rootView;
    this.ivPower = ivPower;
    this.ivSignal = ivSignal;
    this.layoutSign = layoutSign;
    this.llNetwork = llNetwork;
    this.rlRoot = rlRoot;
    this.tvDeviceName = tvDeviceName;
    this.tvState = tvState;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MainFragmentUnconnectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainFragmentUnconnectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach false so that the root itself is returned. The parent, if given, only
    // supplies layout parameters, and the root is added to it afterwards when asked. If
    // attachToParent is true and parent is null, addView throws NullPointerException.
    View root = inflater.inflate(R.layout.main_fragment_unconnect, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainFragmentUnconnectBinding bind(@NonNull View rootView) {
    // On the first missing child view, break out and report its id.
    int id;
    // Each step stores its id before the lookup, so a break leaves id on the one that failed. For
    // example, if iv_power and iv_signal are found but layout_sign is absent, id is
    // R.id.layout_sign at the throw.
    missingId: {
      id = R.id.iv_power;
      ImageView ivPower = ViewBindings.findChildViewById(rootView, id);
      if (ivPower == null) {
        break missingId;
      }

      id = R.id.iv_signal;
      ImageView ivSignal = ViewBindings.findChildViewById(rootView, id);
      if (ivSignal == null) {
        break missingId;
      }

      id = R.id.layout_sign;
      LinearLayout layoutSign = ViewBindings.findChildViewById(rootView, id);
      if (layoutSign == null) {
        break missingId;
      }

      id = R.id.ll_network;
      RelativeLayout llNetwork = ViewBindings.findChildViewById(rootView, id);
      if (llNetwork == null) {
        break missingId;
      }

      // rlRoot is the root itself, cast rather than looked up, so id stays unchanged here. A root
      // that is not a RelativeLayout throws ClassCastException.
      RelativeLayout rlRoot = (RelativeLayout) rootView;

      id = R.id.tv_device_name;
      TextView tvDeviceName = ViewBindings.findChildViewById(rootView, id);
      if (tvDeviceName == null) {
        break missingId;
      }

      id = R.id.tv_state;
      TextView tvState = ViewBindings.findChildViewById(rootView, id);
      if (tvState == null) {
        break missingId;
      }

      return new MainFragmentUnconnectBinding((RelativeLayout) rootView, ivPower, ivSignal,
          layoutSign, llNetwork, rlRoot, tvDeviceName, tvState);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

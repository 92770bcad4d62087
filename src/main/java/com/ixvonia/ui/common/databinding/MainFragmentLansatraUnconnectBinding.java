/*
 * Binds the main_fragment_lansatra_unconnect layout, exposing a RelativeLayout root with two
 * ImageViews, a LinearLayout, a RelativeLayout and three TextViews found by id. Inflation and
 * binding run as one path: inflate creates the tree and optionally attaches it, then bind resolves
 * the seven ids in order and builds the binding from them. A missing id ends the path with an
 * exception that names it.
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

/**
 * Binds the views of main_fragment_lansatra_unconnect. Construction succeeds only when all seven
 * child views are present, so every field is non-null.
 */
public final class MainFragmentLansatraUnconnectBinding implements ViewBinding {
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

  /**
   * Filled from the root view itself, so rlRoot and getRoot() always refer to the same instance.
   */
  @NonNull
  public final RelativeLayout rlRoot;

  @NonNull
  public final TextView tvDeviceName;

  @NonNull
  public final TextView tvState;

  @NonNull
  public final TextView tvUnconnected;

  private MainFragmentLansatraUnconnectBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivPower, @NonNull ImageView ivSignal, @NonNull LinearLayout layoutSign,
      @NonNull RelativeLayout llNetwork, @NonNull RelativeLayout rlRoot,
      @NonNull TextView tvDeviceName, @NonNull TextView tvState, @NonNull TextView tvUnconnected) {
    this.rootView = rootView;
    this.ivPower = ivPower;
    this.ivSignal = ivSignal;
    this.layoutSign = layoutSign;
    this.llNetwork = llNetwork;
    this.rlRoot = rlRoot;
    this.tvDeviceName = tvDeviceName;
    this.tvState = tvState;
    this.tvUnconnected = tvUnconnected;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MainFragmentLansatraUnconnectBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attach false, so the caller must add getRoot() to a
    // container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainFragmentLansatraUnconnectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Because attach is passed as false, the inflated root is what gets bound. With attachToParent
    // true, addView below puts it into parent, which must then be non-null.
    View root = inflater.inflate(R.layout.main_fragment_lansatra_unconnect, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainFragmentLansatraUnconnectBinding bind(@NonNull View rootView) {
    // Leaving the labeled block means the view with the current id is missing.
    int id;
    missingId: {
      // Lookup order decides which id is reported. If iv_power and tv_unconnected are both
      // missing, the failure names iv_power, since the block is left at the first null.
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

      // Cast of the root without a check, so another root type raises ClassCastException instead
      // of the missing-view error.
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

      id = R.id.tv_unconnected;
      TextView tvUnconnected = ViewBindings.findChildViewById(rootView, id);
      if (tvUnconnected == null) {
        break missingId;
      }

      // Reached only when all seven lookups returned views, so every constructor argument is
      // non-null.
      return new MainFragmentLansatraUnconnectBinding((RelativeLayout) rootView, ivPower, ivSignal,
          layoutSign, llNetwork, rlRoot, tvDeviceName, tvState, tvUnconnected);
    }
    // Resolves the id left by the failed lookup into its resource name for the
    // NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the main_fragment_lansatra_price layout: a RelativeLayout root and nine children looked up
 * by id, namely two ImageViews, a LinearLayout, a RelativeLayout and five TextViews. Both inflate
 * overloads funnel into bind, which resolves the ids in a fixed order and constructs the binding
 * only after the last one succeeds. Any absent id aborts with an exception naming it, so partially
 * bound instances do not occur.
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
 * Binds the views of main_fragment_lansatra_price. No instance exists unless all ten child views
 * were found, so the fields never need null checks.
 */
public final class MainFragmentLansatraPriceBinding implements ViewBinding {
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
   * Set from the root by cast rather than by lookup, so it is the same RelativeLayout that
   * getRoot() returns.
   */
  @NonNull
  public final RelativeLayout rlRoot;

  @NonNull
  public final TextView tvCharge;

  @NonNull
  public final TextView tvDeviceName;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvPriceUnit;

  @NonNull
  public final TextView tvState;

  private MainFragmentLansatraPriceBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivPower, @NonNull ImageView ivSignal, @NonNull LinearLayout layoutSign,
      @NonNull RelativeLayout llNetwork, @NonNull RelativeLayout rlRoot, @NonNull TextView tvCharge,
      @NonNull TextView tvDeviceName, @NonNull TextView tvPrice, @NonNull TextView tvPriceUnit,
      @NonNull TextView tvState) {
    this.rootView = rootView;
    this.ivPower = ivPower;
    this.ivSignal = ivSignal;
    this.layoutSign = layoutSign;
    this.llNetwork = llNetwork;
    this.rlRoot = rlRoot;
    this.tvCharge = tvCharge;
    this.tvDeviceName = tvDeviceName;
    this.tvPrice = tvPrice;
    this.tvPriceUnit = tvPriceUnit;
    this.tvState = tvState;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MainFragmentLansatraPriceBinding inflate(@NonNull LayoutInflater inflater) {
    // The single-argument form has no container: the root is neither attached nor given layout
    // params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainFragmentLansatraPriceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here; the manual addView below does. That requires parent to be
    // non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.main_fragment_lansatra_price, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainFragmentLansatraPriceBinding bind(@NonNull View rootView) {
    // Leaving the labeled block means the view with the current id is missing.
    int id;
    missingId: {
      id = R.id.iv_power;
      // Each step sets id before the lookup so that the error path after the block reports exactly
      // the view that failed. Once one view is missing, the later ids are not checked.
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

      // Cast without a check, so a root of another type throws ClassCastException here, before any
      // TextView is looked up.
      RelativeLayout rlRoot = (RelativeLayout) rootView;

      id = R.id.tv_charge;
      TextView tvCharge = ViewBindings.findChildViewById(rootView, id);
      if (tvCharge == null) {
        break missingId;
      }

      id = R.id.tv_device_name;
      TextView tvDeviceName = ViewBindings.findChildViewById(rootView, id);
      if (tvDeviceName == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_price_unit;
      TextView tvPriceUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvPriceUnit == null) {
        break missingId;
      }

      id = R.id.tv_state;
      TextView tvState = ViewBindings.findChildViewById(rootView, id);
      if (tvState == null) {
        break missingId;
      }

      return new MainFragmentLansatraPriceBinding((RelativeLayout) rootView, ivPower, ivSignal,
          layoutSign, llNetwork, rlRoot, tvCharge, tvDeviceName, tvPrice, tvPriceUnit, tvState);
    }
    // Turns the failing numeric id into its resource name and throws instead of returning. For
    // example, when tv_price_unit is missing, the message carries a package:id/tv_price_unit style
    // name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

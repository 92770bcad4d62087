/*
 * Binds the main_fragment_lansatra_limit layout into public final fields for a RelativeLayout root
 * holding power and signal icons, a network container, four text views and a WaveView. The inflate
 * overloads inflate the layout detached, add it to a parent only when asked and then call bind.
 * bind looks up nine children by id in a fixed order and casts the root for rlRoot after the
 * fourth lookup. It throws naming the first missing id, or returns a binding once all lookups
 * succeed.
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
import com.ixvonia.ui.main.view.WaveView;

/**
 * Same views as MainFragmentLansatraBasicBinding plus tvLimit, bound from
 * main_fragment_lansatra_limit. The root must be a RelativeLayout and is also exposed as rlRoot.
 */
public final class MainFragmentLansatraLimitBinding implements ViewBinding {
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
   * The same object as rootView; it is taken from the root by a cast rather than found by id.
   */
  @NonNull
  public final RelativeLayout rlRoot;

  @NonNull
  public final TextView tvDeviceName;

  @NonNull
  public final TextView tvGoodsName;

  /**
   * Read from the id tv_limit; it is a required view, so a layout without it makes bind throw.
   */
  @NonNull
  public final TextView tvLimit;

  @NonNull
  public final TextView tvState;

  @NonNull
  public final WaveView waveFlow;

  private MainFragmentLansatraLimitBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivPower, @NonNull ImageView ivSignal, @NonNull LinearLayout layoutSign,
      @NonNull RelativeLayout llNetwork, @NonNull RelativeLayout rlRoot,
      @NonNull TextView tvDeviceName, @NonNull TextView tvGoodsName, @NonNull TextView tvLimit,
      @NonNull TextView tvState, @NonNull WaveView waveFlow) {
    this.rootView = rootView;
    this.ivPower = ivPower;
    this.ivSignal = ivSignal;
    this.layoutSign = layoutSign;
    this.llNetwork = llNetwork;
    this.rlRoot = rlRoot;
    this.tvDeviceName = tvDeviceName;
    this.tvGoodsName = tvGoodsName;
    this.tvLimit = tvLimit;
    this.tvState = tvState;
    this.waveFlow = waveFlow;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MainFragmentLansatraLimitBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainFragmentLansatraLimitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true with a null parent makes addView throw.
    View root = inflater.inflate(R.layout.main_fragment_lansatra_limit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainFragmentLansatraLimitBinding bind(@NonNull View rootView) {
    // A missing required view breaks out to the error below.
    int id;
    missingId: {
      // id is assigned before every lookup, so after a break it holds the missing view's id; if
      // the first six views are found but tv_limit is not, the message names tv_limit.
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

      // Cast between lookups without touching id; a root that is not a RelativeLayout throws
      // ClassCastException here, after the first four lookups succeed.
      RelativeLayout rlRoot = (RelativeLayout) rootView;

      id = R.id.tv_device_name;
      TextView tvDeviceName = ViewBindings.findChildViewById(rootView, id);
      if (tvDeviceName == null) {
        break missingId;
      }

      id = R.id.tv_goods_name;
      TextView tvGoodsName = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodsName == null) {
        break missingId;
      }

      // Checked after tv_goods_name and before tv_state, so when several views are missing the
      // earliest in this order is the one reported.
      id = R.id.tv_limit;
      TextView tvLimit = ViewBindings.findChildViewById(rootView, id);
      if (tvLimit == null) {
        break missingId;
      }

      id = R.id.tv_state;
      TextView tvState = ViewBindings.findChildViewById(rootView, id);
      if (tvState == null) {
        break missingId;
      }

      id = R.id.wave_flow;
      WaveView waveFlow = ViewBindings.findChildViewById(rootView, id);
      if (waveFlow == null) {
        break missingId;
      }

      // rootView and rlRoot receive the same object, passed once for getRoot and once for the
      // public field.
      return new MainFragmentLansatraLimitBinding((RelativeLayout) rootView, ivPower, ivSignal,
          layoutSign, llNetwork, rlRoot, tvDeviceName, tvGoodsName, tvLimit, tvState, waveFlow);
    }
    // Reached only through a break, with id naming the first required view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the main_fragment_lansatra_package layout, exposing its RelativeLayout root and ten
 * looked-up children: two ImageViews, a LinearLayout, a RelativeLayout, five TextViews and a
 * WaveView. The inflate overloads create the view tree and pass it to bind. bind looks the ids up
 * one at a time and either constructs the binding from all of them or throws, naming the first id
 * it could not find. This class only references the views and sets no text, image or wave state
 * itself.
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
 * Binds the views of main_fragment_lansatra_package. Every field is non-null once an instance
 * exists, because bind refuses to construct one while any required view is absent.
 */
public final class MainFragmentLansatraPackageBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivPower;

  @NonNull
  public final ImageView ivSignal;

  @NonNull
  public final LinearLayout layoutSign;

  /**
   * In this layout the ll_network id is read as a RelativeLayout, while the home layouts bind the
   * same id as a LinearLayout. Each binding casts to the type used in its own layout.
   */
  @NonNull
  public final RelativeLayout llNetwork;

  /**
   * Not a separate child: bind fills it with the root view, so it equals getRoot().
   */
  @NonNull
  public final RelativeLayout rlRoot;

  @NonNull
  public final TextView tvDeviceName;

  @NonNull
  public final TextView tvFlowRemain;

  @NonNull
  public final TextView tvFlowTotal;

  @NonNull
  public final TextView tvGoodsName;

  @NonNull
  public final TextView tvState;

  @NonNull
  public final WaveView waveFlow;

  private MainFragmentLansatraPackageBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivPower, @NonNull ImageView ivSignal, @NonNull LinearLayout layoutSign,
      @NonNull RelativeLayout llNetwork, @NonNull RelativeLayout rlRoot,
      @NonNull TextView tvDeviceName, @NonNull TextView tvFlowRemain,
      @NonNull TextView tvFlowTotal, @NonNull TextView tvGoodsName, @NonNull TextView tvState,
      @NonNull WaveView waveFlow) {
    this.rootView = rootView;
    this.ivPower = ivPower;
    this.ivSignal = ivSignal;
    this.layoutSign = layoutSign;
    this.llNetwork = llNetwork;
    this.rlRoot = rlRoot;
    this.tvDeviceName = tvDeviceName;
    this.tvFlowRemain = tvFlowRemain;
    this.tvFlowTotal = tvFlowTotal;
    this.tvGoodsName = tvGoodsName;
    this.tvState = tvState;
    this.waveFlow = waveFlow;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MainFragmentLansatraPackageBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with a null parent and no attach, leaving the caller to place the returned root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainFragmentLansatraPackageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here. When attachToParent is true, the root is added to parent
    // afterwards, which needs a non-null parent.
    View root = inflater.inflate(R.layout.main_fragment_lansatra_package, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainFragmentLansatraPackageBinding bind(@NonNull View rootView) {
    // Leaving the labeled block means the view with the current id is missing.
    int id;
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
      // A view found under ll_network that is not a RelativeLayout fails the implicit cast on
      // assignment with ClassCastException.
      RelativeLayout llNetwork = ViewBindings.findChildViewById(rootView, id);
      if (llNetwork == null) {
        break missingId;
      }

      RelativeLayout rlRoot = (RelativeLayout) rootView;

      id = R.id.tv_device_name;
      TextView tvDeviceName = ViewBindings.findChildViewById(rootView, id);
      if (tvDeviceName == null) {
        break missingId;
      }

      id = R.id.tv_flow_remain;
      TextView tvFlowRemain = ViewBindings.findChildViewById(rootView, id);
      if (tvFlowRemain == null) {
        break missingId;
      }

      id = R.id.tv_flow_total;
      TextView tvFlowTotal = ViewBindings.findChildViewById(rootView, id);
      if (tvFlowTotal == null) {
        break missingId;
      }

      id = R.id.tv_goods_name;
      TextView tvGoodsName = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodsName == null) {
        break missingId;
      }

      id = R.id.tv_state;
      TextView tvState = ViewBindings.findChildViewById(rootView, id);
      if (tvState == null) {
        break missingId;
      }

      id = R.id.wave_flow;
      // Last check before construction. Reaching the return below means every one of the ten
      // lookups produced a view.
      WaveView waveFlow = ViewBindings.findChildViewById(rootView, id);
      if (waveFlow == null) {
        break missingId;
      }

      return new MainFragmentLansatraPackageBinding((RelativeLayout) rootView, ivPower, ivSignal,
          layoutSign, llNetwork, rlRoot, tvDeviceName, tvFlowRemain, tvFlowTotal, tvGoodsName,
          tvState, waveFlow);
    }
    // id holds the lookup that broke out of the block, and its resource name goes into the
    // exception message. For example, when only wave_flow is absent, the message names wave_flow.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

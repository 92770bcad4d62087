/*
 * Binds the main_fragment_home_setup_two layout: an SVGAImageView, a network row and three text
 * views become public final fields. bind looks up the five ids, treats the root itself as rlRoot,
 * and returns the binding only when every lookup succeeds. A missing view ends in a
 * NullPointerException naming its id. Both inflate overloads create the tree, optionally attach
 * it, and pass it to bind.
 */
package com.ixvonia.ui.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.opensource.svgaplayer.SVGAImageView;
import com.ixvonia.ui.common.R;

public final class MainFragmentHomeSetupTwoBinding implements ViewBinding {
  /**
   * getRoot returns this RelativeLayout; rlRoot refers to the same object.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final SVGAImageView ivSvg;

  @NonNull
  public final LinearLayout llNetwork;

  @NonNull
  public final RelativeLayout rlRoot;

  @NonNull
  public final TextView tvNetwork;

  @NonNull
  public final TextView tvState;

  @NonNull
  public final TextView tvSwitch;

  /**
   * Only bind calls this, after checking each looked-up view for null.
   */
  private MainFragmentHomeSetupTwoBinding(@NonNull RelativeLayout rootView,
      @NonNull SVGAImageView ivSvg, @NonNull LinearLayout llNetwork,
      @NonNull RelativeLayout rlRoot, @NonNull TextView tvNetwork, @NonNull TextView tvState,
      @NonNull TextView tvSwitch) {
    this.rootView = rootView;
    this.ivSvg = ivSvg;
    this.llNetwork = llNetwork;
    this.rlRoot = rlRoot;
    this.tvNetwork = tvNetwork;
    this.tvState = tvState;
    this.tvSwitch = tvSwitch;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MainFragmentHomeSetupTwoBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the root detached and without parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainFragmentHomeSetupTwoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false keeps the returned view as the inflated root; addView
    // then attaches it, which requires a non-null parent.
    View root = inflater.inflate(R.layout.main_fragment_home_setup_two, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainFragmentHomeSetupTwoBinding bind(@NonNull View rootView) {
    // When a lookup fails, id holds the id of the view that was not found.
    int id;
    // Five lookups in field order; the first null result skips construction and leaves its id in
    // id.
    missingId: {
      id = R.id.iv_svg;
      SVGAImageView ivSvg = ViewBindings.findChildViewById(rootView, id);
      if (ivSvg == null) {
        break missingId;
      }

      id = R.id.ll_network;
      LinearLayout llNetwork = ViewBindings.findChildViewById(rootView, id);
      if (llNetwork == null) {
        break missingId;
      }

      // Throws ClassCastException here if the root is not a RelativeLayout, after iv_svg and
      // ll_network have been found.
      RelativeLayout rlRoot = (RelativeLayout) rootView;

      id = R.id.tv_network;
      TextView tvNetwork = ViewBindings.findChildViewById(rootView, id);
      if (tvNetwork == null) {
        break missingId;
      }

      id = R.id.tv_state;
      TextView tvState = ViewBindings.findChildViewById(rootView, id);
      if (tvState == null) {
        break missingId;
      }

      id = R.id.tv_switch;
      TextView tvSwitch = ViewBindings.findChildViewById(rootView, id);
      if (tvSwitch == null) {
        break missingId;
      }

      return new MainFragmentHomeSetupTwoBinding((RelativeLayout) rootView, ivSvg, llNetwork, rlRoot,
          tvNetwork, tvState, tvSwitch);
    }
    // For a layout missing only tv_state, id is R.id.tv_state here and the message carries its
    // full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the views of the main_fragment_home_limit layout (an image, a network row and four text
 * views) to final fields. inflate creates the tree and passes it to bind. bind checks the six id
 * lookups in declaration order, casts the root to RelativeLayout, and either returns a fully
 * populated binding or throws on the first id it cannot find. rootView and rlRoot are the same
 * view.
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

public final class MainFragmentHomeLimitBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind also stores this same object in rlRoot.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivLimit;

  @NonNull
  public final LinearLayout llNetwork;

  @NonNull
  public final RelativeLayout rlRoot;

  @NonNull
  public final TextView tvGoodsName;

  @NonNull
  public final TextView tvNetwork;

  @NonNull
  public final TextView tvState;

  @NonNull
  public final TextView tvSwitch;

  /**
   * Private, so instances come only from bind, and every field is non-null once construction
   * finishes.
   */
  private MainFragmentHomeLimitBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivLimit, @NonNull LinearLayout llNetwork, @NonNull RelativeLayout rlRoot,
      @NonNull TextView tvGoodsName, @NonNull TextView tvNetwork, @NonNull TextView tvState,
      @NonNull TextView tvSwitch) {
    this.rootView = rootView;
    this.ivLimit = ivLimit;
    this.llNetwork = llNetwork;
    this.rlRoot = rlRoot;
    this.tvGoodsName = tvGoodsName;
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
  public static MainFragmentHomeLimitBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainFragmentHomeLimitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed so the inflater never attaches; attachment, when asked for, is done by
    // addView next and requires parent to be non-null.
    View root = inflater.inflate(R.layout.main_fragment_home_limit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainFragmentHomeLimitBinding bind(@NonNull View rootView) {
    // When a lookup fails, id holds the id of the view that was not found.
    int id;
    // Lookups run in this order, so when iv_limit and tv_switch are both absent the error names
    // iv_limit.
    missingId: {
      id = R.id.iv_limit;
      // findChildViewById returns null when no view under rootView has this id; the result is
      // assigned as ImageView, so a view of another class with this id throws ClassCastException
      // instead.
      ImageView ivLimit = ViewBindings.findChildViewById(rootView, id);
      if (ivLimit == null) {
        break missingId;
      }

      id = R.id.ll_network;
      LinearLayout llNetwork = ViewBindings.findChildViewById(rootView, id);
      if (llNetwork == null) {
        break missingId;
      }

      RelativeLayout rlRoot = (RelativeLayout) rootView;

      id = R.id.tv_goods_name;
      TextView tvGoodsName = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodsName == null) {
        break missingId;
      }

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

      return new MainFragmentHomeLimitBinding((RelativeLayout) rootView, ivLimit, llNetwork, rlRoot,
          tvGoodsName, tvNetwork, tvState, tvSwitch);
    }
    // Reports the id recorded before the break as a NullPointerException carrying its resource
    // name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Wraps the main_fragment_home_price layout with a field per required view: a network row plus
 * charge, network, price, price unit, state and switch text views. bind walks the seven ids in a
 * fixed sequence and bails out to one shared error path at the first miss. Otherwise it passes the
 * found views and the RelativeLayout root to the private constructor. inflate only creates the
 * tree, optionally adds it to parent, and defers to bind.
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

import com.ixvonia.ui.common.R;

public final class MainFragmentHomePriceBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout llNetwork;

  /**
   * Alias of the root view, set from rootView by bind rather than by an id lookup.
   */
  @NonNull
  public final RelativeLayout rlRoot;

  @NonNull
  public final TextView tvCharge;

  @NonNull
  public final TextView tvNetwork;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvPriceUnit;

  @NonNull
  public final TextView tvState;

  @NonNull
  public final TextView tvSwitch;

  private MainFragmentHomePriceBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout llNetwork, @NonNull RelativeLayout rlRoot, @NonNull TextView tvCharge,
      @NonNull TextView tvNetwork, @NonNull TextView tvPrice, @NonNull TextView tvPriceUnit,
      @NonNull TextView tvState, @NonNull TextView tvSwitch) {
    this.rootView = rootView;
    this.llNetwork = llNetwork;
    this.rlRoot = rlRoot;
    this.tvCharge = tvCharge;
    this.tvNetwork = tvNetwork;
    this.tvPrice = tvPrice;
    this.tvPriceUnit = tvPriceUnit;
    this.tvState = tvState;
    this.tvSwitch = tvSwitch;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MainFragmentHomePriceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainFragmentHomePriceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater itself never attaches; if attachToParent is true the root is added by addView,
    // so parent must not be null in that case.
    View root = inflater.inflate(R.layout.main_fragment_home_price, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainFragmentHomePriceBinding bind(@NonNull View rootView) {
    // When a lookup fails, id holds the id of the view that was not found.
    int id;
    // The label lets each null check jump past the constructor call to the throw below.
    missingId: {
      id = R.id.ll_network;
      LinearLayout llNetwork = ViewBindings.findChildViewById(rootView, id);
      if (llNetwork == null) {
        break missingId;
      }

      // The cast comes after ll_network is checked, so a missing ll_network is reported even for a
      // root of the wrong type.
      RelativeLayout rlRoot = (RelativeLayout) rootView;

      id = R.id.tv_charge;
      TextView tvCharge = ViewBindings.findChildViewById(rootView, id);
      if (tvCharge == null) {
        break missingId;
      }

      id = R.id.tv_network;
      TextView tvNetwork = ViewBindings.findChildViewById(rootView, id);
      if (tvNetwork == null) {
        break missingId;
      }

      // tv_price and tv_price_unit are separate required views; if either one is missing, the bind
      // stops.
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

      id = R.id.tv_switch;
      TextView tvSwitch = ViewBindings.findChildViewById(rootView, id);
      if (tvSwitch == null) {
        break missingId;
      }

      return new MainFragmentHomePriceBinding((RelativeLayout) rootView, llNetwork, rlRoot, tvCharge,
          tvNetwork, tvPrice, tvPriceUnit, tvState, tvSwitch);
    }
    // getResourceName converts the failing int id into a readable name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Gives typed access to the views of the ui_personal_fragment_goods_price layout so callers use
 * fields instead of repeated id lookups. Both inflate overloads inflate that layout and hand its
 * root to bind. bind looks up eight required views by id, wraps the net-error include in its own
 * binding, and calls the private constructor only after every lookup succeeds. Fields are final
 * and set once, and a missing view makes bind throw rather than return a partly filled binding.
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

public final class UiPersonalFragmentGoodsPriceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * A nested binding rather than a View: reach the included layout's root through its getRoot and
   * its children through its own fields.
   */
  @NonNull
  public final UiPersonalFragmentDeviceNeterrorBinding layoutNetError;

  @NonNull
  public final LinearLayout layoutNetNormal;

  @NonNull
  public final LinearLayout layoutPaygo;

  @NonNull
  public final TextView tvBelow;

  @NonNull
  public final TextView tvBuyFlow;

  @NonNull
  public final TextView tvGoodsName;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvPriceUnit;

  private UiPersonalFragmentGoodsPriceBinding(@NonNull LinearLayout rootView,
      @NonNull UiPersonalFragmentDeviceNeterrorBinding layoutNetError,
      @NonNull LinearLayout layoutNetNormal, @NonNull LinearLayout layoutPaygo,
      @NonNull TextView tvBelow, @NonNull TextView tvBuyFlow, @NonNull TextView tvGoodsName,
      @NonNull TextView tvPrice, @NonNull TextView tvPriceUnit) {
    this.rootView = rootView;
    this.layoutNetError = layoutNetError;
    this.layoutNetNormal = layoutNetNormal;
    this.layoutPaygo = layoutPaygo;
    this.tvBelow = tvBelow;
    this.tvBuyFlow = tvBuyFlow;
    this.tvGoodsName = tvGoodsName;
    this.tvPrice = tvPrice;
    this.tvPriceUnit = tvPriceUnit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UiPersonalFragmentGoodsPriceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UiPersonalFragmentGoodsPriceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attach set to false so the inflater can build layout params from
    // it yet still return the inflated root instead of the parent; attaching, when asked, is done
    // by hand just below.
    View root = inflater.inflate(R.layout.ui_personal_fragment_goods_price, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UiPersonalFragmentGoodsPriceBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the error.
    int id;
    // A break leaves this block with id still holding the failed lookup, skips the return and
    // falls through to the throw, so views after it are not searched. For example, with tv_below
    // absent, id is R.id.tv_below and the message ends with that id's resource name.
    missingId: {
      id = R.id.layout_net_error;
      View layoutNetError = ViewBindings.findChildViewById(rootView, id);
      if (layoutNetError == null) {
        break missingId;
      }
      UiPersonalFragmentDeviceNeterrorBinding binding_layoutNetError = UiPersonalFragmentDeviceNeterrorBinding.bind(layoutNetError);

      id = R.id.layout_net_normal;
      // The lookup's generic result is cast to the declared type on assignment, so a view with
      // this id but of another class throws ClassCastException here.
      LinearLayout layoutNetNormal = ViewBindings.findChildViewById(rootView, id);
      if (layoutNetNormal == null) {
        break missingId;
      }

      id = R.id.layout_paygo;
      LinearLayout layoutPaygo = ViewBindings.findChildViewById(rootView, id);
      if (layoutPaygo == null) {
        break missingId;
      }

      id = R.id.tv_below;
      TextView tvBelow = ViewBindings.findChildViewById(rootView, id);
      if (tvBelow == null) {
        break missingId;
      }

      id = R.id.tv_buy_flow;
      TextView tvBuyFlow = ViewBindings.findChildViewById(rootView, id);
      if (tvBuyFlow == null) {
        break missingId;
      }

      id = R.id.tv_goods_name;
      TextView tvGoodsName = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodsName == null) {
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

      // The root itself is cast to LinearLayout, so a layout whose root is another class throws
      // ClassCastException.
      return new UiPersonalFragmentGoodsPriceBinding((LinearLayout) rootView, binding_layoutNetError,
          layoutNetNormal, layoutPaygo, tvBelow, tvBuyFlow, tvGoodsName, tvPrice, tvPriceUnit);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

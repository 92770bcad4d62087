/*
 * Gives typed access to the nine required child views of the main_item_goods card under a CardView
 * root: three images, the VIP price row and five text views for label, name and prices. inflate
 * creates the tree and passes it to bind. bind looks the children up one by one in a fixed order
 * and builds the holder only when all nine exist. The fields are final and public, so callers read
 * them directly and they never change after construction.
 */
package com.ixvonia.ui.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixvonia.ui.common.R;

public final class MainItemGoodsBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView imgCardType;

  @NonNull
  public final ImageView imgCardTypeDisc;

  @NonNull
  public final ImageView ivSale;

  @NonNull
  public final LinearLayout layoutVipPrice;

  @NonNull
  public final TextView tvLabel;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvOriginalPrice;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvVipPrice;

  private MainItemGoodsBinding(@NonNull CardView rootView, @NonNull ImageView imgCardType,
      @NonNull ImageView imgCardTypeDisc, @NonNull ImageView ivSale,
      @NonNull LinearLayout layoutVipPrice, @NonNull TextView tvLabel, @NonNull TextView tvName,
      @NonNull TextView tvOriginalPrice, @NonNull TextView tvPrice, @NonNull TextView tvVipPrice) {
    this.rootView = rootView;
    this.imgCardType = imgCardType;
    this.imgCardTypeDisc = imgCardTypeDisc;
    this.ivSale = ivSale;
    this.layoutVipPrice = layoutVipPrice;
    this.tvLabel = tvLabel;
    this.tvName = tvName;
    this.tvOriginalPrice = tvOriginalPrice;
    this.tvPrice = tvPrice;
    this.tvVipPrice = tvVipPrice;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static MainItemGoodsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainItemGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is handled by hand rather than by the inflater, so parent only gives layout
    // params here. It must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.main_item_goods, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainItemGoodsBinding bind(@NonNull View rootView) {
    // id tracks the current lookup, and after a break it names the first missing view. For
    // example, if tv_label is absent, the four lookups before it succeed, id is left at
    // R.id.tv_label, and the exception reports that name even if later views are missing too.
    int id;
    missingId: {
      id = R.id.img_card_type;
      ImageView imgCardType = ViewBindings.findChildViewById(rootView, id);
      if (imgCardType == null) {
        break missingId;
      }

      id = R.id.img_card_type_disc;
      ImageView imgCardTypeDisc = ViewBindings.findChildViewById(rootView, id);
      if (imgCardTypeDisc == null) {
        break missingId;
      }

      id = R.id.iv_sale;
      ImageView ivSale = ViewBindings.findChildViewById(rootView, id);
      if (ivSale == null) {
        break missingId;
      }

      id = R.id.layout_vip_price;
      LinearLayout layoutVipPrice = ViewBindings.findChildViewById(rootView, id);
      if (layoutVipPrice == null) {
        break missingId;
      }

      id = R.id.tv_label;
      TextView tvLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvLabel == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_original_price;
      TextView tvOriginalPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvOriginalPrice == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_vip_price;
      TextView tvVipPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvVipPrice == null) {
        break missingId;
      }

      // Every local here is non-null because each null check above breaks out. The root must be a
      // CardView or the cast throws ClassCastException.
      return new MainItemGoodsBinding((CardView) rootView, imgCardType, imgCardTypeDisc, ivSale,
          layoutVipPrice, tvLabel, tvName, tvOriginalPrice, tvPrice, tvVipPrice);
    }
    // Runs only after a break. getResourceName converts the failing id into its package:type/name
    // form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

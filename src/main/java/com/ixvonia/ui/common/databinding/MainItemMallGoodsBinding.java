/*
 * Gives typed access to the ten child views of the main_item_mall_goods layout, so callers don't
 * have to look each one up. Both inflate overloads build the layout without attaching it, add it
 * to the parent only on request, and then pass the root to bind. bind looks up each child by ID in
 * a fixed order and builds the object only when every lookup succeeds. Otherwise it throws a
 * NullPointerException naming the first missing ID. The layout's top view must be a
 * LinearLayoutCompat, because bind casts it to that type.
 */
package com.ixvonia.ui.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixvonia.ui.common.R;
import com.ixvonia.ui.common.view.TagView;

public final class MainItemMallGoodsBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatImageView ivGoodsIcon;

  @NonNull
  public final AppCompatImageView ivVip;

  @NonNull
  public final AppCompatImageView ivVipBg;

  @NonNull
  public final Space space1;

  @NonNull
  public final Space space2;

  @NonNull
  public final TagView tagView;

  @NonNull
  public final AppCompatTextView tvBuy;

  @NonNull
  public final AppCompatTextView tvGoodsName;

  @NonNull
  public final AppCompatTextView tvLabel;

  @NonNull
  public final AppCompatTextView tvPrice;

  private MainItemMallGoodsBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatImageView ivGoodsIcon, @NonNull AppCompatImageView ivVip,
      @NonNull AppCompatImageView ivVipBg, @NonNull Space space1, @NonNull Space space2,
      @NonNull TagView tagView, @NonNull AppCompatTextView tvBuy,
      @NonNull AppCompatTextView tvGoodsName, @NonNull AppCompatTextView tvLabel,
      @NonNull AppCompatTextView tvPrice) {
    this.rootView = rootView;
    this.ivGoodsIcon = ivGoodsIcon;
    this.ivVip = ivVip;
    this.ivVipBg = ivVipBg;
    this.space1 = space1;
    this.space2 = space2;
    this.tagView = tagView;
    this.tvBuy = tvBuy;
    this.tvGoodsName = tvGoodsName;
    this.tvLabel = tvLabel;
    this.tvPrice = tvPrice;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static MainItemMallGoodsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainItemMallGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is still passed so that layout params are built for its type. Attaching is left
    // to addView below, so the inflater returns the layout root instead of the parent.
    View root = inflater.inflate(R.layout.main_item_mall_goods, parent, false);
    if (attachToParent) {
      // A caller passing true must also pass a non-null parent, since addView is called on it
      // directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainItemMallGoodsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // A break from this block skips the constructor call and reaches the single error path below,
    // so the throw is written once for all ten lookups.
    missingId: {
      id = R.id.iv_goods_icon;
      // The result type is taken from the assignment, so a view with this ID but of another class
      // fails with a cast error rather than returning null.
      AppCompatImageView ivGoodsIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivGoodsIcon == null) {
        break missingId;
      }

      id = R.id.iv_vip;
      AppCompatImageView ivVip = ViewBindings.findChildViewById(rootView, id);
      if (ivVip == null) {
        break missingId;
      }

      id = R.id.iv_vip_bg;
      AppCompatImageView ivVipBg = ViewBindings.findChildViewById(rootView, id);
      if (ivVipBg == null) {
        break missingId;
      }

      id = R.id.space1;
      Space space1 = ViewBindings.findChildViewById(rootView, id);
      if (space1 == null) {
        break missingId;
      }

      id = R.id.space2;
      Space space2 = ViewBindings.findChildViewById(rootView, id);
      if (space2 == null) {
        break missingId;
      }

      id = R.id.tagView;
      TagView tagView = ViewBindings.findChildViewById(rootView, id);
      if (tagView == null) {
        break missingId;
      }

      id = R.id.tv_buy;
      AppCompatTextView tvBuy = ViewBindings.findChildViewById(rootView, id);
      if (tvBuy == null) {
        break missingId;
      }

      id = R.id.tv_goods_name;
      AppCompatTextView tvGoodsName = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodsName == null) {
        break missingId;
      }

      id = R.id.tv_label;
      AppCompatTextView tvLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvLabel == null) {
        break missingId;
      }

      id = R.id.tv_price;
      AppCompatTextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      // Reached only after all ten lookups succeed. A root that is not a LinearLayoutCompat fails
      // here with ClassCastException.
      return new MainItemMallGoodsBinding((LinearLayoutCompat) rootView, ivGoodsIcon, ivVip,
          ivVipBg, space1, space2, tagView, tvBuy, tvGoodsName, tvLabel, tvPrice);
    }
    // getResourceName turns the numeric ID into its package:type/entry name. For example, if only
    // tv_label is absent, the loop breaks with id equal to R.id.tv_label and the message names
    // that entry.
    String missingId = rootView.getResources().getResourceName(id);
    // Lookups stop at the first miss, so only one name is reported even when several views are
    // absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the main_fragment_main_item_sales layout, a ConstraintLayout root with eight required
 * children including a TagView and a plain View, to public final fields. inflate builds the tree
 * and defers to bind. bind resolves each id in turn and builds the binding only when all eight
 * exist; otherwise it throws with the resource name of the first missing id.
 */
package com.ixvonia.ui.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixvonia.ui.common.R;
import com.ixvonia.ui.common.view.TagView;

public final class MainFragmentMainItemSalesBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivHotRecommend;

  @NonNull
  public final ImageView ivVip;

  @NonNull
  public final ImageView ivVipBg;

  @NonNull
  public final TextView tvHotRecommendName;

  @NonNull
  public final TagView tvLabel;

  @NonNull
  public final TextView tvOriginalPrice;

  @NonNull
  public final TextView tvPrice;

  /**
   * Typed as plain View, so a view of any class with id v_space passes the lookup.
   */
  @NonNull
  public final View vSpace;

  private MainFragmentMainItemSalesBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivHotRecommend, @NonNull ImageView ivVip, @NonNull ImageView ivVipBg,
      @NonNull TextView tvHotRecommendName, @NonNull TagView tvLabel,
      @NonNull TextView tvOriginalPrice, @NonNull TextView tvPrice, @NonNull View vSpace) {
    this.rootView = rootView;
    this.ivHotRecommend = ivHotRecommend;
    this.ivVip = ivVip;
    this.ivVipBg = ivVipBg;
    this.tvHotRecommendName = tvHotRecommendName;
    this.tvLabel = tvLabel;
    this.tvOriginalPrice = tvOriginalPrice;
    this.tvPrice = tvPrice;
    this.vSpace = vSpace;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * No parent is given, so the root stays unattached and the caller must add getRoot() to a
   * container.
   */
  @NonNull
  public static MainFragmentMainItemSalesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainFragmentMainItemSalesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the addView below, so bind always receives the inflated
    // ConstraintLayout itself. If attachToParent is true, parent must be non-null there.
    View root = inflater.inflate(R.layout.main_fragment_main_item_sales, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainFragmentMainItemSalesBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    // Lookups run in the same order as the constructor's parameters. For example, if only tv_price
    // is missing, the six earlier lookups succeed, id is R.id.tv_price at the break, and v_space
    // is never checked.
    missingId: {
      id = R.id.iv_hot_recommend;
      ImageView ivHotRecommend = ViewBindings.findChildViewById(rootView, id);
      if (ivHotRecommend == null) {
        break missingId;
      }

      id = R.id.iv_vip;
      ImageView ivVip = ViewBindings.findChildViewById(rootView, id);
      if (ivVip == null) {
        break missingId;
      }

      id = R.id.iv_vip_bg;
      ImageView ivVipBg = ViewBindings.findChildViewById(rootView, id);
      if (ivVipBg == null) {
        break missingId;
      }

      id = R.id.tv_hot_recommend_name;
      TextView tvHotRecommendName = ViewBindings.findChildViewById(rootView, id);
      if (tvHotRecommendName == null) {
        break missingId;
      }

      id = R.id.tv_label;
      // findChildViewById returns a generic type, so the cast to TagView happens at this
      // assignment. A view of another class with id tv_label throws ClassCastException here
      // instead of being reported as missing.
      TagView tvLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvLabel == null) {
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

      id = R.id.v_space;
      View vSpace = ViewBindings.findChildViewById(rootView, id);
      if (vSpace == null) {
        break missingId;
      }

      return new MainFragmentMainItemSalesBinding((ConstraintLayout) rootView, ivHotRecommend,
          ivVip, ivVipBg, tvHotRecommendName, tvLabel, tvOriginalPrice, tvPrice, vSpace);
    }
    // The numeric id is turned into its full resource name so the message says which view is
    // absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

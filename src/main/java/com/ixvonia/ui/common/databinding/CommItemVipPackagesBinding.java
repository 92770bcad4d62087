/*
 * Binds comm_item_vip_packages, a ConstraintLayout card with a selection image and four text views
 * for the package name and prices. The two inflate overloads delegate to bind, which resolves the
 * image and text views by id in a fixed order and throws a NullPointerException naming the first
 * one missing. clVipCard is not looked up like the other children: it is the root itself, so
 * clVipCard and getRoot() return the same view.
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

public final class CommItemVipPackagesBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as rootView, because bind assigns it from the cast root rather than from an id
   * lookup.
   */
  @NonNull
  public final ConstraintLayout clVipCard;

  @NonNull
  public final ImageView ivVipPkgSelect;

  @NonNull
  public final TextView tvOriginVipPkgPrice;

  @NonNull
  public final TextView tvVipPkgName;

  @NonNull
  public final TextView tvVipPkgPrice;

  @NonNull
  public final TextView tvVipPkgSubPrice;

  private CommItemVipPackagesBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clVipCard, @NonNull ImageView ivVipPkgSelect,
      @NonNull TextView tvOriginVipPkgPrice, @NonNull TextView tvVipPkgName,
      @NonNull TextView tvVipPkgPrice, @NonNull TextView tvVipPkgSubPrice) {
    this.rootView = rootView;
    this.clVipCard = clVipCard;
    this.ivVipPkgSelect = ivVipPkgSelect;
    this.tvOriginVipPkgPrice = tvOriginVipPkgPrice;
    this.tvVipPkgName = tvVipPkgName;
    this.tvVipPkgPrice = tvVipPkgPrice;
    this.tvVipPkgSubPrice = tvVipPkgSubPrice;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommItemVipPackagesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommItemVipPackagesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated detached, with parent only supplying layout params, and it is added
    // afterwards when attachToParent is true, so a null parent then fails at addView.
    View root = inflater.inflate(R.layout.comm_item_vip_packages, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommItemVipPackagesBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // The cast runs before any lookup, so a root that is not a ConstraintLayout throws
      // ClassCastException even when every child is present.
      ConstraintLayout clVipCard = (ConstraintLayout) rootView;

      id = R.id.iv_vip_pkg_select;
      ImageView ivVipPkgSelect = ViewBindings.findChildViewById(rootView, id);
      if (ivVipPkgSelect == null) {
        break missingId;
      }

      id = R.id.tv_origin_vip_pkg_price;
      TextView tvOriginVipPkgPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvOriginVipPkgPrice == null) {
        break missingId;
      }

      id = R.id.tv_vip_pkg_name;
      TextView tvVipPkgName = ViewBindings.findChildViewById(rootView, id);
      if (tvVipPkgName == null) {
        break missingId;
      }

      id = R.id.tv_vip_pkg_price;
      TextView tvVipPkgPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvVipPkgPrice == null) {
        break missingId;
      }

      id = R.id.tv_vip_pkg_sub_price;
      TextView tvVipPkgSubPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvVipPkgSubPrice == null) {
        break missingId;
      }

      // rootView is passed twice, once as the root and once as clVipCard.
      return new CommItemVipPackagesBinding((ConstraintLayout) rootView, clVipCard, ivVipPkgSelect,
          tvOriginVipPkgPrice, tvVipPkgName, tvVipPkgPrice, tvVipPkgSubPrice);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the main_item_coupon_available layout: a LinearLayoutCompat root with two image views, a
 * nested LinearLayoutCompat and six text views below it. inflate creates the tree and passes it to
 * bind. bind resolves these nine children by id in a fixed order. It either returns an instance
 * holding all of them plus the root or throws naming the first absent id. Callers then read and
 * set the views through the public final fields.
 */
package com.ixvonia.ui.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixvonia.ui.common.R;

public final class MainItemCouponAvailableBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatImageView imgExpand;

  @NonNull
  public final AppCompatImageView imgSelected;

  /**
   * Not a child: this holds the root view itself, identical to rootView.
   */
  @NonNull
  public final LinearLayoutCompat layoutCoupon;

  @NonNull
  public final LinearLayoutCompat llCouponType;

  @NonNull
  public final AppCompatTextView tvCouponNumber;

  @NonNull
  public final AppCompatTextView tvCouponUnit;

  @NonNull
  public final AppCompatTextView tvExpandable;

  @NonNull
  public final AppCompatTextView tvPromotionDate;

  @NonNull
  public final AppCompatTextView tvPromotionName;

  @NonNull
  public final AppCompatTextView tvPromotionUseGoods;

  /**
   * Private; only bind calls it, with each argument either found non-null or taken from the root.
   */
  private MainItemCouponAvailableBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatImageView imgExpand, @NonNull AppCompatImageView imgSelected,
      @NonNull LinearLayoutCompat layoutCoupon, @NonNull LinearLayoutCompat llCouponType,
      @NonNull AppCompatTextView tvCouponNumber, @NonNull AppCompatTextView tvCouponUnit,
      @NonNull AppCompatTextView tvExpandable, @NonNull AppCompatTextView tvPromotionDate,
      @NonNull AppCompatTextView tvPromotionName,
      @NonNull AppCompatTextView tvPromotionUseGoods) {
    this.rootView = rootView;
    this.imgExpand = imgExpand;
    this.imgSelected = imgSelected;
    this.layoutCoupon = layoutCoupon;
    this.llCouponType = llCouponType;
    this.tvCouponNumber = tvCouponNumber;
    this.tvCouponUnit = tvCouponUnit;
    this.tvExpandable = tvExpandable;
    this.tvPromotionDate = tvPromotionDate;
    this.tvPromotionName = tvPromotionName;
    this.tvPromotionUseGoods = tvPromotionUseGoods;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static MainItemCouponAvailableBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, giving a detached root without parent layout
    // parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainItemCouponAvailableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached so the call yields the item root. With a non-null parent, its layout
    // parameters still come from that parent. When attachToParent is true, the root is then added
    // as the parent's last child.
    View root = inflater.inflate(R.layout.main_item_coupon_available, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainItemCouponAvailableBinding bind(@NonNull View rootView) {
    // On the first missing child view, break out and report its id.
    int id;
    // Nine lookups share one exit, and each sets id first, so a break carries the id of the view
    // not found. If tvExpandable is missing, then imgExpand through tvCouponUnit were found and id
    // is R.id.tvExpandable.
    missingId: {
      id = R.id.imgExpand;
      AppCompatImageView imgExpand = ViewBindings.findChildViewById(rootView, id);
      if (imgExpand == null) {
        break missingId;
      }

      id = R.id.imgSelected;
      AppCompatImageView imgSelected = ViewBindings.findChildViewById(rootView, id);
      if (imgSelected == null) {
        break missingId;
      }

      // layoutCoupon is the root, taken by cast between the imgSelected and llCouponType lookups,
      // so id stays R.id.imgSelected. A root that is not a LinearLayoutCompat fails here with
      // ClassCastException.
      LinearLayoutCompat layoutCoupon = (LinearLayoutCompat) rootView;

      id = R.id.llCouponType;
      LinearLayoutCompat llCouponType = ViewBindings.findChildViewById(rootView, id);
      if (llCouponType == null) {
        break missingId;
      }

      id = R.id.tvCouponNumber;
      AppCompatTextView tvCouponNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvCouponNumber == null) {
        break missingId;
      }

      id = R.id.tvCouponUnit;
      AppCompatTextView tvCouponUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvCouponUnit == null) {
        break missingId;
      }

      id = R.id.tvExpandable;
      AppCompatTextView tvExpandable = ViewBindings.findChildViewById(rootView, id);
      if (tvExpandable == null) {
        break missingId;
      }

      id = R.id.tvPromotionDate;
      AppCompatTextView tvPromotionDate = ViewBindings.findChildViewById(rootView, id);
      if (tvPromotionDate == null) {
        break missingId;
      }

      id = R.id.tvPromotionName;
      AppCompatTextView tvPromotionName = ViewBindings.findChildViewById(rootView, id);
      if (tvPromotionName == null) {
        break missingId;
      }

      id = R.id.tvPromotionUseGoods;
      AppCompatTextView tvPromotionUseGoods = ViewBindings.findChildViewById(rootView, id);
      if (tvPromotionUseGoods == null) {
        break missingId;
      }

      return new MainItemCouponAvailableBinding((LinearLayoutCompat) rootView, imgExpand, imgSelected,
          layoutCoupon, llCouponType, tvCouponNumber, tvCouponUnit, tvExpandable, tvPromotionDate,
          tvPromotionName, tvPromotionUseGoods);
    }
    // Resolves the id to its resource name. A break is the only way to reach this line, because
    // the block ends with a return.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

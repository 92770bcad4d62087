/*
 * Binds the coupon list item, whose root is a LinearLayoutCompat, and exposes its expand/collapse
 * icon, expandable text, coupon type row and six text views as final fields. inflate creates the
 * view tree from the coupon layout and hands the root to bind. bind looks up each of the nine
 * children in a fixed order and constructs the binding only when all are found, so every field is
 * non-null. A missing child ends binding with a NullPointerException naming that child's resource.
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

public final class UiPersonalItemCouponBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatImageView expandCollapse;

  @NonNull
  public final AppCompatTextView expandableText;

  @NonNull
  public final LinearLayoutCompat llCouponType;

  @NonNull
  public final AppCompatTextView tvCouponNumber;

  @NonNull
  public final AppCompatTextView tvCouponStatus;

  @NonNull
  public final AppCompatTextView tvCouponUnit;

  @NonNull
  public final AppCompatTextView tvPromotionDate;

  @NonNull
  public final AppCompatTextView tvPromotionName;

  @NonNull
  public final AppCompatTextView tvPromotionUseGoods;

  /**
   * Private, so instances come only from bind, which has already checked each argument for null.
   */
  private UiPersonalItemCouponBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatImageView expandCollapse, @NonNull AppCompatTextView expandableText,
      @NonNull LinearLayoutCompat llCouponType, @NonNull AppCompatTextView tvCouponNumber,
      @NonNull AppCompatTextView tvCouponStatus, @NonNull AppCompatTextView tvCouponUnit,
      @NonNull AppCompatTextView tvPromotionDate, @NonNull AppCompatTextView tvPromotionName,
      @NonNull AppCompatTextView tvPromotionUseGoods) {
    this.rootView = rootView;
    this.expandCollapse = expandCollapse;
    this.expandableText = expandableText;
    this.llCouponType = llCouponType;
    this.tvCouponNumber = tvCouponNumber;
    this.tvCouponStatus = tvCouponStatus;
    this.tvCouponUnit = tvCouponUnit;
    this.tvPromotionDate = tvPromotionDate;
    this.tvPromotionName = tvPromotionName;
    this.tvPromotionUseGoods = tvPromotionUseGoods;
  }

  /**
   * Returns the narrowed root type rather than View, so callers can use LinearLayoutCompat methods
   * without a cast.
   */
  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static UiPersonalItemCouponBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with a null parent and no attaching, so the caller must add
    // getRoot() to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UiPersonalItemCouponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can derive layout params for the root.
    // attachToRoot is false so that bind always receives the layout's own root rather than the
    // parent.
    View root = inflater.inflate(R.layout.ui_personal_item_coupon, parent, false);
    // Attaching is a separate step, so a null parent with attachToParent true fails at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UiPersonalItemCouponBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order below, and the first absent view stops the chain, so only that one
    // is reported even if others are missing too.
    missingId: {
      id = R.id.expand_collapse;
      AppCompatImageView expandCollapse = ViewBindings.findChildViewById(rootView, id);
      if (expandCollapse == null) {
        break missingId;
      }

      id = R.id.expandable_text;
      AppCompatTextView expandableText = ViewBindings.findChildViewById(rootView, id);
      if (expandableText == null) {
        break missingId;
      }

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

      id = R.id.tvCouponStatus;
      AppCompatTextView tvCouponStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvCouponStatus == null) {
        break missingId;
      }

      id = R.id.tvCouponUnit;
      AppCompatTextView tvCouponUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvCouponUnit == null) {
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

      // Reached only when all nine lookups succeeded. The cast throws ClassCastException if
      // rootView is not a LinearLayoutCompat.
      return new UiPersonalItemCouponBinding((LinearLayoutCompat) rootView, expandCollapse,
          expandableText, llCouponType, tvCouponNumber, tvCouponStatus, tvCouponUnit,
          tvPromotionDate, tvPromotionName, tvPromotionUseGoods);
    }
    // getResourceName converts the saved numeric ID back to its resource name, so the message
    // points to the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

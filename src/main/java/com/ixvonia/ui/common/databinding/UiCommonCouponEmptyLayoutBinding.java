/*
 * Exposes the four children of the ui_common_coupon_empty_layout layout, a LinearLayoutCompat
 * holding an AppCompatButton, an AppCompatImageView and two AppCompatTextViews. inflate turns the
 * layout resource into views and passes the root to bind. bind resolves btn_invalid_coupon,
 * ivNoDataPackage, tv_tip and tv_tip_desc in that order and returns a binding only if all four
 * exist. Callers then reach the views through the final fields instead of repeated findViewById
 * calls.
 */
package com.ixvonia.ui.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixvonia.ui.common.R;

public final class UiCommonCouponEmptyLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatButton btnInvalidCoupon;

  @NonNull
  public final AppCompatImageView ivNoDataPackage;

  @NonNull
  public final AppCompatTextView tvTip;

  @NonNull
  public final AppCompatTextView tvTipDesc;

  private UiCommonCouponEmptyLayoutBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatButton btnInvalidCoupon, @NonNull AppCompatImageView ivNoDataPackage,
      @NonNull AppCompatTextView tvTip, @NonNull AppCompatTextView tvTipDesc) {
    this.rootView = rootView;
    this.btnInvalidCoupon = btnInvalidCoupon;
    this.ivNoDataPackage = ivNoDataPackage;
    this.tvTip = tvTip;
    this.tvTipDesc = tvTipDesc;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static UiCommonCouponEmptyLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UiCommonCouponEmptyLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument is always false here; attachment, when asked for, is done by the addView
    // below, so root is the inflated layout root in both cases.
    View root = inflater.inflate(R.layout.ui_common_coupon_empty_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UiCommonCouponEmptyLayoutBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id for the error message.
    int id;
    missingId: {
      id = R.id.btn_invalid_coupon;
      // findChildViewById is generic, so the result is cast to the assigned type; if the id
      // matches a view of another class, this line fails with ClassCastException rather than
      // reaching the break.
      AppCompatButton btnInvalidCoupon = ViewBindings.findChildViewById(rootView, id);
      if (btnInvalidCoupon == null) {
        break missingId;
      }

      id = R.id.ivNoDataPackage;
      AppCompatImageView ivNoDataPackage = ViewBindings.findChildViewById(rootView, id);
      if (ivNoDataPackage == null) {
        break missingId;
      }

      id = R.id.tv_tip;
      AppCompatTextView tvTip = ViewBindings.findChildViewById(rootView, id);
      if (tvTip == null) {
        break missingId;
      }

      id = R.id.tv_tip_desc;
      AppCompatTextView tvTipDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvTipDesc == null) {
        break missingId;
      }

      // All four locals are non-null here; the root cast requires a LinearLayoutCompat.
      return new UiCommonCouponEmptyLayoutBinding((LinearLayoutCompat) rootView, btnInvalidCoupon,
          ivNoDataPackage, tvTip, tvTipDesc);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

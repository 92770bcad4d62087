/*
 * Wraps the ui_personal_coupon_footer_layout, whose only view is an AppCompatTextView root, so
 * that view is reachable both through getRoot() and as tvCouponFooter. With no child lookups, bind
 * only checks for null and casts.
 */
package com.ixvonia.ui.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.ixvonia.ui.common.R;

/**
 * Use the {@link #inflate} method to inflate and bind the view.
 */
public final class UiPersonalCouponFooterLayoutBinding implements ViewBinding {
  @NonNull
  private final AppCompatTextView rootView;

  /**
   * Same object as the root; bind makes no lookup for it.
   */
  @NonNull
  public final AppCompatTextView tvCouponFooter;

  private UiPersonalCouponFooterLayoutBinding(@NonNull AppCompatTextView rootView,
      @NonNull AppCompatTextView tvCouponFooter) {
    this.rootView = rootView;
    this.tvCouponFooter = tvCouponFooter;
  }

  @Override
  @NonNull
  public AppCompatTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static UiPersonalCouponFooterLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UiPersonalCouponFooterLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A given parent supplies layout params; attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.ui_personal_coupon_footer_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UiPersonalCouponFooterLayoutBinding bind(@NonNull View rootView) {
    // The explicit null check stands in for the ID lookups other bindings make; a non-null root
    // that is not an AppCompatTextView throws ClassCastException at the cast below.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    AppCompatTextView tvCouponFooter = (AppCompatTextView) rootView;

    return new UiPersonalCouponFooterLayoutBinding((AppCompatTextView) rootView, tvCouponFooter);
  }
}

/*
 * Binds the main_item_coupon_title layout, whose root is a single AppCompatTextView with no
 * children to look up. bind only checks for null and casts, so it cannot fail with a missing-view
 * error.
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

public final class MainItemCouponTitleBinding implements ViewBinding {
  @NonNull
  private final AppCompatTextView rootView;

  @NonNull
  public final AppCompatTextView couponListTitle;

  private MainItemCouponTitleBinding(@NonNull AppCompatTextView rootView,
      @NonNull AppCompatTextView couponListTitle) {
    this.rootView = rootView;
    this.couponListTitle = couponListTitle;
  }

  @Override
  @NonNull
  public AppCompatTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static MainItemCouponTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainItemCouponTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.main_item_coupon_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainItemCouponTitleBinding bind(@NonNull View rootView) {
    // With no child lookups, this check is the only guard. A null root throws here, with the
    // parameter name as the message.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // couponListTitle is the root itself, so both fields hold one object. A root of any other type
    // throws ClassCastException.
    AppCompatTextView couponListTitle = (AppCompatTextView) rootView;

    return new MainItemCouponTitleBinding((AppCompatTextView) rootView, couponListTitle);
  }
}

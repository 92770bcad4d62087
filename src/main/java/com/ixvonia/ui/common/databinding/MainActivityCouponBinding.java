/*
 * Binds the coupon screen layout to typed public fields. The layout is a RelativeLayout root with
 * a search bar (input, scan and exchange buttons), a divider, a container and a coupon list.
 * inflate builds the tree from the layout resource and hands it to bind, and bind can also be
 * called directly on a view that is already inflated. bind resolves the eight children in a fixed
 * order. It either returns a fully populated binding or throws, naming the first child it could
 * not find.
 */
package com.ixvonia.ui.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixvonia.ui.common.R;

/**
 * Instances come only from bind, so every public field is non-null for the life of the binding.
 */
public final class MainActivityCouponBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout couponSearch;

  @NonNull
  public final TextView couponSearchExchangeBtn;

  @NonNull
  public final EditText couponSearchInput;

  @NonNull
  public final ImageView couponSearchScanBtn;

  @NonNull
  public final View lineView;

  @NonNull
  public final LinearLayout parentView;

  @NonNull
  public final RecyclerView rvCouponList;

  @NonNull
  public final TextView tvUnusedCoupon;

  private MainActivityCouponBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout couponSearch, @NonNull TextView couponSearchExchangeBtn,
      @NonNull EditText couponSearchInput, @NonNull ImageView couponSearchScanBtn,
      @NonNull View lineView, @NonNull LinearLayout parentView,
      @NonNull RecyclerView rvCouponList, @NonNull TextView tvUnusedCoupon) {
    this.rootView = rootView;
    this.couponSearch = couponSearch;
    this.couponSearchExchangeBtn = couponSearchExchangeBtn;
    this.couponSearchInput = couponSearchInput;
    this.couponSearchScanBtn = couponSearchScanBtn;
    this.lineView = lineView;
    this.parentView = parentView;
    this.rvCouponList = rvCouponList;
    this.tvUnusedCoupon = tvUnusedCoupon;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MainActivityCouponBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainActivityCouponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here. When a parent is given it only supplies layout params,
    // and the explicit addView below does the attaching, so a null parent with attachToParent true
    // throws at addView.
    View root = inflater.inflate(R.layout.main_activity_coupon, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainActivityCouponBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its resource id in id before searching, so breaking out of this block
    // leaves id holding the first missing child. For example, if coupon_search is found but
    // coupon_search_exchange_btn is not, the message names coupon_search_exchange_btn and the
    // later six children are never searched.
    missingId: {
      id = R.id.coupon_search;
      LinearLayout couponSearch = ViewBindings.findChildViewById(rootView, id);
      if (couponSearch == null) {
        break missingId;
      }

      id = R.id.coupon_search_exchange_btn;
      TextView couponSearchExchangeBtn = ViewBindings.findChildViewById(rootView, id);
      if (couponSearchExchangeBtn == null) {
        break missingId;
      }

      id = R.id.coupon_search_input;
      EditText couponSearchInput = ViewBindings.findChildViewById(rootView, id);
      if (couponSearchInput == null) {
        break missingId;
      }

      id = R.id.coupon_search_scan_btn;
      ImageView couponSearchScanBtn = ViewBindings.findChildViewById(rootView, id);
      if (couponSearchScanBtn == null) {
        break missingId;
      }

      id = R.id.line_view;
      View lineView = ViewBindings.findChildViewById(rootView, id);
      if (lineView == null) {
        break missingId;
      }

      id = R.id.parentView;
      LinearLayout parentView = ViewBindings.findChildViewById(rootView, id);
      if (parentView == null) {
        break missingId;
      }

      id = R.id.rv_coupon_list;
      RecyclerView rvCouponList = ViewBindings.findChildViewById(rootView, id);
      if (rvCouponList == null) {
        break missingId;
      }

      id = R.id.tv_unused_coupon;
      TextView tvUnusedCoupon = ViewBindings.findChildViewById(rootView, id);
      if (tvUnusedCoupon == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout, so binding a tree whose root is another type throws
      // ClassCastException even when all children are found.
      return new MainActivityCouponBinding((RelativeLayout) rootView, couponSearch,
          couponSearchExchangeBtn, couponSearchInput, couponSearchScanBtn, lineView, parentView,
          rvCouponList, tvUnusedCoupon);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

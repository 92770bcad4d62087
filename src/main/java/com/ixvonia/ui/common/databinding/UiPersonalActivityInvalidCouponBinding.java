/*
 * Binds ui_personal_activity_invalid_coupon. Its root is a SmartRefreshLayout, with a FrameLayout
 * and a RecyclerView below it. bind looks up the two child views and reuses the root itself as
 * refreshLayout. It throws with the first missing id if a lookup fails. Both inflate methods end
 * in bind.
 */
package com.ixvonia.ui.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.ixvonia.ui.common.R;

public final class UiPersonalActivityInvalidCouponBinding implements ViewBinding {
  @NonNull
  private final SmartRefreshLayout rootView;

  /**
   * Here parentView is a FrameLayout found by id lookup, not the root.
   */
  @NonNull
  public final FrameLayout parentView;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * The same object as rootView, so getRoot and refreshLayout return one view.
   */
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  private UiPersonalActivityInvalidCouponBinding(@NonNull SmartRefreshLayout rootView,
      @NonNull FrameLayout parentView, @NonNull RecyclerView recyclerView,
      @NonNull SmartRefreshLayout refreshLayout) {
    this.rootView = rootView;
    this.parentView = parentView;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
  }

  @Override
  @NonNull
  public SmartRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UiPersonalActivityInvalidCouponBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UiPersonalActivityInvalidCouponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.ui_personal_activity_invalid_coupon, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UiPersonalActivityInvalidCouponBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.parentView;
      FrameLayout parentView = ViewBindings.findChildViewById(rootView, id);
      if (parentView == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // Not looked up, because findChildViewById only searches beneath rootView. The cast is made
      // only after both lookups have succeeded.
      SmartRefreshLayout refreshLayout = (SmartRefreshLayout) rootView;

      return new UiPersonalActivityInvalidCouponBinding((SmartRefreshLayout) rootView, parentView,
          recyclerView, refreshLayout);
    }
    // Reached when parentView or recyclerView is missing; parentView is reported if both are.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

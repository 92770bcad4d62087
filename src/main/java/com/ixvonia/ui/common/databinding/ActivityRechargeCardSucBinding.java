/*
 * Wraps the activity_recharge_card_suc view tree in one object: a ScrollView root plus typed
 * fields for a FrameLayout, an ImageView and five TextViews. Callers either inflate the layout
 * through an inflate overload, which passes the new root on to bind, or call bind on a tree they
 * already hold. bind looks up every child by id before it builds the object, so a returned
 * instance never has a null field, and any lookup failure ends in an exception instead.
 */
package com.ixvonia.ui.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixvonia.ui.common.R;

public final class ActivityRechargeCardSucBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final FrameLayout flCustomer;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final TextView tvCheckData;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvResultTips;

  @NonNull
  public final TextView tvReturnHome;

  @NonNull
  public final TextView tvValue;

  /**
   * Private, so bind is the only place that creates instances, and it does so only after all seven
   * lookups succeed. The five TextView parameters share one type, so swapping two of them still
   * compiles; the order here must match the call in bind.
   */
  private ActivityRechargeCardSucBinding(@NonNull ScrollView rootView,
      @NonNull FrameLayout flCustomer, @NonNull ImageView ivBack, @NonNull TextView tvCheckData,
      @NonNull TextView tvName, @NonNull TextView tvResultTips, @NonNull TextView tvReturnHome,
      @NonNull TextView tvValue) {
    this.rootView = rootView;
    this.flCustomer = flCustomer;
    this.ivBack = ivBack;
    this.tvCheckData = tvCheckData;
    this.tvName = tvName;
    this.tvResultTips = tvResultTips;
    this.tvReturnHome = tvReturnHome;
    this.tvValue = tvValue;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    // Returns the ScrollView that bind received, which is the same object the inflate overloads
    // produced.
    return rootView;
  }

  @NonNull
  public static ActivityRechargeCardSucBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root gets no layout params from a container and stays detached
    // until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRechargeCardSucBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params that suit it. Attaching is
    // always false here and is done on the next lines, so root is the layout's own top view, never
    // the parent. If attachToParent is true and parent is null, addView throws a
    // NullPointerException.
    View root = inflater.inflate(R.layout.activity_recharge_card_suc, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRechargeCardSucBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its id before the search. The first null result breaks out of this block,
    // so id names exactly the first absent view and no later ids are looked up. The lookups run
    // from fl_customer through tv_value.
    missingId: {
      id = R.id.fl_customer;
      FrameLayout flCustomer = ViewBindings.findChildViewById(rootView, id);
      if (flCustomer == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.tv_check_data;
      TextView tvCheckData = ViewBindings.findChildViewById(rootView, id);
      if (tvCheckData == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_result_tips;
      TextView tvResultTips = ViewBindings.findChildViewById(rootView, id);
      if (tvResultTips == null) {
        break missingId;
      }

      id = R.id.tv_return_home;
      TextView tvReturnHome = ViewBindings.findChildViewById(rootView, id);
      if (tvReturnHome == null) {
        break missingId;
      }

      id = R.id.tv_value;
      TextView tvValue = ViewBindings.findChildViewById(rootView, id);
      if (tvValue == null) {
        break missingId;
      }

      // The cast throws ClassCastException when the root is not a ScrollView, and that error skips
      // the missing-id message below.
      return new ActivityRechargeCardSucBinding((ScrollView) rootView, flCustomer, ivBack,
          tvCheckData, tvName, tvResultTips, tvReturnHome, tvValue);
    }
    // Reached only through a break. getResourceName turns the numeric id into its package:id/name
    // form, so a tree without tv_name fails with a message ending in id/tv_name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

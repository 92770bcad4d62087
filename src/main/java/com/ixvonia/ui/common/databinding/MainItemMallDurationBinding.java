/*
 * Binds the main_item_mall_duration layout, a FrameLayout root holding a LinearLayoutCompat and
 * four AppCompatTextViews, to typed fields. The inflate overloads create the layout and hand its
 * root to bind. bind looks up ll_root, tv_description, tv_label, tv_period_unit and tv_total_money
 * in that order. The binding is built only when all five are found; the first missing one ends the
 * search, and its resource name goes into a NullPointerException.
 */
package com.ixvonia.ui.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixvonia.ui.common.R;

public final class MainItemMallDurationBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Found by id beneath rootView, so it is a different view from the root returned by getRoot.
   */
  @NonNull
  public final LinearLayoutCompat llRoot;

  @NonNull
  public final AppCompatTextView tvDescription;

  @NonNull
  public final AppCompatTextView tvLabel;

  @NonNull
  public final AppCompatTextView tvPeriodUnit;

  @NonNull
  public final AppCompatTextView tvTotalMoney;

  private MainItemMallDurationBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayoutCompat llRoot, @NonNull AppCompatTextView tvDescription,
      @NonNull AppCompatTextView tvLabel, @NonNull AppCompatTextView tvPeriodUnit,
      @NonNull AppCompatTextView tvTotalMoney) {
    this.rootView = rootView;
    this.llRoot = llRoot;
    this.tvDescription = tvDescription;
    this.tvLabel = tvLabel;
    this.tvPeriodUnit = tvPeriodUnit;
    this.tvTotalMoney = tvTotalMoney;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MainItemMallDurationBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so there are no container layout params and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainItemMallDurationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only for layout params. Attaching happens below, which needs a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.main_item_mall_duration, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainItemMallDurationBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id for the error message.
    int id;
    // If ll_root, tv_description and tv_label exist but tv_period_unit does not, the block exits
    // with id set to R.id.tv_period_unit, and tv_total_money is never looked up.
    missingId: {
      id = R.id.ll_root;
      LinearLayoutCompat llRoot = ViewBindings.findChildViewById(rootView, id);
      if (llRoot == null) {
        break missingId;
      }

      id = R.id.tv_description;
      AppCompatTextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tv_label;
      AppCompatTextView tvLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvLabel == null) {
        break missingId;
      }

      id = R.id.tv_period_unit;
      AppCompatTextView tvPeriodUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvPeriodUnit == null) {
        break missingId;
      }

      id = R.id.tv_total_money;
      AppCompatTextView tvTotalMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalMoney == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a FrameLayout.
      return new MainItemMallDurationBinding((FrameLayout) rootView, llRoot, tvDescription, tvLabel,
          tvPeriodUnit, tvTotalMoney);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

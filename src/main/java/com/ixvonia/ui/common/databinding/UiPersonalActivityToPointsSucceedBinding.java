/*
 * Binds the nine views of the points-exchange success layout to typed fields. Inflation and
 * binding follow the same path as the other binding classes here. inflate never attaches during
 * inflation and optionally adds the root to the parent afterwards, then calls bind. bind checks
 * each id in order and throws NullPointerException naming the first one it cannot find, so an
 * instance exists only for a fully resolved tree.
 */
package com.ixvonia.ui.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixvonia.ui.common.R;

public final class UiPersonalActivityToPointsSucceedBinding implements ViewBinding {
  /**
   * The layout's root, typed LinearLayout by the cast in bind and returned by getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout flCustomer;

  @NonNull
  public final LinearLayout layoutPayContent;

  @NonNull
  public final TextView tvBottom;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvExchangePoints;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPoints;

  @NonNull
  public final TextView tvSuccessType;

  @NonNull
  public final TextView tvTop;

  private UiPersonalActivityToPointsSucceedBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout flCustomer, @NonNull LinearLayout layoutPayContent,
      @NonNull TextView tvBottom, @NonNull TextView tvContent, @NonNull TextView tvExchangePoints,
      @NonNull TextView tvName, @NonNull TextView tvPoints, @NonNull TextView tvSuccessType,
      @NonNull TextView tvTop) {
    this.rootView = rootView;
    this.flCustomer = flCustomer;
    this.layoutPayContent = layoutPayContent;
    this.tvBottom = tvBottom;
    this.tvContent = tvContent;
    this.tvExchangePoints = tvExchangePoints;
    this.tvName = tvName;
    this.tvPoints = tvPoints;
    this.tvSuccessType = tvSuccessType;
    this.tvTop = tvTop;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for inflating with no parent and no attaching; the root then has no layout params
   * from its XML attributes until the caller adds it somewhere.
   */
  @NonNull
  public static UiPersonalActivityToPointsSucceedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UiPersonalActivityToPointsSucceedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed even when attaching, so the returned view is this layout's root rather than
    // the parent.
    View root = inflater.inflate(R.layout.ui_personal_activity_to_points_succeed, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UiPersonalActivityToPointsSucceedBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order. For instance, if fl_customer and layout_pay_content exist but
    // tv_bottom does not, the break leaves id at tv_bottom and the remaining six views are never
    // searched.
    missingId: {
      id = R.id.fl_customer;
      FrameLayout flCustomer = ViewBindings.findChildViewById(rootView, id);
      if (flCustomer == null) {
        break missingId;
      }

      id = R.id.layout_pay_content;
      LinearLayout layoutPayContent = ViewBindings.findChildViewById(rootView, id);
      if (layoutPayContent == null) {
        break missingId;
      }

      id = R.id.tv_bottom;
      TextView tvBottom = ViewBindings.findChildViewById(rootView, id);
      if (tvBottom == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_exchange_points;
      TextView tvExchangePoints = ViewBindings.findChildViewById(rootView, id);
      if (tvExchangePoints == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_points;
      TextView tvPoints = ViewBindings.findChildViewById(rootView, id);
      if (tvPoints == null) {
        break missingId;
      }

      id = R.id.tv_success_type;
      TextView tvSuccessType = ViewBindings.findChildViewById(rootView, id);
      if (tvSuccessType == null) {
        break missingId;
      }

      id = R.id.tv_top;
      TextView tvTop = ViewBindings.findChildViewById(rootView, id);
      if (tvTop == null) {
        break missingId;
      }

      // Reached only when all nine lookups returned non-null; the cast throws ClassCastException
      // if the root is not a LinearLayout.
      return new UiPersonalActivityToPointsSucceedBinding((LinearLayout) rootView, flCustomer,
          layoutPayContent, tvBottom, tvContent, tvExchangePoints, tvName, tvPoints, tvSuccessType,
          tvTop);
    }
    // Turns the numeric id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

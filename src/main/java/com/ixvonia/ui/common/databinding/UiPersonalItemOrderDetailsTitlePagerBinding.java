/*
 * Binds one inflated layout whose root is a FrameLayout holding a RelativeLayout, layoutFlow, and
 * six TextViews. Both inflate overloads create the view and then call bind. Callers with an
 * existing view can call bind directly. bind resolves all seven children by id before the private
 * constructor stores them, so a returned binding never has a null field. A failed lookup throws
 * instead of returning.
 */
package com.ixvonia.ui.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixvonia.ui.common.R;

public final class UiPersonalItemOrderDetailsTitlePagerBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * This is the only field here that is not a TextView. Its lookup also checks that the view found
   * with that id is a RelativeLayout.
   */
  @NonNull
  public final RelativeLayout layoutFlow;

  @NonNull
  public final TextView offerTitle;

  @NonNull
  public final TextView tvData;

  @NonNull
  public final TextView tvFlow;

  @NonNull
  public final TextView tvPackageDuration;

  @NonNull
  public final TextView tvPeriodOfValidity;

  @NonNull
  public final TextView tvValidity;

  private UiPersonalItemOrderDetailsTitlePagerBinding(@NonNull FrameLayout rootView,
      @NonNull RelativeLayout layoutFlow, @NonNull TextView offerTitle, @NonNull TextView tvData,
      @NonNull TextView tvFlow, @NonNull TextView tvPackageDuration,
      @NonNull TextView tvPeriodOfValidity, @NonNull TextView tvValidity) {
    this.rootView = rootView;
    this.layoutFlow = layoutFlow;
    this.offerTitle = offerTitle;
    this.tvData = tvData;
    this.tvFlow = tvFlow;
    this.tvPackageDuration = tvPackageDuration;
    this.tvPeriodOfValidity = tvPeriodOfValidity;
    this.tvValidity = tvValidity;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UiPersonalItemOrderDetailsTitlePagerBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Without a parent, the inflated root gets no layout params from a parent, and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UiPersonalItemOrderDetailsTitlePagerBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater size the root from the parent's
    // layout params without adding it yet. Adding is left to the branch below, which needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.ui_personal_item_order_details_title_pager, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs on the inflated root in both cases, so a missing child fails here right after
    // inflation.
    return bind(root);
  }

  @NonNull
  public static UiPersonalItemOrderDetailsTitlePagerBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Seven lookups run in field order: layoutFlow, offerTitle, tvData, tvFlow, tvPackageDuration,
    // tvPeriodOfValidity, tvValidity. For example, if tvFlow and tvValidity are both absent, the
    // break comes at the fourth lookup and the message names tvFlow.
    missingId: {
      // The id constant keeps its own spelling, layout_flow, which differs from the field name.
      // The same holds for tv_validity further down.
      id = R.id.layout_flow;
      // The generic result is cast to RelativeLayout on assignment, so a view of another class
      // with this id throws ClassCastException rather than breaking.
      RelativeLayout layoutFlow = ViewBindings.findChildViewById(rootView, id);
      if (layoutFlow == null) {
        break missingId;
      }

      id = R.id.offerTitle;
      TextView offerTitle = ViewBindings.findChildViewById(rootView, id);
      if (offerTitle == null) {
        break missingId;
      }

      id = R.id.tvData;
      TextView tvData = ViewBindings.findChildViewById(rootView, id);
      if (tvData == null) {
        break missingId;
      }

      id = R.id.tvFlow;
      TextView tvFlow = ViewBindings.findChildViewById(rootView, id);
      if (tvFlow == null) {
        break missingId;
      }

      id = R.id.tvPackageDuration;
      TextView tvPackageDuration = ViewBindings.findChildViewById(rootView, id);
      if (tvPackageDuration == null) {
        break missingId;
      }

      id = R.id.tvPeriodOfValidity;
      TextView tvPeriodOfValidity = ViewBindings.findChildViewById(rootView, id);
      if (tvPeriodOfValidity == null) {
        break missingId;
      }

      id = R.id.tv_validity;
      TextView tvValidity = ViewBindings.findChildViewById(rootView, id);
      if (tvValidity == null) {
        break missingId;
      }

      // A non-FrameLayout root fails at this cast.
      return new UiPersonalItemOrderDetailsTitlePagerBinding((FrameLayout) rootView, layoutFlow,
          offerTitle, tvData, tvFlow, tvPackageDuration, tvPeriodOfValidity, tvValidity);
    }
    // The exception carries the resource name of the first missing id, not its number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

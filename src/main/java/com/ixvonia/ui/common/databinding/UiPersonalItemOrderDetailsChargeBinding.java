/*
 * Wraps the ui_personal_item_order_details_charge layout: a LinearLayout root with two text views,
 * offerTitle and tvTips. The inflate overloads build the tree and pass it to bind, which finds
 * both children by id. If either is missing, bind throws and names the first one absent.
 */
package com.ixvonia.ui.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixvonia.ui.common.R;

public final class UiPersonalItemOrderDetailsChargeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView offerTitle;

  @NonNull
  public final TextView tvTips;

  private UiPersonalItemOrderDetailsChargeBinding(@NonNull LinearLayout rootView,
      @NonNull TextView offerTitle, @NonNull TextView tvTips) {
    this.rootView = rootView;
    this.offerTitle = offerTitle;
    this.tvTips = tvTips;
  }

  @NonNull
  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UiPersonalItemOrderDetailsChargeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UiPersonalItemOrderDetailsChargeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only shapes the root's layout parameters here. Attaching is done by addView and needs
    // a non-null parent.
    View root = inflater.inflate(R.layout.ui_personal_item_order_details_charge, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UiPersonalItemOrderDetailsChargeBinding bind(@NonNull View rootView) {
    int id;
    // offerTitle is checked first, so when both views are absent the error names offerTitle;
    // tvTips is reported only when offerTitle was found.
    missingId: {
      id = R.id.offerTitle;
      TextView offerTitle = ViewBindings.findChildViewById(rootView, id);
      if (offerTitle == null) {
        break missingId;
      }

      id = R.id.tvTips;
      TextView tvTips = ViewBindings.findChildViewById(rootView, id);
      if (tvTips == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast to succeed.
      return new UiPersonalItemOrderDetailsChargeBinding((LinearLayout) rootView, offerTitle,
          tvTips);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

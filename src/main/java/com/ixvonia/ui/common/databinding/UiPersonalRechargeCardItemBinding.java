/*
 * Binds layout ui_personal_recharge_card_item, a LinearLayout with two TextViews, to typed fields.
 * inflate creates the tree and hands it to bind, which finds each TextView by id under the root
 * and either returns a fully set binding or throws naming the first id it could not find.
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

public final class UiPersonalRechargeCardItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * TextView found by id denomination; the cast is implied by the field type, so a non-TextView
   * with that id fails at lookup.
   */
  @NonNull
  public final TextView denomination;

  @NonNull
  public final TextView discount;

  private UiPersonalRechargeCardItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView denomination, @NonNull TextView discount) {
    this.rootView = rootView;
    this.denomination = denomination;
    this.discount = discount;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UiPersonalRechargeCardItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form for callers that place the root themselves, such as an adapter item.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UiPersonalRechargeCardItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.ui_personal_recharge_card_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UiPersonalRechargeCardItemBinding bind(@NonNull View rootView) {
    // When a view is missing, id holds the id that was not found.
    int id;
    missingId: {
      id = R.id.denomination;
      TextView denomination = ViewBindings.findChildViewById(rootView, id);
      if (denomination == null) {
        // A missing denomination stops the search, so discount is not checked and the error names
        // only denomination.
        break missingId;
      }

      id = R.id.discount;
      TextView discount = ViewBindings.findChildViewById(rootView, id);
      if (discount == null) {
        break missingId;
      }

      // The root must be a LinearLayout; any other root type raises a ClassCastException here
      // rather than the missing-view error below.
      return new UiPersonalRechargeCardItemBinding((LinearLayout) rootView, denomination, discount);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

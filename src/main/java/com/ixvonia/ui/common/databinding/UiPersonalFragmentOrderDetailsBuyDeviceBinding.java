/*
 * Wraps only the root LinearLayout of the ui_personal_fragment_order_details_buy_device layout. No
 * child views are exposed, so bind has nothing to look up and just checks and casts the root it is
 * given.
 */
package com.ixvonia.ui.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ixvonia.ui.common.R;

public final class UiPersonalFragmentOrderDetailsBuyDeviceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private UiPersonalFragmentOrderDetailsBuyDeviceBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UiPersonalFragmentOrderDetailsBuyDeviceBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UiPersonalFragmentOrderDetailsBuyDeviceBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.ui_personal_fragment_order_details_buy_device, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UiPersonalFragmentOrderDetailsBuyDeviceBinding bind(@NonNull View rootView) {
    // With no lookups, this is the only check in bind; without it a null would pass the cast
    // unchanged and be stored as the root.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a LinearLayout throws ClassCastException here.
    return new UiPersonalFragmentOrderDetailsBuyDeviceBinding((LinearLayout) rootView);
  }
}

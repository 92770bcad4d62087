/*
 * Binds layout ui_personal_view_ota_sim_card_add, whose LinearLayout root is the only view
 * exposed. bind looks up no children: it rejects a null root, casts it to LinearLayout and stores
 * it in both fields, so llSimAddOtaSim and getRoot() return the same object.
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

public final class UiPersonalViewOtaSimCardAddBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same object as the root, assigned by the cast in bind.
   */
  @NonNull
  public final LinearLayout llSimAddOtaSim;

  private UiPersonalViewOtaSimCardAddBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llSimAddOtaSim) {
    this.rootView = rootView;
    this.llSimAddOtaSim = llSimAddOtaSim;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UiPersonalViewOtaSimCardAddBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UiPersonalViewOtaSimCardAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params but the root joins it only in the branch below.
    View root = inflater.inflate(R.layout.ui_personal_view_ota_sim_card_add, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UiPersonalViewOtaSimCardAddBinding bind(@NonNull View rootView) {
    // An explicit guard: a null root fails here with message rootView rather than at the cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A non-LinearLayout root raises a ClassCastException here; with no child lookups, that is the
    // only other failure.
    LinearLayout llSimAddOtaSim = (LinearLayout) rootView;

    return new UiPersonalViewOtaSimCardAddBinding((LinearLayout) rootView, llSimAddOtaSim);
  }
}

/*
 * Wraps the personal_item_wifi_add layout, exposing only its LinearLayout root through getRoot; no
 * child views are bound, so bind needs no id lookups and cannot fail for a missing child.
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

public final class PersonalItemWifiAddBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private PersonalItemWifiAddBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PersonalItemWifiAddBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PersonalItemWifiAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.personal_item_wifi_add, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PersonalItemWifiAddBinding bind(@NonNull View rootView) {
    // Without this check a null root would pass the cast below and yield a binding whose getRoot
    // returns null; rejecting it here keeps the root non-null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new PersonalItemWifiAddBinding((LinearLayout) rootView);
  }
}

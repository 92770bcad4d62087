/*
 * Wraps the item_add_device layout, whose root is a LinearLayout with no child views referenced,
 * so the binding holds only that root.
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

public final class ItemAddDeviceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private ItemAddDeviceBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAddDeviceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAddDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_add_device, parent, false);
    // This call needs a non-null parent whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAddDeviceBinding bind(@NonNull View rootView) {
    // With no child lookups that could fail, this check is the only guard. A null view throws here
    // with the message rootView, because the cast below would let null through.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ItemAddDeviceBinding((LinearLayout) rootView);
  }
}

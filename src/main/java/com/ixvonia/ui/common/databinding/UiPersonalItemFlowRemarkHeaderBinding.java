/*
 * Binds the flow-remark header, whose layout is a lone TextView that serves as the root, with no
 * child fields.
 */
package com.ixvonia.ui.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ixvonia.ui.common.R;

public final class UiPersonalItemFlowRemarkHeaderBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  private UiPersonalItemFlowRemarkHeaderBinding(@NonNull TextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static UiPersonalItemFlowRemarkHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UiPersonalItemFlowRemarkHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent without attaching gives the TextView parent-derived layout params. The
    // inflater then returns the TextView itself rather than the parent.
    View root = inflater.inflate(R.layout.ui_personal_item_flow_remark_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UiPersonalItemFlowRemarkHeaderBinding bind(@NonNull View rootView) {
    // bind checks only for a null root. The cast below throws ClassCastException if the view is
    // not a TextView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new UiPersonalItemFlowRemarkHeaderBinding((TextView) rootView);
  }
}

/*
 * Binds the flow-remark footer, a LinearLayout with no views that need IDs, so the binding holds
 * only its root.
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

public final class UiPersonalItemFlowRemarkFooterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private UiPersonalItemFlowRemarkFooterBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UiPersonalItemFlowRemarkFooterBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the caller must add the root to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UiPersonalItemFlowRemarkFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent supplies layout params for the root, and attachToParent true requires parent to be
    // non-null.
    View root = inflater.inflate(R.layout.ui_personal_item_flow_remark_footer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UiPersonalItemFlowRemarkFooterBinding bind(@NonNull View rootView) {
    // With no children to resolve, bind only rejects a null root and casts it. A root that is not
    // a LinearLayout throws ClassCastException.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new UiPersonalItemFlowRemarkFooterBinding((LinearLayout) rootView);
  }
}

/*
 * Wraps the root LinearLayout of ui_personal_activity_feedback_set; no child views are bound, so
 * the binding holds only the root.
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

public final class UiPersonalActivityFeedbackSetBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private UiPersonalActivityFeedbackSetBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UiPersonalActivityFeedbackSetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UiPersonalActivityFeedbackSetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.ui_personal_activity_feedback_set, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UiPersonalActivityFeedbackSetBinding bind(@NonNull View rootView) {
    // Despite the @NonNull annotation, a null root is checked here and rejected with a
    // NullPointerException whose message is rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // No id lookups happen, so the only other way to fail is a ClassCastException when the root is
    // not a LinearLayout.
    return new UiPersonalActivityFeedbackSetBinding((LinearLayout) rootView);
  }
}

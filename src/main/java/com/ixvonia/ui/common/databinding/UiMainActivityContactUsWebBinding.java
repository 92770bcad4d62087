/*
 * Inflates or binds a layout whose root is a ConstraintLayout and keeps only that root, with no
 * child references. inflate builds the tree and passes it to bind, which checks for null and wraps
 * the root.
 */
package com.ixvonia.ui.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.ixvonia.ui.common.R;

public final class UiMainActivityContactUsWebBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private UiMainActivityContactUsWebBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UiMainActivityContactUsWebBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UiMainActivityContactUsWebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only sets the root's layout params here; attaching happens below when attachToParent
    // is true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.ui_main_activity_contact_us_web, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UiMainActivityContactUsWebBinding bind(@NonNull View rootView) {
    // With no children to look up, this explicit check is the only guard against a null root and
    // throws a NullPointerException named rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast throws ClassCastException unless the root is a ConstraintLayout.
    return new UiMainActivityContactUsWebBinding((ConstraintLayout) rootView);
  }
}

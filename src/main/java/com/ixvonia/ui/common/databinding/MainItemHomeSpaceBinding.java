/*
 * Wraps the main_item_home_space layout, whose root is a single Space view with no children, in a
 * ViewBinding. Inflating creates the view and bind only casts it, so there is no child lookup and
 * no missing-id error.
 */
package com.ixvonia.ui.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ixvonia.ui.common.R;

public final class MainItemHomeSpaceBinding implements ViewBinding {
  @NonNull
  private final Space rootView;

  private MainItemHomeSpaceBinding(@NonNull Space rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public Space getRoot() {
    return rootView;
  }

  @NonNull
  public static MainItemHomeSpaceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainItemHomeSpaceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.main_item_home_space, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainItemHomeSpaceBinding bind(@NonNull View rootView) {
    // Rejects null here, since casting null to Space would succeed and store a null root.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the root is not a Space.
    return new MainItemHomeSpaceBinding((Space) rootView);
  }
}

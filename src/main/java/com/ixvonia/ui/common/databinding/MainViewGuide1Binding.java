/*
 * Wraps the inflated main_view_guide_1 layout, whose root is a FrameLayout, in a binding that
 * exposes only that root, since no child views are looked up.
 */
package com.ixvonia.ui.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ixvonia.ui.common.R;

public final class MainViewGuide1Binding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  private MainViewGuide1Binding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MainViewGuide1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainViewGuide1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching, so root is the FrameLayout itself; the addView
    // below attaches it when asked.
    View root = inflater.inflate(R.layout.main_view_guide_1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainViewGuide1Binding bind(@NonNull View rootView) {
    // Only null is checked here; a root that is not a FrameLayout fails at the cast with
    // ClassCastException.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new MainViewGuide1Binding((FrameLayout) rootView);
  }
}

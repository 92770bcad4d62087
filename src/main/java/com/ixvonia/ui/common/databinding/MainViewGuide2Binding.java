/*
 * Gives typed access to the root FrameLayout of main_view_guide_2. The layout contributes no child
 * references, so bind just checks for null and casts.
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

public final class MainViewGuide2Binding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  private MainViewGuide2Binding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MainViewGuide2Binding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached and with no parent, so the caller must add the returned binding's root to
    // a view hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainViewGuide2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.main_view_guide_2, parent, false);
    if (attachToParent) {
      // parent must be non-null here, since addView is called on it directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainViewGuide2Binding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new MainViewGuide2Binding((FrameLayout) rootView);
  }
}

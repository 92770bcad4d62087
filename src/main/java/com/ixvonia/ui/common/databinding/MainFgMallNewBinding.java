/*
 * Wraps the main_fg_mall_new layout, whose only bound view is its FrameLayout root, exposed both
 * through getRoot and as flMallContainer. The inflate overloads inflate detached, attach on
 * request and then delegate to bind.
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

public final class MainFgMallNewBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout flMallContainer;

  private MainFgMallNewBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout flMallContainer) {
    this.rootView = rootView;
    this.flMallContainer = flMallContainer;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MainFgMallNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainFgMallNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true requires a non-null parent, since addView is called on it.
    View root = inflater.inflate(R.layout.main_fg_mall_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainFgMallNewBinding bind(@NonNull View rootView) {
    // With no child lookups there is no missing-id path, so a null root is reported by this
    // explicit check instead.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The container is the root view itself; a root that is not a FrameLayout fails with
    // ClassCastException.
    FrameLayout flMallContainer = (FrameLayout) rootView;

    return new MainFgMallNewBinding((FrameLayout) rootView, flMallContainer);
  }
}

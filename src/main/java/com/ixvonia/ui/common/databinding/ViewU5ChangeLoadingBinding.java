/*
 * Wraps an inflated loading layout that exposes only its LinearLayout root, so binding it does no
 * child lookups and cannot fail on a missing view.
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

public final class ViewU5ChangeLoadingBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    private ViewU5ChangeLoadingBinding(@NonNull LinearLayout rootView) {
      this.rootView = rootView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
      return rootView;
    }

    @NonNull
    public static ViewU5ChangeLoadingBinding inflate(@NonNull LayoutInflater inflater) {
      return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewU5ChangeLoadingBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
      // Inflates against parent for layout params and attaches separately, so the root is
      // returned; a null parent with attachToParent true throws in addView.
      View root = inflater.inflate(R.layout.view_u5_change_loading, parent, false);
      if (attachToParent) {
        parent.addView(root);
      }
      return bind(root);
    }

    @NonNull
    public static ViewU5ChangeLoadingBinding bind(@NonNull View rootView) {
      // With no children to look up, the only check is on rootView itself; a null argument throws
      // NullPointerException carrying the text rootView.
      if (rootView == null) {
        throw new NullPointerException("rootView");
      }

      // A root that is not a LinearLayout throws ClassCastException here.
      return new ViewU5ChangeLoadingBinding((LinearLayout) rootView);
    }
}

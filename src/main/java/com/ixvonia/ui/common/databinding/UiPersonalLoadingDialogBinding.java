/*
 * Binds the loading dialog layout, which exposes only its LinearLayout root. inflate builds the
 * tree from R.layout.ui_personal_loading_dialog and wraps the root through bind, which does no
 * child lookups.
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

/**
 * {@link ViewBinding} for {@code res/layout/ui_personal_loading_dialog.xml}
 */
public final class UiPersonalLoadingDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private UiPersonalLoadingDialogBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UiPersonalLoadingDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UiPersonalLoadingDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; attaching happens below, so bind gets the inflated
    // root.
    View root = inflater.inflate(R.layout.ui_personal_loading_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UiPersonalLoadingDialogBinding bind(@NonNull View rootView) {
    // With no child lookup to fail, this explicit check is the only guard against a null root
    // before the cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a LinearLayout throws ClassCastException here.
    return new UiPersonalLoadingDialogBinding((LinearLayout) rootView);
  }
}

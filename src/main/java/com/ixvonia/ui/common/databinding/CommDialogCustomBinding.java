/*
 * Wraps the comm_dialog_custom layout so callers reach its views through typed fields instead of
 * repeated lookups. Both inflate overloads end in bind, which resolves the one required child,
 * casts the root, and either builds an instance or throws with the name of the id it could not
 * find.
 */
package com.ixvonia.ui.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixvonia.ui.common.R;

public final class CommDialogCustomBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout flCustom;

  @NonNull
  public final LinearLayout llRoot;

  private CommDialogCustomBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout flCustom,
      @NonNull LinearLayout llRoot) {
    this.rootView = rootView;
    this.flCustom = flCustom;
    this.llRoot = llRoot;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommDialogCustomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommDialogCustomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is passed as false here so that root stays the inflated view rather than
    // parent, and bind always receives the layout's own top element. A non-null parent still
    // supplies LayoutParams.
    View root = inflater.inflate(R.layout.comm_dialog_custom, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null, or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommDialogCustomBinding bind(@NonNull View rootView) {
    @SuppressWarnings("deprecation")
    int id;
    missingId: {
      id = R.id.fl_custom;
      FrameLayout flCustom = ViewBindings.findChildViewById(rootView, id);
      if (flCustom == null) {
        break missingId;
      }

      // llRoot is the root view itself, so no lookup is needed. The cast throws ClassCastException
      // if the root is not a LinearLayout.
      LinearLayout llRoot = (LinearLayout) rootView;

      return new CommDialogCustomBinding((LinearLayout) rootView, flCustom, llRoot);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

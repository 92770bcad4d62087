/*
 * Gives typed access to the warning image of the main_item_network_error layout, whose root is a
 * ConstraintLayout. inflate produces the root and passes it to bind. bind looks up iv_warn and
 * throws a NullPointerException naming that ID if it is absent.
 */
package com.ixvonia.ui.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixvonia.ui.common.R;

public final class MainItemNetworkErrorBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivWarn;

  private MainItemNetworkErrorBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivWarn) {
    this.rootView = rootView;
    this.ivWarn = ivWarn;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MainItemNetworkErrorBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the view unattached, so the caller must add getRoot() to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainItemNetworkErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is separate so that bind always receives the layout root.
    View root = inflater.inflate(R.layout.main_item_network_error, parent, false);
    if (attachToParent) {
      // The parent must be non-null when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainItemNetworkErrorBinding bind(@NonNull View rootView) {
    // This is the only required child, so the check is written inline.
    int id = R.id.iv_warn;
    ImageView ivWarn = ViewBindings.findChildViewById(rootView, id);
    if (ivWarn == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The root must be a ConstraintLayout, or this cast throws.
    return new MainItemNetworkErrorBinding((ConstraintLayout) rootView, ivWarn);
  }
}

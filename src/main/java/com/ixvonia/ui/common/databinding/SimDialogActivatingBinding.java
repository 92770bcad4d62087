/*
 * Gives typed, non-null handles to the three child views of the sim_dialog_activating layout, a
 * ConstraintLayout holding one image and two text views. Both inflate overloads build the view
 * tree from that layout and then pass its root to bind. bind looks up each child by id in a fixed
 * order and builds the object only when all of them are present. The constructor is private, so
 * bind is the sole way to get an instance, and every field is set once from a successful lookup
 * and never changes.
 */
package com.ixvonia.ui.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixvonia.ui.common.R;

public final class SimDialogActivatingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivLoading;

  @NonNull
  public final TextView tvActivating;

  @NonNull
  public final TextView tvActivatingDesc;

  private SimDialogActivatingBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivLoading, @NonNull TextView tvActivating,
      @NonNull TextView tvActivatingDesc) {
    this.rootView = rootView;
    this.ivLoading = ivLoading;
    this.tvActivating = tvActivating;
    this.tvActivatingDesc = tvActivatingDesc;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SimDialogActivatingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SimDialogActivatingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching; parent, when given, only supplies layout
    // params, so root stays the layout's own root rather than the parent.
    View root = inflater.inflate(R.layout.sim_dialog_activating, parent, false);
    if (attachToParent) {
      // Precondition: attachToParent true needs a non-null parent, since addView is called on it
      // directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SimDialogActivatingBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id for the error message.
    int id;
    missingId: {
      id = R.id.iv_loading;
      ImageView ivLoading = ViewBindings.findChildViewById(rootView, id);
      if (ivLoading == null) {
        break missingId;
      }

      id = R.id.tv_activating;
      TextView tvActivating = ViewBindings.findChildViewById(rootView, id);
      if (tvActivating == null) {
        break missingId;
      }

      id = R.id.tv_activating_desc;
      TextView tvActivatingDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvActivatingDesc == null) {
        break missingId;
      }

      return new SimDialogActivatingBinding((ConstraintLayout) rootView, ivLoading, tvActivating,
          tvActivatingDesc);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

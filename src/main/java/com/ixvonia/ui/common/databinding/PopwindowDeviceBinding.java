/*
 * Wraps the popwindow_device layout, whose root is a LinearLayout, in an object with typed fields
 * for three of its children. Both inflate overloads read the layout and pass its root to bind.
 * bind finds each child by id, stops at the first one absent, and only then builds the instance,
 * so every field refers to a view in that same tree.
 */
package com.ixvonia.ui.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixvonia.ui.common.R;

public final class PopwindowDeviceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final View popDownView;

  @NonNull
  public final LinearLayout popLlModel;

  @NonNull
  public final LinearLayout popLlScan;

  private PopwindowDeviceBinding(@NonNull LinearLayout rootView, @NonNull View popDownView,
      @NonNull LinearLayout popLlModel, @NonNull LinearLayout popLlScan) {
    this.rootView = rootView;
    this.popDownView = popDownView;
    this.popLlModel = popLlModel;
    this.popLlScan = popLlScan;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopwindowDeviceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopwindowDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. attachToRoot is false, so the call returns the
    // layout's own root, which bind expects, and attaching is left to the next step.
    View root = inflater.inflate(R.layout.popwindow_device, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopwindowDeviceBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.pop_down_view;
      View popDownView = ViewBindings.findChildViewById(rootView, id);
      if (popDownView == null) {
        break missingId;
      }

      id = R.id.pop_ll_model;
      LinearLayout popLlModel = ViewBindings.findChildViewById(rootView, id);
      if (popLlModel == null) {
        break missingId;
      }

      id = R.id.pop_ll_scan;
      LinearLayout popLlScan = ViewBindings.findChildViewById(rootView, id);
      if (popLlScan == null) {
        break missingId;
      }

      return new PopwindowDeviceBinding((LinearLayout) rootView, popDownView, popLlModel,
          popLlScan);
    }
    // The name has the package:type/entry form, so a tree lacking pop_ll_scan yields a message
    // ending in id/pop_ll_scan.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

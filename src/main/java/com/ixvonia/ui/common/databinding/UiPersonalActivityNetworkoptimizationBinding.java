/*
 * Holds typed references to the views of the network-optimization layout, whose root is a
 * NestedScrollView. The inflate overloads build the tree and pass it to bind, which finds four
 * required children by id in order and builds the binding only when all exist, so each public
 * field is non-null on any instance. When one is missing, bind throws a NullPointerException
 * carrying the resource name of the first absent id.
 */
package com.ixvonia.ui.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixvonia.ui.common.R;

public final class UiPersonalActivityNetworkoptimizationBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  /**
   * Typed as TextView: bind casts the view at btn_network_optimization to that type, so
   * Button-only members are not reachable through this field.
   */
  @NonNull
  public final TextView btnNetworkOptimization;

  @NonNull
  public final ImageView ivNetworkOptimization;

  @NonNull
  public final LinearLayout llNetworkOptimizationTime;

  @NonNull
  public final ProgressBar progressBar;

  private UiPersonalActivityNetworkoptimizationBinding(@NonNull NestedScrollView rootView,
      @NonNull TextView btnNetworkOptimization, @NonNull ImageView ivNetworkOptimization,
      @NonNull LinearLayout llNetworkOptimizationTime, @NonNull ProgressBar progressBar) {
    this.rootView = rootView;
    this.btnNetworkOptimization = btnNetworkOptimization;
    this.ivNetworkOptimization = ivNetworkOptimization;
    this.llNetworkOptimizationTime = llNetworkOptimizationTime;
    this.progressBar = progressBar;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static UiPersonalActivityNetworkoptimizationBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Same as the three-argument overload with no parent and no attaching; placing getRoot() in a
    // container is left to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UiPersonalActivityNetworkoptimizationBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.ui_personal_activity_networkoptimization, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UiPersonalActivityNetworkoptimizationBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.btn_network_optimization;
      TextView btnNetworkOptimization = ViewBindings.findChildViewById(rootView, id);
      if (btnNetworkOptimization == null) {
        break missingId;
      }

      id = R.id.iv_network_optimization;
      ImageView ivNetworkOptimization = ViewBindings.findChildViewById(rootView, id);
      if (ivNetworkOptimization == null) {
        break missingId;
      }

      id = R.id.ll_network_optimization_time;
      LinearLayout llNetworkOptimizationTime = ViewBindings.findChildViewById(rootView, id);
      if (llNetworkOptimizationTime == null) {
        break missingId;
      }

      // Unlike the other ids in this method this one is camel case; the field keeps the same name.
      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      // The root cast to NestedScrollView runs only after all four children are found.
      return new UiPersonalActivityNetworkoptimizationBinding((NestedScrollView) rootView,
          btnNetworkOptimization, ivNetworkOptimization, llNetworkOptimizationTime, progressBar);
    }
    // id still holds the value set just before the failed lookup, so the message names exactly
    // that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

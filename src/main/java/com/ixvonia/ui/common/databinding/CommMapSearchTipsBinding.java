/*
 * Binds comm_map_search_tips, a ConstraintLayout with two image-and-text pairs: one pair for a
 * target-not-found state and one for waiting on a search area. Inflation goes through bind, which
 * finds the four children by id in declaration order. It stops at the first one absent and reports
 * that view's resource name in a NullPointerException. The class itself sets no visibility or
 * content on either pair.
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

public final class CommMapSearchTipsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivTargetNotFound;

  @NonNull
  public final ImageView ivWaitingSearchArea;

  @NonNull
  public final TextView tvTargetNotFound;

  @NonNull
  public final TextView tvWaitingSearchArea;

  private CommMapSearchTipsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivTargetNotFound, @NonNull ImageView ivWaitingSearchArea,
      @NonNull TextView tvTargetNotFound, @NonNull TextView tvWaitingSearchArea) {
    this.rootView = rootView;
    this.ivTargetNotFound = ivTargetNotFound;
    this.ivWaitingSearchArea = ivWaitingSearchArea;
    this.tvTargetNotFound = tvTargetNotFound;
    this.tvWaitingSearchArea = tvWaitingSearchArea;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommMapSearchTipsBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommMapSearchTipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.comm_map_search_tips, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommMapSearchTipsBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // Lookups run in the order ivTargetNotFound, ivWaitingSearchArea, tvTargetNotFound,
      // tvWaitingSearchArea, so if both image views are missing the exception names
      // iv_target_not_found, because the first failure breaks out at once.
      id = R.id.iv_target_not_found;
      ImageView ivTargetNotFound = ViewBindings.findChildViewById(rootView, id);
      if (ivTargetNotFound == null) {
        break missingId;
      }

      id = R.id.iv_waiting_search_area;
      ImageView ivWaitingSearchArea = ViewBindings.findChildViewById(rootView, id);
      if (ivWaitingSearchArea == null) {
        break missingId;
      }

      id = R.id.tv_target_not_found;
      TextView tvTargetNotFound = ViewBindings.findChildViewById(rootView, id);
      if (tvTargetNotFound == null) {
        break missingId;
      }

      id = R.id.tv_waiting_search_area;
      TextView tvWaitingSearchArea = ViewBindings.findChildViewById(rootView, id);
      if (tvWaitingSearchArea == null) {
        break missingId;
      }

      return new CommMapSearchTipsBinding((ConstraintLayout) rootView, ivTargetNotFound,
          ivWaitingSearchArea, tvTargetNotFound, tvWaitingSearchArea);
    }
    // getResourceName turns the numeric id into its full package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

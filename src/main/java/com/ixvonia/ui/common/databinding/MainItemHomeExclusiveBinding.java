/*
 * Binds main_item_home_exclusive, a RelativeLayout root with a RecyclerView and a TextView, both
 * required. inflate builds the tree and passes it to bind. bind resolves rv_exclusive_offer first
 * and tv_exclusive_offer second, so when both are missing the error names rv_exclusive_offer. No
 * adapter or layout manager is set on the RecyclerView here.
 */
package com.ixvonia.ui.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixvonia.ui.common.R;

public final class MainItemHomeExclusiveBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView rvExclusiveOffer;

  @NonNull
  public final TextView tvExclusiveOffer;

  private MainItemHomeExclusiveBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView rvExclusiveOffer, @NonNull TextView tvExclusiveOffer) {
    this.rootView = rootView;
    this.rvExclusiveOffer = rvExclusiveOffer;
    this.tvExclusiveOffer = tvExclusiveOffer;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MainItemHomeExclusiveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainItemHomeExclusiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent contributes layout params only. The attach is done by addView below, which needs
    // a non-null parent.
    View root = inflater.inflate(R.layout.main_item_home_exclusive, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainItemHomeExclusiveBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress; after a break it identifies the missing view for the
    // message built below.
    int id;
    missingId: {
      id = R.id.rv_exclusive_offer;
      RecyclerView rvExclusiveOffer = ViewBindings.findChildViewById(rootView, id);
      if (rvExclusiveOffer == null) {
        break missingId;
      }

      id = R.id.tv_exclusive_offer;
      TextView tvExclusiveOffer = ViewBindings.findChildViewById(rootView, id);
      if (tvExclusiveOffer == null) {
        break missingId;
      }

      // Both locals are non-null at this point. The root must be a RelativeLayout, and any other
      // root type makes this cast throw.
      return new MainItemHomeExclusiveBinding((RelativeLayout) rootView, rvExclusiveOffer,
          tvExclusiveOffer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Gives typed access to the image and two text views of the main_item_region layout, whose root is
 * a RelativeLayout. inflate passes the new root to bind. bind looks up iv_region, tv_price and
 * tv_region in that order and builds the object only if all three are found. Otherwise it throws a
 * NullPointerException naming the first absent ID.
 */
package com.ixvonia.ui.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixvonia.ui.common.R;

public final class MainItemRegionBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivRegion;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvRegion;

  private MainItemRegionBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivRegion,
      @NonNull TextView tvPrice, @NonNull TextView tvRegion) {
    this.rootView = rootView;
    this.ivRegion = ivRegion;
    this.tvPrice = tvPrice;
    this.tvRegion = tvRegion;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MainItemRegionBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces a detached view whose root layout_ attributes are ignored, since there is no
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainItemRegionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to addView so that bind receives the layout root rather than the parent.
    View root = inflater.inflate(R.layout.main_item_region, parent, false);
    if (attachToParent) {
      // The parent must be non-null when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainItemRegionBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // A break leaves id set to the lookup that failed, and execution jumps to the throw below.
    missingId: {
      id = R.id.iv_region;
      ImageView ivRegion = ViewBindings.findChildViewById(rootView, id);
      if (ivRegion == null) {
        break missingId;
      }

      id = R.id.tv_price;
      // For example, if iv_region is found but tv_price is not, the block breaks here and
      // tv_region is never looked up.
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_region;
      TextView tvRegion = ViewBindings.findChildViewById(rootView, id);
      if (tvRegion == null) {
        break missingId;
      }

      // Reached only when all three lookups succeed. The cast requires the root to be a
      // RelativeLayout.
      return new MainItemRegionBinding((RelativeLayout) rootView, ivRegion, tvPrice, tvRegion);
    }
    // getResourceName turns the numeric ID into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

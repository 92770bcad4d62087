/*
 * Wraps main_item_home_bottom, a FrameLayout root with one required ImageView, and exposes that
 * image as a final field. inflate builds the tree and delegates to bind, which checks that the
 * image exists.
 */
package com.ixvonia.ui.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixvonia.ui.common.R;

public final class MainItemHomeBottomBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView imgHomeBottom;

  private MainItemHomeBottomBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView imgHomeBottom) {
    this.rootView = rootView;
    this.imgHomeBottom = imgHomeBottom;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MainItemHomeBottomBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, no container layout params are applied and nothing is attached; the caller
    // adds getRoot() wherever it needs it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainItemHomeBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.main_item_home_bottom, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainItemHomeBottomBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.img_home_bottom;
      ImageView imgHomeBottom = ViewBindings.findChildViewById(rootView, id);
      if (imgHomeBottom == null) {
        break missingId;
      }

      // The image lookup succeeded to get here. The root cast requires the top view of the layout
      // to be a FrameLayout.
      return new MainItemHomeBottomBinding((FrameLayout) rootView, imgHomeBottom);
    }
    // Only reached when img_home_bottom is missing; its resource name goes into the
    // NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

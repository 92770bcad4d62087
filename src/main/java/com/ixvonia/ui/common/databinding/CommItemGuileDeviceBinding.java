/*
 * Binds the comm_item_guile_device item, a RelativeLayout root holding a single ImageView. The
 * inflate overloads create the view and call bind, which finds the image child once, stores it in
 * a final field, and throws naming the view if it cannot be found.
 */
package com.ixvonia.ui.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixvonia.ui.common.R;

public final class CommItemGuileDeviceBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgGuile;

  private CommItemGuileDeviceBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView imgGuile) {
    this.rootView = rootView;
    this.imgGuile = imgGuile;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommItemGuileDeviceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommItemGuileDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attachToRoot false yields parent-specific layout params while still
    // returning the layout root for bind.
    View root = inflater.inflate(R.layout.comm_item_guile_device, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommItemGuileDeviceBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    missingId: {
      // A null result here exits the labeled block with id still set to img_guile, which the
      // message below reports.
      id = R.id.img_guile;
      ImageView imgGuile = ViewBindings.findChildViewById(rootView, id);
      if (imgGuile == null) {
        break missingId;
      }

      return new CommItemGuileDeviceBinding((RelativeLayout) rootView, imgGuile);
    }
    // Converts the stored id to its package:id/name form so the exception shows which view the
    // layout lacked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

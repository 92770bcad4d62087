/*
 * Ties the common_item_permission layout, an image plus two text views under a LinearLayout, to
 * final fields. Both inflate overloads end in bind, which resolves the three children in a fixed
 * order. It either returns a fully populated binding or throws naming the first absent id.
 */
package com.ixvonia.ui.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixvonia.ui.common.R;

public final class CommonItemPermissionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivImg;

  @NonNull
  public final TextView tvInstructions;

  @NonNull
  public final TextView tvPermission;

  private CommonItemPermissionBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivImg,
      @NonNull TextView tvInstructions, @NonNull TextView tvPermission) {
    this.rootView = rootView;
    this.ivImg = ivImg;
    this.tvInstructions = tvInstructions;
    this.tvPermission = tvPermission;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommonItemPermissionBinding inflate(@NonNull LayoutInflater inflater) {
    // The one-argument form inflates without a parent, so the root gets no parent-derived layout
    // params and stays unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonItemPermissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.common_item_permission, parent, false);
    // Attachment is done by hand after inflating with false; a true flag with a null parent fails
    // at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonItemPermissionBinding bind(@NonNull View rootView) {
    int id;
    // Returning from inside the labeled block is the only success path; breaking out skips the
    // constructor and falls through to the error branch.
    missingId: {
      id = R.id.iv_img;
      ImageView ivImg = ViewBindings.findChildViewById(rootView, id);
      if (ivImg == null) {
        break missingId;
      }

      id = R.id.tv_instructions;
      TextView tvInstructions = ViewBindings.findChildViewById(rootView, id);
      if (tvInstructions == null) {
        break missingId;
      }

      id = R.id.tv_permission;
      TextView tvPermission = ViewBindings.findChildViewById(rootView, id);
      if (tvPermission == null) {
        break missingId;
      }

      return new CommonItemPermissionBinding((LinearLayout) rootView, ivImg, tvInstructions,
          tvPermission);
    }
    // Turns the int id into its resource name, so a missing tv_permission is reported by a name
    // ending in id/tv_permission rather than as a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

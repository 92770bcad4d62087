/*
 * Binds the feedback picture item: a RelativeLayout root containing a delete ImageView and a
 * RoundedImageView from the makeramen library. Both inflate overloads produce the view tree and go
 * through bind, which requires both children to exist before it builds the binding.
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

import com.makeramen.roundedimageview.RoundedImageView;
import com.ixvonia.ui.common.R;

public final class UiPersonalItemFeedbackPictureBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivDelete;

  @NonNull
  public final RoundedImageView ivPic;

  private UiPersonalItemFeedbackPictureBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivDelete, @NonNull RoundedImageView ivPic) {
    this.rootView = rootView;
    this.ivDelete = ivDelete;
    this.ivPic = ivPic;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UiPersonalItemFeedbackPictureBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UiPersonalItemFeedbackPictureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true needs a non-null parent, because addView is called on it after inflating
    // without attaching.
    View root = inflater.inflate(R.layout.ui_personal_item_feedback_picture, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UiPersonalItemFeedbackPictureBinding bind(@NonNull View rootView) {
    int id;
    // Checks iv_delete and then iv_pic. On a break, id holds whichever was missing, and the
    // exception message carries its resource name.
    missingId: {
      id = R.id.iv_delete;
      ImageView ivDelete = ViewBindings.findChildViewById(rootView, id);
      if (ivDelete == null) {
        break missingId;
      }

      id = R.id.iv_pic;
      RoundedImageView ivPic = ViewBindings.findChildViewById(rootView, id);
      if (ivPic == null) {
        break missingId;
      }

      // Casting to RelativeLayout ties this binding to a layout whose root is that type.
      return new UiPersonalItemFeedbackPictureBinding((RelativeLayout) rootView, ivDelete, ivPic);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

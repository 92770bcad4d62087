/*
 * Gives typed access to the image and the text view inside the main_item_mall_hot layout. inflate
 * builds the root and hands it to bind, which needs both children: it looks up iv_landmark, then
 * tv_name. If either is missing, bind throws a NullPointerException naming the first ID that was
 * not found.
 */
package com.ixvonia.ui.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixvonia.ui.common.R;

public final class MainItemMallHotBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatImageView ivLandmark;

  @NonNull
  public final AppCompatTextView tvName;

  private MainItemMallHotBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatImageView ivLandmark, @NonNull AppCompatTextView tvName) {
    this.rootView = rootView;
    this.ivLandmark = ivLandmark;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static MainItemMallHotBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the view is not attached anywhere and the caller must add
    // getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainItemMallHotBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params. Attaching is done separately so that bind gets
    // the layout's own root.
    View root = inflater.inflate(R.layout.main_item_mall_hot, parent, false);
    if (attachToParent) {
      // The parent must be non-null whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainItemMallHotBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // A break here jumps to the error path with id still set to the lookup that failed.
    missingId: {
      id = R.id.iv_landmark;
      AppCompatImageView ivLandmark = ViewBindings.findChildViewById(rootView, id);
      if (ivLandmark == null) {
        break missingId;
      }

      id = R.id.tv_name;
      AppCompatTextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // The root is cast only after both children are found, so it must be a LinearLayoutCompat.
      return new MainItemMallHotBinding((LinearLayoutCompat) rootView, ivLandmark, tvName);
    }
    // For example, if iv_landmark exists but tv_name does not, id holds R.id.tv_name and the
    // exception message names tv_name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

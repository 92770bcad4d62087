/*
 * Gives typed access to the views of the main_item_mall_hot_country layout: an image, a text view
 * and the top-level container. inflate passes the new root to bind. bind looks up iv_landmark and
 * tv_name by ID and takes the container from the root itself, without a lookup. A missing child
 * makes bind throw a NullPointerException naming the first absent ID.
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

public final class MainItemMallHotCountryBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatImageView ivLandmark;

  /**
   * Refers to the same object as getRoot(), exposed under its own name.
   */
  @NonNull
  public final LinearLayoutCompat rlHotArea;

  @NonNull
  public final AppCompatTextView tvName;

  private MainItemMallHotCountryBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatImageView ivLandmark, @NonNull LinearLayoutCompat rlHotArea,
      @NonNull AppCompatTextView tvName) {
    this.rootView = rootView;
    this.ivLandmark = ivLandmark;
    this.rlHotArea = rlHotArea;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static MainItemMallHotCountryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainItemMallHotCountryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to build layout params, and addView attaches the view when asked.
    View root = inflater.inflate(R.layout.main_item_mall_hot_country, parent, false);
    if (attachToParent) {
      // The parent must not be null when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainItemMallHotCountryBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // A failed lookup breaks out with id naming the absent view.
    missingId: {
      id = R.id.iv_landmark;
      AppCompatImageView ivLandmark = ViewBindings.findChildViewById(rootView, id);
      if (ivLandmark == null) {
        break missingId;
      }

      // No lookup here: the root is the container itself, so it can't be missing. The cast runs
      // before the tv_name lookup, so a root of another type fails with ClassCastException even if
      // tv_name is absent.
      LinearLayoutCompat rlHotArea = (LinearLayoutCompat) rootView;

      id = R.id.tv_name;
      AppCompatTextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // The root appears twice, once as rootView and once as rlHotArea.
      return new MainItemMallHotCountryBinding((LinearLayoutCompat) rootView, ivLandmark,
          rlHotArea, tvName);
    }
    // Turns the failing numeric ID into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

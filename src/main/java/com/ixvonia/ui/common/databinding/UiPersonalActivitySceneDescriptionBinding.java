/*
 * Binds a LinearLayout that holds three TextViews for a scene description. inflate builds the tree
 * from ui_personal_activity_scene_description and passes it to bind. bind finds the three text
 * views in order, casts the root and returns an immutable holder; it throws if any view is absent.
 */
package com.ixvonia.ui.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixvonia.ui.common.R;

public final class UiPersonalActivitySceneDescriptionBinding implements ViewBinding {
  /**
   * The LinearLayout returned by getRoot(); the three text views lie somewhere beneath it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvDescriptionTitle1;

  @NonNull
  public final TextView tvDescriptionTitle2;

  @NonNull
  public final TextView tvDescriptionTitle3;

  private UiPersonalActivitySceneDescriptionBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvDescriptionTitle1, @NonNull TextView tvDescriptionTitle2,
      @NonNull TextView tvDescriptionTitle3) {
    this.rootView = rootView;
    this.tvDescriptionTitle1 = tvDescriptionTitle1;
    this.tvDescriptionTitle2 = tvDescriptionTitle2;
    this.tvDescriptionTitle3 = tvDescriptionTitle3;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UiPersonalActivitySceneDescriptionBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates with no parent, so nothing is attached and the root has no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UiPersonalActivitySceneDescriptionBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is split from inflating so it can be optional. With attachToParent true, parent
    // must not be null.
    View root = inflater.inflate(R.layout.ui_personal_activity_scene_description, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UiPersonalActivitySceneDescriptionBinding bind(@NonNull View rootView) {
    int id;
    // Checks run tv_description_title1, then 2, then 3, and stop at the first null. id then holds
    // that view's id.
    missingId: {
      id = R.id.tv_description_title1;
      TextView tvDescriptionTitle1 = ViewBindings.findChildViewById(rootView, id);
      if (tvDescriptionTitle1 == null) {
        break missingId;
      }

      id = R.id.tv_description_title2;
      TextView tvDescriptionTitle2 = ViewBindings.findChildViewById(rootView, id);
      if (tvDescriptionTitle2 == null) {
        break missingId;
      }

      id = R.id.tv_description_title3;
      TextView tvDescriptionTitle3 = ViewBindings.findChildViewById(rootView, id);
      if (tvDescriptionTitle3 == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a LinearLayout, even when all three
      // text views were found.
      return new UiPersonalActivitySceneDescriptionBinding((LinearLayout) rootView,
          tvDescriptionTitle1, tvDescriptionTitle2, tvDescriptionTitle3);
    }
    // Example: a layout with only the first title reports "<package>:id/tv_description_title2",
    // because that check fails first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

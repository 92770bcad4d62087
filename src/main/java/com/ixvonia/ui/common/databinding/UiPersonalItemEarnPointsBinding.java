/*
 * Binds the earn-points list item: a LinearLayoutCompat root with an image view and a name text
 * view. inflate builds the layout and passes its root to bind. bind finds both children by ID, in
 * that order, and throws a NullPointerException naming the first one that is absent. Otherwise it
 * returns a binding whose fields all point into that view tree.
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

public final class UiPersonalItemEarnPointsBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatImageView ivEarnPoints;

  /**
   * 名称
   */
  @NonNull
  public final AppCompatTextView tvEarnPointsName;

  private UiPersonalItemEarnPointsBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatImageView ivEarnPoints, @NonNull AppCompatTextView tvEarnPointsName) {
    this.rootView = rootView;
    this.ivEarnPoints = ivEarnPoints;
    this.tvEarnPointsName = tvEarnPointsName;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static UiPersonalItemEarnPointsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UiPersonalItemEarnPointsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives the root parent-derived layout params while
    // keeping bind's input the layout root itself.
    View root = inflater.inflate(R.layout.ui_personal_item_earn_points, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UiPersonalItemEarnPointsBinding bind(@NonNull View rootView) {
    int id;
    // id keeps the last ID tried, so after a break it names the child that was not found.
    missingId: {
      id = R.id.iv_earn_points;
      AppCompatImageView ivEarnPoints = ViewBindings.findChildViewById(rootView, id);
      if (ivEarnPoints == null) {
        break missingId;
      }

      id = R.id.tv_earn_points_name;
      AppCompatTextView tvEarnPointsName = ViewBindings.findChildViewById(rootView, id);
      if (tvEarnPointsName == null) {
        break missingId;
      }

      // The cast assumes the layout root is a LinearLayoutCompat and throws ClassCastException
      // otherwise.
      return new UiPersonalItemEarnPointsBinding((LinearLayoutCompat) rootView, ivEarnPoints,
          tvEarnPointsName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds settings_item_outer_footer, a LinearLayout root with a RecyclerView and a title TextView,
 * to typed final fields. inflate builds the tree without attaching it through the inflater. bind
 * searches the root's descendants for rcv_child and tv_title, failing on the first one not found.
 */
package com.ixvonia.ui.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixvonia.ui.common.R;

public final class SettingsItemOuterFooterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rcvChild;

  @NonNull
  public final TextView tvTitle;

  private SettingsItemOuterFooterBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rcvChild, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.rcvChild = rcvChild;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SettingsItemOuterFooterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SettingsItemOuterFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the inflater returns the layout's own root, so bind gets the view it
    // expects and the parent only lends layout params.
    View root = inflater.inflate(R.layout.settings_item_outer_footer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SettingsItemOuterFooterBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.rcv_child;
      // A view with this id that is not a RecyclerView throws ClassCastException here, not the
      // missing-view error.
      RecyclerView rcvChild = ViewBindings.findChildViewById(rootView, id);
      if (rcvChild == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new SettingsItemOuterFooterBinding((LinearLayout) rootView, rcvChild, tvTitle);
    }
    // A missing tv_title gives a message ending in id/tv_title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

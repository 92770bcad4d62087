/*
 * Binds settings_item_outer, a LinearLayout root holding a RecyclerView and a title TextView, to
 * final fields. inflate reads the layout and passes the root to bind. bind finds rcv_child and
 * then tv_title under the root and throws NullPointerException naming the first one missing.
 * Otherwise it builds the instance around that one tree.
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

public final class SettingsItemOuterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Only the view reference is held; nothing here sets a layout manager or adapter on it.
   */
  @NonNull
  public final RecyclerView rcvChild;

  @NonNull
  public final TextView tvTitle;

  private SettingsItemOuterBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView rcvChild,
      @NonNull TextView tvTitle) {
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
  public static SettingsItemOuterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SettingsItemOuterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.settings_item_outer, parent, false);
    if (attachToParent) {
      // Needs a non-null parent when attachToParent is true, else NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SettingsItemOuterBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.rcv_child;
      RecyclerView rcvChild = ViewBindings.findChildViewById(rootView, id);
      if (rcvChild == null) {
        break missingId;
      }

      // Checked only after rcv_child is found, so with both absent the message names rcv_child.
      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Casting needs a LinearLayout root, else ClassCastException.
      return new SettingsItemOuterBinding((LinearLayout) rootView, rcvChild, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

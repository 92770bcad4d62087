/*
 * Binds settings_item_outer_header, a LinearLayout root holding a RecyclerView and a title
 * TextView, to final typed fields. Both inflate overloads lead into bind, which finds rcv_child
 * and tv_title below the root in that order. It throws NullPointerException naming the first
 * absent id, and otherwise builds an instance whose fields all come from that tree.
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

public final class SettingsItemOuterHeaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rcvChild;

  @NonNull
  public final TextView tvTitle;

  private SettingsItemOuterHeaderBinding(@NonNull LinearLayout rootView,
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
  public static SettingsItemOuterHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and no attaching: the root is returned detached and without parent layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SettingsItemOuterHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.settings_item_outer_header, parent, false);
    if (attachToParent) {
      // If attachToParent is true, parent must be non-null, else NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SettingsItemOuterHeaderBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.rcv_child;
      RecyclerView rcvChild = ViewBindings.findChildViewById(rootView, id);
      if (rcvChild == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // A root that is not a LinearLayout throws ClassCastException on this cast.
      return new SettingsItemOuterHeaderBinding((LinearLayout) rootView, rcvChild, tvTitle);
    }
    // getResourceName gives the package:type/entry form, so the message reads like a full id, such
    // as one ending in id/rcv_child.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

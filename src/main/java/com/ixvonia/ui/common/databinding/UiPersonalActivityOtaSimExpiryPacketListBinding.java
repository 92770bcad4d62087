/*
 * Binds a small list layout made of a LinearLayout root and a single required RecyclerView child.
 * inflate builds the tree and can attach it to a parent, then bind casts the root, looks up the
 * one child, and builds the instance.
 */
package com.ixvonia.ui.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixvonia.ui.common.R;

public final class UiPersonalActivityOtaSimExpiryPacketListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout parentView;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * parentView and rootView are the same object, because bind passes the root for both parameters.
   */
  private UiPersonalActivityOtaSimExpiryPacketListBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout parentView, @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.parentView = parentView;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UiPersonalActivityOtaSimExpiryPacketListBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UiPersonalActivityOtaSimExpiryPacketListBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that bind gets the inflated root; when attachToParent is true,
    // parent must be non-null for addView.
    View root = inflater.inflate(R.layout.ui_personal_activity_ota_sim_expiry_packet_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UiPersonalActivityOtaSimExpiryPacketListBinding bind(@NonNull View rootView) {
    // parentView is the root itself, not a child lookup. A root that is not a LinearLayout throws
    // ClassCastException here, before the RecyclerView is searched for.
    LinearLayout parentView = (LinearLayout) rootView;

    int id = R.id.recyclerView;
    RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
    // With only one required child there is no labelled block: the missing id is reported right
    // here, with getResourceName turning it into a readable name.
    if (recyclerView == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    return new UiPersonalActivityOtaSimExpiryPacketListBinding((LinearLayout) rootView, parentView,
        recyclerView);
  }
}

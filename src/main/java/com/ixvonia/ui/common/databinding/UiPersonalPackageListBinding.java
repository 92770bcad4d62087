/*
 * Wraps the views of layout ui_personal_package_list, a RelativeLayout root holding a footer
 * section, a LinearLayout and a RecyclerView, in one object with a typed field per view. Both
 * inflate overloads build the view tree and pass it to bind. bind looks up each child by id, binds
 * the footer through UiPersonalPacketFooterBinding, and throws if any required view is missing, so
 * a returned instance has every field set.
 */
package com.ixvonia.ui.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixvonia.ui.common.R;

public final class UiPersonalPackageListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final UiPersonalPacketFooterBinding packetFooter;

  @NonNull
  public final LinearLayout parentView;

  @NonNull
  public final RecyclerView rvPacket;

  private UiPersonalPackageListBinding(@NonNull RelativeLayout rootView,
      @NonNull UiPersonalPacketFooterBinding packetFooter, @NonNull LinearLayout parentView,
      @NonNull RecyclerView rvPacket) {
    this.rootView = rootView;
    this.packetFooter = packetFooter;
    this.parentView = parentView;
    this.rvPacket = rvPacket;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UiPersonalPackageListBinding inflate(@NonNull LayoutInflater inflater) {
    // The root comes back detached; the caller must add getRoot() to a parent itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UiPersonalPackageListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater give root layout params that fit parent, while false keeps
    // it detached so that attachment happens only on the next line and only when asked.
    View root = inflater.inflate(R.layout.ui_personal_package_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UiPersonalPackageListBinding bind(@NonNull View rootView) {
    // When a view is missing, id holds the id that was not found.
    int id;
    missingId: {
      id = R.id.packet_footer;
      View packetFooter = ViewBindings.findChildViewById(rootView, id);
      if (packetFooter == null) {
        break missingId;
      }
      // Can throw by itself: a footer lacking one of its own children fails here with that child's
      // id, before parentView and rvPacket are looked up.
      UiPersonalPacketFooterBinding binding_packetFooter = UiPersonalPacketFooterBinding.bind(packetFooter);

      id = R.id.parentView;
      LinearLayout parentView = ViewBindings.findChildViewById(rootView, id);
      if (parentView == null) {
        break missingId;
      }

      id = R.id.rvPacket;
      RecyclerView rvPacket = ViewBindings.findChildViewById(rootView, id);
      if (rvPacket == null) {
        // Lookups run in field order and the first miss stops the rest, so a layout lacking both
        // parentView and rvPacket reports only parentView.
        break missingId;
      }

      return new UiPersonalPackageListBinding((RelativeLayout) rootView, binding_packetFooter,
          parentView, rvPacket);
    }
    // The message carries the full resource name of the last id tried, e.g. a name ending in
    // id/rvPacket when only the RecyclerView is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

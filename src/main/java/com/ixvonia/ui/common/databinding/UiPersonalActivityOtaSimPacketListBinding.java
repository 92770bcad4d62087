/*
 * Binds the packet list layout, whose LinearLayout root holds a RecyclerView, to typed references.
 * parentView is not looked up by id: it is the root itself, so getRoot and parentView return the
 * same object. Only the RecyclerView is searched for, and if it is absent bind throws with that
 * id's resource name.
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

public final class UiPersonalActivityOtaSimPacketListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same object as rootView, because bind assigns the root here instead of searching for a child.
   */
  @NonNull
  public final LinearLayout parentView;

  @NonNull
  public final RecyclerView recyclerView;

  private UiPersonalActivityOtaSimPacketListBinding(@NonNull LinearLayout rootView,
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
  public static UiPersonalActivityOtaSimPacketListBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UiPersonalActivityOtaSimPacketListBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.ui_personal_activity_ota_sim_packet_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UiPersonalActivityOtaSimPacketListBinding bind(@NonNull View rootView) {
    // The root view itself serves as parentView.
    LinearLayout parentView = (LinearLayout) rootView;

    int id;
    missingId: {
      id = R.id.recyclerView;
      // The search covers only views below the root, so the RecyclerView must be a descendant of
      // the root, not the root itself.
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      return new UiPersonalActivityOtaSimPacketListBinding((LinearLayout) rootView, parentView,
          recyclerView);
    }
    // recyclerView is the only lookup that can fail, so this message always names that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the ui_personal_activity_expiry_packet layout, a LinearLayout root holding a RecyclerView,
 * into typed fields. Both inflate methods end in bind, which throws if the recycler view cannot be
 * found below the root.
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

public final class UiPersonalActivityExpiryPacketBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * This is the same view object as rootView: bind fills it by casting the root, not by an id
   * lookup.
   */
  @NonNull
  public final LinearLayout parentView;

  @NonNull
  public final RecyclerView recyclerView;

  private UiPersonalActivityExpiryPacketBinding(@NonNull LinearLayout rootView,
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
  public static UiPersonalActivityExpiryPacketBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UiPersonalActivityExpiryPacketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.ui_personal_activity_expiry_packet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UiPersonalActivityExpiryPacketBinding bind(@NonNull View rootView) {
    // Taken from the root directly, because findChildViewById only searches beneath rootView. A
    // root that is not a LinearLayout throws a ClassCastException here, before any lookup.
    LinearLayout parentView = (LinearLayout) rootView;

    int id;
    missingId: {
      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      return new UiPersonalActivityExpiryPacketBinding((LinearLayout) rootView, parentView,
          recyclerView);
    }
    // Reached only when recyclerView is missing, so the message always names that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Wraps the ui_personal_item_hybrid_sim_packet layout, a LinearLayout root with one required child
 * view, listLine. The inflate overloads produce the view tree and hand it to bind, which finds
 * listLine by id and builds the holder, or throws naming listLine when it is absent. getRoot
 * returns that LinearLayout.
 */
package com.ixvonia.ui.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixvonia.ui.common.R;

public final class UiPersonalItemHybridSimPacketBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final View listLine;

  private UiPersonalItemHybridSimPacketBinding(@NonNull LinearLayout rootView,
      @NonNull View listLine) {
    this.rootView = rootView;
    this.listLine = listLine;
  }

  @NonNull
  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UiPersonalItemHybridSimPacketBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no container-specific layout parameters and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UiPersonalItemHybridSimPacketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.ui_personal_item_hybrid_sim_packet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UiPersonalItemHybridSimPacketBinding bind(@NonNull View rootView) {
    int id;
    // Only one id is checked here, so reaching the throw below always reports listLine.
    missingId: {
      id = R.id.listLine;
      View listLine = ViewBindings.findChildViewById(rootView, id);
      if (listLine == null) {
        break missingId;
      }

      // The root must be a LinearLayout or this cast fails.
      return new UiPersonalItemHybridSimPacketBinding((LinearLayout) rootView, listLine);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

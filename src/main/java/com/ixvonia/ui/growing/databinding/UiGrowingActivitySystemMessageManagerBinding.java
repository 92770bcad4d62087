package com.ixvonia.ui.growing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixvonia.ui.growing.R;

/**
 * Binding for ui_growing_activity_system_message_manager: the message list (rvMessage) inside the
 * view that the state manager covers (parentView).
 */
public final class UiGrowingActivitySystemMessageManagerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout parentView;

  @NonNull
  public final RecyclerView rvMessage;

  private UiGrowingActivitySystemMessageManagerBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout parentView, @NonNull RecyclerView rvMessage) {
    this.rootView = rootView;
    this.parentView = parentView;
    this.rvMessage = rvMessage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UiGrowingActivitySystemMessageManagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UiGrowingActivitySystemMessageManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.ui_growing_activity_system_message_manager, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UiGrowingActivitySystemMessageManagerBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.parentView;
      LinearLayout parentView = ViewBindings.findChildViewById(rootView, id);
      if (parentView == null) {
        break missingId;
      }

      id = R.id.rvMessage;
      RecyclerView rvMessage = ViewBindings.findChildViewById(rootView, id);
      if (rvMessage == null) {
        break missingId;
      }

      return new UiGrowingActivitySystemMessageManagerBinding((LinearLayout) rootView, parentView, rvMessage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

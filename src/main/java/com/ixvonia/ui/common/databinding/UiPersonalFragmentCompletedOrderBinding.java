package com.ixvonia.ui.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixvonia.ui.common.R;

/**
 * Holds typed references to the views of ui_personal_fragment_completed_order. As in the unpaid and
 * all-order lists, the root FrameLayout is the state parent (id parent) and holds the order list.
 */
public final class UiPersonalFragmentCompletedOrderBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout parent;

  @NonNull
  public final RecyclerView recyclerView;

  private UiPersonalFragmentCompletedOrderBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout parent, @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.parent = parent;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UiPersonalFragmentCompletedOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UiPersonalFragmentCompletedOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.ui_personal_fragment_completed_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UiPersonalFragmentCompletedOrderBinding bind(@NonNull View rootView) {
    // The root view itself is the parent.
    FrameLayout parent = (FrameLayout) rootView;

    int id;
    missingId: {
      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      return new UiPersonalFragmentCompletedOrderBinding((FrameLayout) rootView, parent,
          recyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the ui_personal_fragment_all_order layout: a FrameLayout root with one required
 * RecyclerView child. With only one lookup, bind checks it directly instead of using a labeled
 * block. It exposes the root twice, once through getRoot and once as parentView.
 */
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

public final class UiPersonalFragmentAllOrderBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * The same object as the root: bind fills it by casting the root view, because findChildViewById
   * searches only children.
   */
  @NonNull
  public final FrameLayout parentView;

  @NonNull
  public final RecyclerView recyclerView;

  private UiPersonalFragmentAllOrderBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout parentView, @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.parentView = parentView;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UiPersonalFragmentAllOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UiPersonalFragmentAllOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.ui_personal_fragment_all_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UiPersonalFragmentAllOrderBinding bind(@NonNull View rootView) {
    FrameLayout parentView = (FrameLayout) rootView;

    // If recyclerView is absent, its id is still in hand, so the message names it at once.
    int id = R.id.recyclerView;
    RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
    if (recyclerView == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // Both casts of rootView target FrameLayout, so a root of another type fails at the first
    // cast, where parentView is set.
    return new UiPersonalFragmentAllOrderBinding((FrameLayout) rootView, parentView, recyclerView);
  }
}

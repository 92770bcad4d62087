/*
 * Gives typed access to the views of the main_item_search_history layout: a ConstraintLayout, a
 * text view, a RecyclerView and the top-level LinearLayoutCompat. inflate passes the new root to
 * bind, which looks up cl_history, iv_clear and rv_history in that order. It takes the container
 * straight from the root, between the second and third lookups. A missing child makes bind throw a
 * NullPointerException naming the first absent ID.
 */
package com.ixvonia.ui.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixvonia.ui.common.R;

public final class MainItemSearchHistoryBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final ConstraintLayout clHistory;

  /**
   * Typed as AppCompatTextView, so callers get text view methods on it, not image view ones.
   */
  @NonNull
  public final AppCompatTextView ivClear;

  /**
   * Same object as getRoot(), exposed under its own name.
   */
  @NonNull
  public final LinearLayoutCompat llHistory;

  @NonNull
  public final RecyclerView rvHistory;

  private MainItemSearchHistoryBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull ConstraintLayout clHistory, @NonNull AppCompatTextView ivClear,
      @NonNull LinearLayoutCompat llHistory, @NonNull RecyclerView rvHistory) {
    this.rootView = rootView;
    this.clHistory = clHistory;
    this.ivClear = ivClear;
    this.llHistory = llHistory;
    this.rvHistory = rvHistory;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static MainItemSearchHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the view detached, so the caller must add getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainItemSearchHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params, so the returned view is the layout root.
    View root = inflater.inflate(R.layout.main_item_search_history, parent, false);
    if (attachToParent) {
      // The parent must be non-null when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainItemSearchHistoryBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // A break from this block jumps to the error path with id naming the absent view.
    missingId: {
      id = R.id.cl_history;
      ConstraintLayout clHistory = ViewBindings.findChildViewById(rootView, id);
      if (clHistory == null) {
        break missingId;
      }

      id = R.id.iv_clear;
      AppCompatTextView ivClear = ViewBindings.findChildViewById(rootView, id);
      if (ivClear == null) {
        break missingId;
      }

      // No lookup here: the container is the root itself. The cast runs after the first two
      // lookups but before rv_history, so a wrong root type fails here only if cl_history and
      // iv_clear were found.
      LinearLayoutCompat llHistory = (LinearLayoutCompat) rootView;

      id = R.id.rv_history;
      RecyclerView rvHistory = ViewBindings.findChildViewById(rootView, id);
      if (rvHistory == null) {
        break missingId;
      }

      // The root is passed twice, as rootView and as llHistory.
      return new MainItemSearchHistoryBinding((LinearLayoutCompat) rootView, clHistory, ivClear,
          llHistory, rvHistory);
    }
    // Builds the exception message from the resource name of the ID whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

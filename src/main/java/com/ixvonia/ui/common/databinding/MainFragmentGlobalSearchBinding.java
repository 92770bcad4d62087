/*
 * Binds the main_fragment_global_search layout, whose LinearLayoutCompat root is exposed both
 * through getRoot and as parentView, together with a RecyclerView and a spacer view. The inflate
 * overloads inflate detached, attach on request and delegate to bind. bind casts the root first,
 * then looks up rvSearch and vSpace by id, and throws naming the first id it cannot find.
 */
package com.ixvonia.ui.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixvonia.ui.common.R;

public final class MainFragmentGlobalSearchBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  /**
   * The same object as rootView; both refer to the layout root.
   */
  @NonNull
  public final LinearLayoutCompat parentView;

  @NonNull
  public final RecyclerView rvSearch;

  @NonNull
  public final View vSpace;

  private MainFragmentGlobalSearchBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull LinearLayoutCompat parentView, @NonNull RecyclerView rvSearch, @NonNull View vSpace) {
    this.rootView = rootView;
    this.parentView = parentView;
    this.rvSearch = rvSearch;
    this.vSpace = vSpace;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static MainFragmentGlobalSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainFragmentGlobalSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true with a null parent makes addView throw.
    View root = inflater.inflate(R.layout.main_fragment_global_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainFragmentGlobalSearchBinding bind(@NonNull View rootView) {
    // A missing required view breaks out to the error below.
    int id;
    missingId: {
      // The cast runs before any lookup, so a root of another type throws ClassCastException
      // before any missing child is reported.
      LinearLayoutCompat parentView = (LinearLayoutCompat) rootView;

      id = R.id.rv_search;
      RecyclerView rvSearch = ViewBindings.findChildViewById(rootView, id);
      if (rvSearch == null) {
        break missingId;
      }

      id = R.id.v_space;
      // vSpace is typed as plain View, so any view type with this id satisfies the lookup.
      View vSpace = ViewBindings.findChildViewById(rootView, id);
      if (vSpace == null) {
        break missingId;
      }

      return new MainFragmentGlobalSearchBinding((LinearLayoutCompat) rootView, parentView, rvSearch,
          vSpace);
    }
    // id holds the last id assigned before the break, which is the id of the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

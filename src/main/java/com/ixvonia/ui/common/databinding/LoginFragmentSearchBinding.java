/*
 * Binds the login_fragment_search layout: the LinearLayout root, a RecyclerView and a spacer view.
 * Unlike the other children, parentView is not looked up by id but is the root itself. bind
 * therefore searches only for rv_search and v_space.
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

public final class LoginFragmentSearchBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The same object as rootView and as getRoot's result, exposed under this name as a public
   * field.
   */
  @NonNull
  public final LinearLayout parentView;

  @NonNull
  public final RecyclerView rvSearch;

  @NonNull
  public final View vSpace;

  private LoginFragmentSearchBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout parentView, @NonNull RecyclerView rvSearch, @NonNull View vSpace) {
    this.rootView = rootView;
    this.parentView = parentView;
    this.rvSearch = rvSearch;
    this.vSpace = vSpace;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LoginFragmentSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoginFragmentSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.login_fragment_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoginFragmentSearchBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Cast before any lookup and with no null check, so a root that is not a LinearLayout throws
      // ClassCastException here rather than the missing-id exception.
      LinearLayout parentView = (LinearLayout) rootView;

      id = R.id.rv_search;
      RecyclerView rvSearch = ViewBindings.findChildViewById(rootView, id);
      if (rvSearch == null) {
        break missingId;
      }

      id = R.id.v_space;
      View vSpace = ViewBindings.findChildViewById(rootView, id);
      if (vSpace == null) {
        break missingId;
      }

      // rootView is cast a second time for the private root field; both casts yield the same
      // reference that is stored in parentView.
      return new LoginFragmentSearchBinding((LinearLayout) rootView, parentView, rvSearch, vSpace);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the RecyclerView and SideBarView children of the FrameLayout-rooted login_fragment_country
 * layout. bind looks up the list first and the side bar second, so when both are missing the error
 * names rv_country.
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
import com.ixvonia.ui.common.view.SideBarView;

public final class LoginFragmentCountryBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RecyclerView rvCountry;

  /**
   * findChildViewById infers its return type from this field's assignment. A view of another class
   * under sb_country therefore causes ClassCastException rather than a null result.
   */
  @NonNull
  public final SideBarView sbCountry;

  private LoginFragmentCountryBinding(@NonNull FrameLayout rootView,
      @NonNull RecyclerView rvCountry, @NonNull SideBarView sbCountry) {
    this.rootView = rootView;
    this.rvCountry = rvCountry;
    this.sbCountry = sbCountry;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LoginFragmentCountryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoginFragmentCountryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When parent is null, which the one-argument inflate always passes, the root is inflated
    // detached.
    View root = inflater.inflate(R.layout.login_fragment_country, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoginFragmentCountryBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.rv_country;
      RecyclerView rvCountry = ViewBindings.findChildViewById(rootView, id);
      if (rvCountry == null) {
        break missingId;
      }

      id = R.id.sb_country;
      SideBarView sbCountry = ViewBindings.findChildViewById(rootView, id);
      if (sbCountry == null) {
        break missingId;
      }

      return new LoginFragmentCountryBinding((FrameLayout) rootView, rvCountry, sbCountry);
    }
    // Reached only after a break, with id still holding the id of the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the main_fragment_global_country layout, a ConstraintLayout root holding a RecyclerView
 * and a SideBarView. The inflate overloads inflate the layout detached, attach it to a parent only
 * when asked and hand it to bind. bind looks up rvCountry and then sbCountry by id; the first one
 * that is missing ends the lookup with an exception naming its id, and only when both are present
 * is the binding built.
 */
package com.ixvonia.ui.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixvonia.ui.common.R;
import com.ixvonia.ui.common.view.SideBarView;

public final class MainFragmentGlobalCountryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rvCountry;

  @NonNull
  public final SideBarView sbCountry;

  private MainFragmentGlobalCountryBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView rvCountry, @NonNull SideBarView sbCountry) {
    this.rootView = rootView;
    this.rvCountry = rvCountry;
    this.sbCountry = sbCountry;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MainFragmentGlobalCountryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainFragmentGlobalCountryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true requires a non-null parent because addView is called on it.
    View root = inflater.inflate(R.layout.main_fragment_global_country, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainFragmentGlobalCountryBinding bind(@NonNull View rootView) {
    // A missing required view breaks out to the error below.
    int id;
    missingId: {
      // Setting id before each lookup means a break leaves the missing view's id in id; if
      // rv_country is present but sb_country is not, the message names sb_country.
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

      // The root is cast only after both children are found, so a missing child throws
      // NullPointerException even when the root type is also wrong.
      return new MainFragmentGlobalCountryBinding((ConstraintLayout) rootView, rvCountry, sbCountry);
    }
    // Reached only through a break, never after a successful return.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

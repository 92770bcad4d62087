/*
 * Binds the main_fragment_promotion_country layout. inflate builds the tree under a FrameLayout
 * root, and bind finds rv_country and then sb_country, returning a binding only when both exist.
 * The RecyclerView and the project's SideBarView are only exposed as fields; nothing here connects
 * them.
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

public final class MainFragmentPromotionCountryBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RecyclerView rvCountry;

  @NonNull
  public final SideBarView sbCountry;

  private MainFragmentPromotionCountryBinding(@NonNull FrameLayout rootView,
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
  public static MainFragmentPromotionCountryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainFragmentPromotionCountryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so that a null parent is accepted. A non-null parent with attachToParent
    // true gets the root added afterwards.
    View root = inflater.inflate(R.layout.main_fragment_promotion_country, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainFragmentPromotionCountryBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then names it in the error.
    int id;
    missingId: {
      id = R.id.rv_country;
      RecyclerView rvCountry = ViewBindings.findChildViewById(rootView, id);
      if (rvCountry == null) {
        break missingId;
      }

      id = R.id.sb_country;
      // The result is cast to SideBarView on assignment, so a layout element of another class
      // throws ClassCastException before the null check.
      SideBarView sbCountry = ViewBindings.findChildViewById(rootView, id);
      if (sbCountry == null) {
        break missingId;
      }

      return new MainFragmentPromotionCountryBinding((FrameLayout) rootView, rvCountry, sbCountry);
    }
    // If rv_country is missing, sb_country is never checked and the message names rv_country.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

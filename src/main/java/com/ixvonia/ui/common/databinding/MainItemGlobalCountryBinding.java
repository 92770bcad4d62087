/*
 * Binds the main_item_global_country layout, a FrameLayout root with a country text view and a
 * plain View under it. inflate builds the tree and calls bind. bind resolves both by id and
 * returns them with the root, or throws naming the first missing id.
 */
package com.ixvonia.ui.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixvonia.ui.common.R;

public final class MainItemGlobalCountryBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppCompatTextView tvCountry;

  /**
   * Typed only as View, so callers get only View methods on it unless they cast.
   */
  @NonNull
  public final View vLine;

  private MainItemGlobalCountryBinding(@NonNull FrameLayout rootView,
      @NonNull AppCompatTextView tvCountry, @NonNull View vLine) {
    this.rootView = rootView;
    this.tvCountry = tvCountry;
    this.vLine = vLine;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MainItemGlobalCountryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainItemGlobalCountryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so that the root is returned. With attachToParent true, the root is then
    // added to parent, which must not be null.
    View root = inflater.inflate(R.layout.main_item_global_country, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainItemGlobalCountryBinding bind(@NonNull View rootView) {
    // On the first missing child view, break out and report its id.
    int id;
    // tv_country is searched before v_line, so whichever is missing first is the one the exception
    // reports.
    missingId: {
      id = R.id.tv_country;
      AppCompatTextView tvCountry = ViewBindings.findChildViewById(rootView, id);
      if (tvCountry == null) {
        break missingId;
      }

      id = R.id.v_line;
      View vLine = ViewBindings.findChildViewById(rootView, id);
      if (vLine == null) {
        break missingId;
      }

      return new MainItemGlobalCountryBinding((FrameLayout) rootView, tvCountry, vLine);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

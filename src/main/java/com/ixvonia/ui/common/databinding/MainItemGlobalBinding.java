/*
 * Binds the main_item_global layout, a LinearLayout root with a country image view and a country
 * text view. inflate builds the tree and delegates to bind. bind looks up both views by id and
 * returns them with the root, or throws naming the first id not found.
 */
package com.ixvonia.ui.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixvonia.ui.common.R;

public final class MainItemGlobalBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivCountry;

  @NonNull
  public final TextView tvCountry;

  private MainItemGlobalBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivCountry,
      @NonNull TextView tvCountry) {
    this.rootView = rootView;
    this.ivCountry = ivCountry;
    this.tvCountry = tvCountry;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MainItemGlobalBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating without a container: no parent layout parameters and nothing attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainItemGlobalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.main_item_global, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainItemGlobalBinding bind(@NonNull View rootView) {
    // On the first missing child view, break out and report its id.
    int id;
    // iv_country is checked first. If it is missing, tv_country is never looked up and id stays
    // R.id.iv_country.
    missingId: {
      id = R.id.iv_country;
      ImageView ivCountry = ViewBindings.findChildViewById(rootView, id);
      if (ivCountry == null) {
        break missingId;
      }

      id = R.id.tv_country;
      TextView tvCountry = ViewBindings.findChildViewById(rootView, id);
      if (tvCountry == null) {
        break missingId;
      }

      // A root that is not a LinearLayout makes this cast throw ClassCastException, even after
      // both lookups succeeded.
      return new MainItemGlobalBinding((LinearLayout) rootView, ivCountry, tvCountry);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

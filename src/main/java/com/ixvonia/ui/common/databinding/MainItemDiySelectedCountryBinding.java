/*
 * Binds the main_item_diy_selected_country layout: a RelativeLayout root with a nested
 * RelativeLayout and a country text view. inflate builds the view tree and calls bind. bind
 * resolves both children by id and returns them with the root, or throws with the resource name of
 * the first one missing.
 */
package com.ixvonia.ui.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixvonia.ui.common.R;

public final class MainItemDiySelectedCountryBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout layoutRemove;

  @NonNull
  public final TextView tvCountry;

  private MainItemDiySelectedCountryBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout layoutRemove, @NonNull TextView tvCountry) {
    this.rootView = rootView;
    this.layoutRemove = layoutRemove;
    this.tvCountry = tvCountry;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MainItemDiySelectedCountryBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching, so the returned root is detached and has no container layout
    // parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainItemDiySelectedCountryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.main_item_diy_selected_country, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainItemDiySelectedCountryBinding bind(@NonNull View rootView) {
    // On the first missing child view, break out and report its id.
    int id;
    // layout_remove is looked up before tv_country, so when both are missing the message names
    // only layout_remove.
    missingId: {
      id = R.id.layout_remove;
      RelativeLayout layoutRemove = ViewBindings.findChildViewById(rootView, id);
      if (layoutRemove == null) {
        break missingId;
      }

      id = R.id.tv_country;
      TextView tvCountry = ViewBindings.findChildViewById(rootView, id);
      if (tvCountry == null) {
        break missingId;
      }

      return new MainItemDiySelectedCountryBinding((RelativeLayout) rootView, layoutRemove,
          tvCountry);
    }
    // Reached only by a break. It turns the failed id into its full resource name for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

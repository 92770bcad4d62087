/*
 * Wraps an inflated country list item: a name TextView and a flag ImageView under a LinearLayout
 * root. Both inflate overloads inflate the layout and pass the root to bind. bind finds both
 * children and builds the instance, or throws with the name of the first one that is absent.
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

public final class VpnItemCountryBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final TextView countryName;
    @NonNull
    public final ImageView ivCountry;

    /**
     * Private, so every instance comes from bind with both views already found.
     */
    private VpnItemCountryBinding(@NonNull LinearLayout rootView, @NonNull TextView countryName,
            @NonNull ImageView ivCountry) {
      this.rootView = rootView;
      this.countryName = countryName;
      this.ivCountry = ivCountry;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
      return rootView;
    }

    @NonNull
    public static VpnItemCountryBinding inflate(@NonNull LayoutInflater inflater) {
      // Inflates detached, with no parent supplying layout params.
      return inflate(inflater, null, false);
    }

    @NonNull
    public static VpnItemCountryBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
      // Passing parent without attaching gives layout params but returns the item root;
      // attachToParent true with a null parent throws in addView.
      View root = inflater.inflate(R.layout.vpn_item_country, parent, false);
      if (attachToParent) {
        parent.addView(root);
      }
      return bind(root);
    }

    @NonNull
    public static VpnItemCountryBinding bind(@NonNull View rootView) {
      // On a missing view, break out with its id so it can be reported.
      int id;
      // country_name is checked before iv_country, so if both are absent the message names
      // country_name.
      missingId: {
        id = R.id.country_name;
        TextView countryName = ViewBindings.findChildViewById(rootView, id);
        if (countryName == null) {
          break missingId;
        }

        id = R.id.iv_country;
        ImageView ivCountry = ViewBindings.findChildViewById(rootView, id);
        if (ivCountry == null) {
          break missingId;
        }

        // The cast fails with ClassCastException if the layout root is not a LinearLayout.
        return new VpnItemCountryBinding((LinearLayout) rootView, countryName, ivCountry);
      }
      // Replaces the numeric id with its resource name for the exception message.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

/*
 * Wraps an inflated order item whose root is a CardView, holding three text views in final fields.
 * Both inflate overloads inflate the layout and pass its root to bind. bind finds each text view
 * in turn. It returns a binding only when all three exist, so callers can set text on any field
 * without a null check.
 */
package com.ixvonia.ui.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixvonia.ui.common.R;

public final class VpnItemOrderBinding implements ViewBinding {
    @NonNull
    private final CardView rootView;
    @NonNull
    public final TextView tvVpnPrice;
    @NonNull
    public final TextView tvVpnTime;
    @NonNull
    public final TextView tvVpnTitle;

    /**
     * Reached only from bind, after all three lookups have succeeded.
     */
    private VpnItemOrderBinding(@NonNull CardView rootView, @NonNull TextView tvVpnPrice,
            @NonNull TextView tvVpnTime, @NonNull TextView tvVpnTitle) {
      this.rootView = rootView;
      this.tvVpnPrice = tvVpnPrice;
      this.tvVpnTime = tvVpnTime;
      this.tvVpnTitle = tvVpnTitle;
    }

    @Override
    @NonNull
    public CardView getRoot() {
      return rootView;
    }

    @NonNull
    public static VpnItemOrderBinding inflate(@NonNull LayoutInflater inflater) {
      // Inflates with no parent, so the card gets no container layout params and is not attached.
      return inflate(inflater, null, false);
    }

    @NonNull
    public static VpnItemOrderBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
      // Inflating against parent with attach off yields parent-derived layout params while still
      // returning the card; with attachToParent true a null parent throws in addView.
      View root = inflater.inflate(R.layout.vpn_item_order, parent, false);
      if (attachToParent) {
        parent.addView(root);
      }
      return bind(root);
    }

    @NonNull
    public static VpnItemOrderBinding bind(@NonNull View rootView) {
      // On a missing view, break out with its id so it can be reported.
      int id;
      // id tracks the lookup in progress. If tv_vpn_price and tv_vpn_time are found but
      // tv_vpn_title is not, id is left at R.id.tv_vpn_title and the message names it.
      missingId: {
        id = R.id.tv_vpn_price;
        TextView tvVpnPrice = ViewBindings.findChildViewById(rootView, id);
        if (tvVpnPrice == null) {
          break missingId;
        }

        id = R.id.tv_vpn_time;
        TextView tvVpnTime = ViewBindings.findChildViewById(rootView, id);
        if (tvVpnTime == null) {
          break missingId;
        }

        id = R.id.tv_vpn_title;
        TextView tvVpnTitle = ViewBindings.findChildViewById(rootView, id);
        if (tvVpnTitle == null) {
          break missingId;
        }

        // The root must be a CardView; another type throws ClassCastException here.
        return new VpnItemOrderBinding((CardView) rootView, tvVpnPrice, tvVpnTime, tvVpnTitle);
      }
      // Looks up the resource name of the missing id so the message shows a name rather than a
      // number.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

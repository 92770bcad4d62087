/*
 * Wraps an inflated SIM card item layout so callers reach its two images and three text views
 * through final fields instead of repeated lookups. Both inflate overloads inflate the layout and
 * pass its root to bind. bind finds each required child, then builds the instance through the
 * private constructor. Callers may also call bind on a view they inflated some other way.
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

public final class UiPersonalViewOtaSimCardItemBinding implements ViewBinding {
    /**
     * The root object.
     */
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final ImageView ivCardInserted;
    @NonNull
    public final ImageView ivOtaSim;
    @NonNull
    public final LinearLayout rlContentView;
    @NonNull
    public final TextView tvOtaSimEffectiveStatus;
    @NonNull
    public final TextView tvOtaSimEffectiveTime;
    @NonNull
    public final TextView tvOtaSimIccid;

    /**
     * Private, so instances come only from bind, which builds one only after every lookup has
     * returned a view.
     */
    private UiPersonalViewOtaSimCardItemBinding(@NonNull LinearLayout rootView,
            @NonNull ImageView ivCardInserted, @NonNull ImageView ivOtaSim,
            @NonNull LinearLayout rlContentView, @NonNull TextView tvOtaSimEffectiveStatus,
            @NonNull TextView tvOtaSimEffectiveTime, @NonNull TextView tvOtaSimIccid) {
      this.rootView = rootView;
      this.ivCardInserted = ivCardInserted;
      this.ivOtaSim = ivOtaSim;
      this.rlContentView = rlContentView;
      this.tvOtaSimEffectiveStatus = tvOtaSimEffectiveStatus;
      this.tvOtaSimEffectiveTime = tvOtaSimEffectiveTime;
      this.tvOtaSimIccid = tvOtaSimIccid;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
      return rootView;
    }

    @NonNull
    public static UiPersonalViewOtaSimCardItemBinding inflate(@NonNull LayoutInflater inflater) {
      // Inflates with no parent, so the root gets no layout params from a container and is left
      // detached.
      return inflate(inflater, null, false);
    }

    @NonNull
    public static UiPersonalViewOtaSimCardItemBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
      // Passing parent with attach set to false lets the inflater derive layout params from parent
      // and still return the inflated root; attaching here would return the parent instead. If
      // attachToParent is true and parent is null, addView throws a NullPointerException.
      View root = inflater.inflate(R.layout.ui_personal_view_ota_sim_card_item, parent, false);
      if (attachToParent) {
        parent.addView(root);
      }
      return bind(root);
    }

    @NonNull
    public static UiPersonalViewOtaSimCardItemBinding bind(@NonNull View rootView) {
      // On a missing view, break out with its id so it can be reported.
      int id;
      // id is set before each lookup, so a break leaves it on the first absent view in this order;
      // if iv_card_inserted is found but iv_ota_sim is not, the message names iv_ota_sim.
      missingId: {
        id = R.id.iv_card_inserted;
        ImageView ivCardInserted = ViewBindings.findChildViewById(rootView, id);
        if (ivCardInserted == null) {
          break missingId;
        }

        id = R.id.iv_ota_sim;
        ImageView ivOtaSim = ViewBindings.findChildViewById(rootView, id);
        if (ivOtaSim == null) {
          break missingId;
        }

        // The content view is the root itself, so it is cast instead of searched for and cannot be
        // missing; a root of another type throws ClassCastException here.
        LinearLayout rlContentView = (LinearLayout) rootView;

        id = R.id.tv_ota_sim_effective_status;
        TextView tvOtaSimEffectiveStatus = ViewBindings.findChildViewById(rootView, id);
        if (tvOtaSimEffectiveStatus == null) {
          break missingId;
        }

        id = R.id.tv_ota_sim_effective_time;
        TextView tvOtaSimEffectiveTime = ViewBindings.findChildViewById(rootView, id);
        if (tvOtaSimEffectiveTime == null) {
          break missingId;
        }

        id = R.id.tv_ota_sim_iccid;
        TextView tvOtaSimIccid = ViewBindings.findChildViewById(rootView, id);
        if (tvOtaSimIccid == null) {
          break missingId;
        }

        return new UiPersonalViewOtaSimCardItemBinding((LinearLayout) rootView, ivCardInserted,
            ivOtaSim, rlContentView, tvOtaSimEffectiveStatus, tvOtaSimEffectiveTime, tvOtaSimIccid);
      }
      // Turns the numeric id into its full resource name so the exception message is readable.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

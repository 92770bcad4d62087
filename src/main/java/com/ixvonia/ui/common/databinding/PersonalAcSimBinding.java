/*
 * Wraps the inflated personal_ac_sim layout, whose root is a RelativeLayout, and exposes ten
 * descendant views as typed final fields. Either inflate overload inflates the layout and passes
 * the root to bind; bind can also wrap a tree that is already inflated. bind looks up the ten ids
 * in a fixed order and constructs the binding only if all are present. Otherwise it throws an
 * exception naming the first id it could not find.
 */
package com.ixvonia.ui.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixvonia.ui.common.R;

public final class PersonalAcSimBinding implements ViewBinding {
  /**
   * Root of the inflated tree returned by getRoot; bind casts the root to RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout flSwRoaming;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final RelativeLayout rlCard;

  @NonNull
  public final Switch swRoaming;

  @NonNull
  public final FrameLayout toolbar;

  @NonNull
  public final TextView tvApn;

  @NonNull
  public final TextView tvCumulativeData;

  @NonNull
  public final TextView tvData;

  @NonNull
  public final TextView tvSimUnavailable;

  @NonNull
  public final TextView tvUnit;

  private PersonalAcSimBinding(@NonNull RelativeLayout rootView, @NonNull FrameLayout flSwRoaming,
      @NonNull ImageView ivBack, @NonNull RelativeLayout rlCard, @NonNull Switch swRoaming,
      @NonNull FrameLayout toolbar, @NonNull TextView tvApn, @NonNull TextView tvCumulativeData,
      @NonNull TextView tvData, @NonNull TextView tvSimUnavailable, @NonNull TextView tvUnit) {
    this.rootView = rootView;
    this.flSwRoaming = flSwRoaming;
    this.ivBack = ivBack;
    this.rlCard = rlCard;
    this.swRoaming = swRoaming;
    this.toolbar = toolbar;
    this.tvApn = tvApn;
    this.tvCumulativeData = tvCumulativeData;
    this.tvData = tvData;
    this.tvSimUnavailable = tvSimUnavailable;
    this.tvUnit = tvUnit;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PersonalAcSimBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so nothing is attached and no parent-based layout params are created
    // for the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PersonalAcSimBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach so that it returns the inflated root rather than parent;
    // attaching is a separate step that needs a non-null parent.
    View root = inflater.inflate(R.layout.personal_ac_sim, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PersonalAcSimBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be named in the exception.
    int id;
    // Ten lookups share this labeled block; the first null result breaks to the throw with id
    // still set, e.g. a layout lacking only tv_data exits with id equal to R.id.tv_data after
    // seven successful lookups, and tv_sim_unavailable and tv_unit are never checked.
    missingId: {
      id = R.id.fl_sw_roaming;
      FrameLayout flSwRoaming = ViewBindings.findChildViewById(rootView, id);
      if (flSwRoaming == null) {
        break missingId;
      }

      // iv_back, rl_card and toolbar reuse ids also bound by PersonalAcCloudSimBinding; each
      // search is confined to this rootView's subtree, so the two layouts' views do not mix.
      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.rl_card;
      RelativeLayout rlCard = ViewBindings.findChildViewById(rootView, id);
      if (rlCard == null) {
        break missingId;
      }

      id = R.id.sw_roaming;
      // The found view is cast to android.widget.Switch on assignment, so a view of another class
      // under sw_roaming throws ClassCastException.
      Switch swRoaming = ViewBindings.findChildViewById(rootView, id);
      if (swRoaming == null) {
        break missingId;
      }

      id = R.id.toolbar;
      FrameLayout toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_apn;
      TextView tvApn = ViewBindings.findChildViewById(rootView, id);
      if (tvApn == null) {
        break missingId;
      }

      id = R.id.tv_cumulative_data;
      TextView tvCumulativeData = ViewBindings.findChildViewById(rootView, id);
      if (tvCumulativeData == null) {
        break missingId;
      }

      id = R.id.tv_data;
      TextView tvData = ViewBindings.findChildViewById(rootView, id);
      if (tvData == null) {
        break missingId;
      }

      id = R.id.tv_sim_unavailable;
      TextView tvSimUnavailable = ViewBindings.findChildViewById(rootView, id);
      if (tvSimUnavailable == null) {
        break missingId;
      }

      id = R.id.tv_unit;
      // tv_unit is the last lookup; getting past this check means every field argument below is
      // non-null.
      TextView tvUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvUnit == null) {
        break missingId;
      }

      // Throws ClassCastException if the root view is not a RelativeLayout.
      return new PersonalAcSimBinding((RelativeLayout) rootView, flSwRoaming, ivBack, rlCard,
          swRoaming, toolbar, tvApn, tvCumulativeData, tvData, tvSimUnavailable, tvUnit);
    }
    // Looks up the full resource name of the missing id so the exception message names the view
    // rather than an integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

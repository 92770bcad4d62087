/*
 * Binds the views of the activity_vpn_detail layout to typed final fields, so callers avoid
 * repeated findViewById lookups. Callers either call inflate, which inflates the layout and passes
 * it to bind, or call bind on a tree that is already inflated. bind is the only caller of the
 * private constructor, so a binding exists only when every required view was found. The root
 * LinearLayout also fills the parentView field, and getRoot returns that same view for use as the
 * screen content.
 */
package com.ixvonia.ui.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixvonia.ui.common.R;
import com.ixvonia.ui.common.view.ExpandableTextView;

public final class ActivityVpnDetailBinding implements ViewBinding {
  /**
   * Top-level view of the inflated layout. getRoot hands it out, and bind requires it to be a
   * LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout bottomViewToBuy;

  @NonNull
  public final ImageButton btnExpand;

  @NonNull
  public final LinearLayout layoutTerms;

  @NonNull
  public final LinearLayout llFlow;

  @NonNull
  public final LinearLayout llPacketTermValidity;

  /**
   * Not a looked-up child: bind casts the root view into this field, so it is the same object as
   * rootView.
   */
  @NonNull
  public final LinearLayout parentView;

  @NonNull
  public final TextView tvApplicableArea;

  @NonNull
  public final TextView tvBuyVpn;

  @NonNull
  public final ExpandableTextView tvExpandArea;

  @NonNull
  public final TextView tvInstructionsForUse;

  @NonNull
  public final TextView tvPacketFlow;

  @NonNull
  public final TextView tvVNPContent;

  @NonNull
  public final TextView tvVPNTitle;

  @NonNull
  public final TextView tvVpnPrice;

  @NonNull
  public final LinearLayout vpnDetailContainer;

  /**
   * Private, so bind is the only caller and runs it only after every lookup succeeded; each field
   * therefore holds a non-null view.
   */
  private ActivityVpnDetailBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout bottomViewToBuy, @NonNull ImageButton btnExpand,
      @NonNull LinearLayout layoutTerms, @NonNull LinearLayout llFlow,
      @NonNull LinearLayout llPacketTermValidity, @NonNull LinearLayout parentView,
      @NonNull TextView tvApplicableArea, @NonNull TextView tvBuyVpn,
      @NonNull ExpandableTextView tvExpandArea, @NonNull TextView tvInstructionsForUse,
      @NonNull TextView tvPacketFlow, @NonNull TextView tvVNPContent, @NonNull TextView tvVPNTitle,
      @NonNull TextView tvVpnPrice, @NonNull LinearLayout vpnDetailContainer) {
    this.rootView = rootView;
    this.bottomViewToBuy = bottomViewToBuy;
    this.btnExpand = btnExpand;
    this.layoutTerms = layoutTerms;
    this.llFlow = llFlow;
    this.llPacketTermValidity = llPacketTermValidity;
    this.parentView = parentView;
    this.tvApplicableArea = tvApplicableArea;
    this.tvBuyVpn = tvBuyVpn;
    this.tvExpandArea = tvExpandArea;
    this.tvInstructionsForUse = tvInstructionsForUse;
    this.tvPacketFlow = tvPacketFlow;
    this.tvVNPContent = tvVNPContent;
    this.tvVPNTitle = tvVPNTitle;
    this.tvVpnPrice = tvVpnPrice;
    this.vpnDetailContainer = vpnDetailContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut with no parent and no attachment. With no parent, the inflater turns none of the
   * root's layout_ attributes into layout params.
   */
  @NonNull
  public static ActivityVpnDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVpnDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so it returns the inflated root itself rather
    // than the parent. Here parent only supplies the layout params.
    View root = inflater.inflate(R.layout.activity_vpn_detail, parent, false);
    // Attaching is done by hand afterwards, so a caller passing true must also pass a non-null
    // parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVpnDetailBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block with the id of the first missing view.
    int id;
    // Lookups run in a fixed order and stop at the first failure, so only one missing id is ever
    // reported. For example, if btnExpand and llFlow were both absent, the exception names
    // btnExpand and llFlow is never searched.
    missingId: {
      id = R.id.bottom_view_to_buy;
      RelativeLayout bottomViewToBuy = ViewBindings.findChildViewById(rootView, id);
      if (bottomViewToBuy == null) {
        break missingId;
      }

      id = R.id.btnExpand;
      ImageButton btnExpand = ViewBindings.findChildViewById(rootView, id);
      if (btnExpand == null) {
        break missingId;
      }

      id = R.id.layout_terms;
      LinearLayout layoutTerms = ViewBindings.findChildViewById(rootView, id);
      if (layoutTerms == null) {
        break missingId;
      }

      id = R.id.llFlow;
      LinearLayout llFlow = ViewBindings.findChildViewById(rootView, id);
      if (llFlow == null) {
        break missingId;
      }

      id = R.id.llPacketTermValidity;
      LinearLayout llPacketTermValidity = ViewBindings.findChildViewById(rootView, id);
      if (llPacketTermValidity == null) {
        break missingId;
      }

      // findChildViewById searches only below the root, so the root's own view is taken by casting
      // instead. This throws ClassCastException if the layout root is not a LinearLayout.
      LinearLayout parentView = (LinearLayout) rootView;

      id = R.id.tvApplicableArea;
      TextView tvApplicableArea = ViewBindings.findChildViewById(rootView, id);
      if (tvApplicableArea == null) {
        break missingId;
      }

      id = R.id.tv_buy_vpn;
      TextView tvBuyVpn = ViewBindings.findChildViewById(rootView, id);
      if (tvBuyVpn == null) {
        break missingId;
      }

      id = R.id.tvExpandArea;
      ExpandableTextView tvExpandArea = ViewBindings.findChildViewById(rootView, id);
      if (tvExpandArea == null) {
        break missingId;
      }

      id = R.id.tvInstructionsForUse;
      TextView tvInstructionsForUse = ViewBindings.findChildViewById(rootView, id);
      if (tvInstructionsForUse == null) {
        break missingId;
      }

      id = R.id.tvPacketFlow;
      TextView tvPacketFlow = ViewBindings.findChildViewById(rootView, id);
      if (tvPacketFlow == null) {
        break missingId;
      }

      id = R.id.tvVNPContent;
      TextView tvVNPContent = ViewBindings.findChildViewById(rootView, id);
      if (tvVNPContent == null) {
        break missingId;
      }

      id = R.id.tvVPNTitle;
      TextView tvVPNTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvVPNTitle == null) {
        break missingId;
      }

      id = R.id.tv_vpn_price;
      TextView tvVpnPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvVpnPrice == null) {
        break missingId;
      }

      id = R.id.vpn_detail_container;
      LinearLayout vpnDetailContainer = ViewBindings.findChildViewById(rootView, id);
      if (vpnDetailContainer == null) {
        break missingId;
      }

      return new ActivityVpnDetailBinding((LinearLayout) rootView, bottomViewToBuy, btnExpand,
          layoutTerms, llFlow, llPacketTermValidity, parentView, tvApplicableArea, tvBuyVpn,
          tvExpandArea, tvInstructionsForUse, tvPacketFlow, tvVNPContent, tvVPNTitle, tvVpnPrice,
          vpnDetailContainer);
    }
    // Reached only through a break, with id still set to the failed lookup. getResourceName turns
    // the numeric id into package:type/entry form for the message, for example a name ending in
    // :id/tv_vpn_price.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view ends bind with an exception instead of returning null, so callers never
    // receive a partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Gives typed access to the views of the ui_personal_fragment_order_details_buy_pkg layout: 25
 * required views, three of which are held as nested bindings for cl_email, ll_device_name and
 * ll_sim_card_name. The inflate overloads inflate the layout and hand its root to bind. bind looks
 * up each view by id in field order, builds each nested binding as soon as its view is found, and
 * passes everything to the private constructor. Nothing is built unless all 25 lookups succeed,
 * and the first missing id ends bind with an exception naming it.
 */
package com.ixvonia.ui.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixvonia.ui.common.R;

public final class UiPersonalFragmentOrderDetailsBuyPkgBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * A nested binding, not a View; its own fields reach the children of the view found under
   * cl_email.
   */
  @NonNull
  public final UiPersonalOrderSendEmailBinding clEmail;

  @NonNull
  public final RelativeLayout layoutActualReceived;

  @NonNull
  public final RelativeLayout layoutTotal;

  @NonNull
  public final LinearLayout llCancelTime;

  @NonNull
  public final LinearLayout llCreationTime;

  /**
   * Same nested binding type, bound from the same id, as the one in
   * UiPersonalFragmentOderDetailsWithHodeBinding.
   */
  @NonNull
  public final UiPersonalOrderDeviceNameBinding llDeviceName;

  @NonNull
  public final LinearLayout llDiscount;

  @NonNull
  public final LinearLayout llOrderNumber;

  @NonNull
  public final LinearLayout llPaymentTime;

  @NonNull
  public final LinearLayout llPaymentType;

  /**
   * A nested binding for the view under ll_sim_card_name; that view's children are reached through
   * it.
   */
  @NonNull
  public final UiPersonalOrderSimCardNameBinding llSimCardName;

  @NonNull
  public final LinearLayout llTradeNumber;

  @NonNull
  public final LinearLayout llUnsubscribeTime;

  @NonNull
  public final RecyclerView rvDiscount;

  @NonNull
  public final TextView tvActualAmountPaid;

  @NonNull
  public final TextView tvActualAmountPaidTitle;

  @NonNull
  public final TextView tvCancelTime;

  @NonNull
  public final TextView tvCreationTime;

  @NonNull
  public final TextView tvGiveAmount;

  @NonNull
  public final TextView tvGiveAmountTitle;

  @NonNull
  public final TextView tvOrderNumber;

  @NonNull
  public final TextView tvPaymentTime;

  @NonNull
  public final TextView tvPaymentType;

  @NonNull
  public final TextView tvTradeNumber;

  @NonNull
  public final TextView tvUnsubscribeTime;

  /**
   * Takes 26 arguments positionally, many of them TextView or LinearLayout, so swapping two of the
   * same type still compiles; bind must pass them in exactly this order.
   */
  private UiPersonalFragmentOrderDetailsBuyPkgBinding(@NonNull LinearLayout rootView,
      @NonNull UiPersonalOrderSendEmailBinding clEmail,
      @NonNull RelativeLayout layoutActualReceived, @NonNull RelativeLayout layoutTotal,
      @NonNull LinearLayout llCancelTime, @NonNull LinearLayout llCreationTime,
      @NonNull UiPersonalOrderDeviceNameBinding llDeviceName, @NonNull LinearLayout llDiscount,
      @NonNull LinearLayout llOrderNumber, @NonNull LinearLayout llPaymentTime,
      @NonNull LinearLayout llPaymentType,
      @NonNull UiPersonalOrderSimCardNameBinding llSimCardName,
      @NonNull LinearLayout llTradeNumber, @NonNull LinearLayout llUnsubscribeTime,
      @NonNull RecyclerView rvDiscount, @NonNull TextView tvActualAmountPaid,
      @NonNull TextView tvActualAmountPaidTitle, @NonNull TextView tvCancelTime,
      @NonNull TextView tvCreationTime, @NonNull TextView tvGiveAmount,
      @NonNull TextView tvGiveAmountTitle, @NonNull TextView tvOrderNumber,
      @NonNull TextView tvPaymentTime, @NonNull TextView tvPaymentType,
      @NonNull TextView tvTradeNumber, @NonNull TextView tvUnsubscribeTime) {
    this.rootView = rootView;
    this.clEmail = clEmail;
    this.layoutActualReceived = layoutActualReceived;
    this.layoutTotal = layoutTotal;
    this.llCancelTime = llCancelTime;
    this.llCreationTime = llCreationTime;
    this.llDeviceName = llDeviceName;
    this.llDiscount = llDiscount;
    this.llOrderNumber = llOrderNumber;
    this.llPaymentTime = llPaymentTime;
    this.llPaymentType = llPaymentType;
    this.llSimCardName = llSimCardName;
    this.llTradeNumber = llTradeNumber;
    this.llUnsubscribeTime = llUnsubscribeTime;
    this.rvDiscount = rvDiscount;
    this.tvActualAmountPaid = tvActualAmountPaid;
    this.tvActualAmountPaidTitle = tvActualAmountPaidTitle;
    this.tvCancelTime = tvCancelTime;
    this.tvCreationTime = tvCreationTime;
    this.tvGiveAmount = tvGiveAmount;
    this.tvGiveAmountTitle = tvGiveAmountTitle;
    this.tvOrderNumber = tvOrderNumber;
    this.tvPaymentTime = tvPaymentTime;
    this.tvPaymentType = tvPaymentType;
    this.tvTradeNumber = tvTradeNumber;
    this.tvUnsubscribeTime = tvUnsubscribeTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UiPersonalFragmentOrderDetailsBuyPkgBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no container layout params and is returned
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UiPersonalFragmentOrderDetailsBuyPkgBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false lets the inflater build layout params from the parent while
    // still returning the inflated root; addView below attaches it only when asked.
    View root = inflater.inflate(R.layout.ui_personal_fragment_order_details_buy_pkg, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UiPersonalFragmentOrderDetailsBuyPkgBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the error.
    int id;
    // Lookups run in field order, and the first miss breaks out with id set to it. For example, if
    // llPaymentType is absent, the nine lookups before it and the nested binds for cl_email and
    // ll_device_name have already run. Then id is R.id.llPaymentType, the throw below names it,
    // and the fifteen later views are never searched.
    missingId: {
      id = R.id.cl_email;
      View clEmail = ViewBindings.findChildViewById(rootView, id);
      if (clEmail == null) {
        break missingId;
      }
      // Each nested binding is built right after its view is found, before the next lookup.
      UiPersonalOrderSendEmailBinding binding_clEmail = UiPersonalOrderSendEmailBinding.bind(clEmail);

      id = R.id.layout_actual_received;
      // Assigning the generic result to RelativeLayout casts it, so a view with this id but of
      // another class throws ClassCastException here.
      RelativeLayout layoutActualReceived = ViewBindings.findChildViewById(rootView, id);
      if (layoutActualReceived == null) {
        break missingId;
      }

      id = R.id.layout_total;
      RelativeLayout layoutTotal = ViewBindings.findChildViewById(rootView, id);
      if (layoutTotal == null) {
        break missingId;
      }

      id = R.id.llCancelTime;
      LinearLayout llCancelTime = ViewBindings.findChildViewById(rootView, id);
      if (llCancelTime == null) {
        break missingId;
      }

      // llCreationTime and tvCreationTime are separate ids and both are required, so removing
      // either from the layout makes bind throw.
      id = R.id.llCreationTime;
      LinearLayout llCreationTime = ViewBindings.findChildViewById(rootView, id);
      if (llCreationTime == null) {
        break missingId;
      }

      id = R.id.ll_device_name;
      View llDeviceName = ViewBindings.findChildViewById(rootView, id);
      if (llDeviceName == null) {
        break missingId;
      }
      UiPersonalOrderDeviceNameBinding binding_llDeviceName = UiPersonalOrderDeviceNameBinding.bind(llDeviceName);

      id = R.id.llDiscount;
      LinearLayout llDiscount = ViewBindings.findChildViewById(rootView, id);
      if (llDiscount == null) {
        break missingId;
      }

      id = R.id.llOrderNumber;
      LinearLayout llOrderNumber = ViewBindings.findChildViewById(rootView, id);
      if (llOrderNumber == null) {
        break missingId;
      }

      id = R.id.llPaymentTime;
      LinearLayout llPaymentTime = ViewBindings.findChildViewById(rootView, id);
      if (llPaymentTime == null) {
        break missingId;
      }

      id = R.id.llPaymentType;
      LinearLayout llPaymentType = ViewBindings.findChildViewById(rootView, id);
      if (llPaymentType == null) {
        break missingId;
      }

      id = R.id.ll_sim_card_name;
      // Held as a plain View since it is only passed to the nested binding's bind.
      View llSimCardName = ViewBindings.findChildViewById(rootView, id);
      if (llSimCardName == null) {
        break missingId;
      }
      UiPersonalOrderSimCardNameBinding binding_llSimCardName = UiPersonalOrderSimCardNameBinding.bind(llSimCardName);

      id = R.id.llTradeNumber;
      LinearLayout llTradeNumber = ViewBindings.findChildViewById(rootView, id);
      if (llTradeNumber == null) {
        break missingId;
      }

      id = R.id.llUnsubscribeTime;
      LinearLayout llUnsubscribeTime = ViewBindings.findChildViewById(rootView, id);
      if (llUnsubscribeTime == null) {
        break missingId;
      }

      // The RecyclerView is found like any other view; nothing here sets its adapter or layout
      // manager.
      id = R.id.rvDiscount;
      RecyclerView rvDiscount = ViewBindings.findChildViewById(rootView, id);
      if (rvDiscount == null) {
        break missingId;
      }

      id = R.id.tvActualAmountPaid;
      TextView tvActualAmountPaid = ViewBindings.findChildViewById(rootView, id);
      if (tvActualAmountPaid == null) {
        break missingId;
      }

      id = R.id.tvActualAmountPaidTitle;
      TextView tvActualAmountPaidTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvActualAmountPaidTitle == null) {
        break missingId;
      }

      id = R.id.tvCancelTime;
      TextView tvCancelTime = ViewBindings.findChildViewById(rootView, id);
      if (tvCancelTime == null) {
        break missingId;
      }

      id = R.id.tvCreationTime;
      TextView tvCreationTime = ViewBindings.findChildViewById(rootView, id);
      if (tvCreationTime == null) {
        break missingId;
      }

      id = R.id.tvGiveAmount;
      TextView tvGiveAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvGiveAmount == null) {
        break missingId;
      }

      id = R.id.tvGiveAmountTitle;
      TextView tvGiveAmountTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvGiveAmountTitle == null) {
        break missingId;
      }

      id = R.id.tvOrderNumber;
      TextView tvOrderNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderNumber == null) {
        break missingId;
      }

      id = R.id.tvPaymentTime;
      TextView tvPaymentTime = ViewBindings.findChildViewById(rootView, id);
      if (tvPaymentTime == null) {
        break missingId;
      }

      id = R.id.tvPaymentType;
      TextView tvPaymentType = ViewBindings.findChildViewById(rootView, id);
      if (tvPaymentType == null) {
        break missingId;
      }

      id = R.id.tvTradeNumber;
      TextView tvTradeNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvTradeNumber == null) {
        break missingId;
      }

      // Last of the 25 lookups; passing it means every required view was found.
      id = R.id.tvUnsubscribeTime;
      TextView tvUnsubscribeTime = ViewBindings.findChildViewById(rootView, id);
      if (tvUnsubscribeTime == null) {
        break missingId;
      }

      // The three nested bindings go in as their binding_ locals rather than the raw views. The
      // root is cast to LinearLayout, which throws ClassCastException for any other root class.
      return new UiPersonalFragmentOrderDetailsBuyPkgBinding((LinearLayout) rootView, binding_clEmail,
          layoutActualReceived, layoutTotal, llCancelTime, llCreationTime, binding_llDeviceName,
          llDiscount, llOrderNumber, llPaymentTime, llPaymentType, binding_llSimCardName,
          llTradeNumber, llUnsubscribeTime, rvDiscount, tvActualAmountPaid, tvActualAmountPaidTitle,
          tvCancelTime, tvCreationTime, tvGiveAmount, tvGiveAmountTitle, tvOrderNumber,
          tvPaymentTime, tvPaymentType, tvTradeNumber, tvUnsubscribeTime);
    }
    // getResourceName maps the numeric id to its package:type/entry name for the message; this
    // line is reached only through a break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Gives typed access to the views of layout ui_personal_fragment_order_details_recharge. Either
 * inflate method builds the tree and hands its root to bind. bind looks up each required child by
 * id and calls the private constructor only when all nine are found. The device-name block is kept
 * as a nested binding, not a plain view. All fields are final, so one instance stays tied to one
 * inflated tree.
 */
package com.ixvonia.ui.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixvonia.ui.common.R;

public final class UiPersonalFragmentOrderDetailsRechargeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout flCreateTime;

  @NonNull
  public final LinearLayout flPaymentTime;

  @NonNull
  public final LinearLayout flPaymentType;

  /**
   * Nested binding over the ll_device_name child; its inner views are reached through this object.
   */
  @NonNull
  public final UiPersonalOrderDeviceNameBinding llDeviceName;

  @NonNull
  public final TextView tvActualArrival;

  @NonNull
  public final TextView tvCreationTime;

  @NonNull
  public final TextView tvOrderNumber;

  @NonNull
  public final TextView tvPaymentTime;

  @NonNull
  public final TextView tvPaymentType;

  private UiPersonalFragmentOrderDetailsRechargeBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout flCreateTime, @NonNull LinearLayout flPaymentTime,
      @NonNull LinearLayout flPaymentType, @NonNull UiPersonalOrderDeviceNameBinding llDeviceName,
      @NonNull TextView tvActualArrival, @NonNull TextView tvCreationTime,
      @NonNull TextView tvOrderNumber, @NonNull TextView tvPaymentTime,
      @NonNull TextView tvPaymentType) {
    this.rootView = rootView;
    this.flCreateTime = flCreateTime;
    this.flPaymentTime = flPaymentTime;
    this.flPaymentType = flPaymentType;
    this.llDeviceName = llDeviceName;
    this.tvActualArrival = tvActualArrival;
    this.tvCreationTime = tvCreationTime;
    this.tvOrderNumber = tvOrderNumber;
    this.tvPaymentTime = tvPaymentTime;
    this.tvPaymentType = tvPaymentType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UiPersonalFragmentOrderDetailsRechargeBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With no parent and no attach, the root gets no parent layout params, and the caller must add
    // it to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UiPersonalFragmentOrderDetailsRechargeBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. Attaching is done by hand below, so
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.ui_personal_fragment_order_details_recharge, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UiPersonalFragmentOrderDetailsRechargeBinding bind(@NonNull View rootView) {
    // A missing required view breaks out with its id kept for the error message.
    int id;
    // Lookups run in a fixed order and stop at the first gap. If both tvCreationTime and
    // tvPaymentType are absent, id still holds R.id.tvCreationTime at the break, so only that one
    // is reported.
    missingId: {
      id = R.id.flCreateTime;
      LinearLayout flCreateTime = ViewBindings.findChildViewById(rootView, id);
      if (flCreateTime == null) {
        break missingId;
      }

      id = R.id.flPaymentTime;
      LinearLayout flPaymentTime = ViewBindings.findChildViewById(rootView, id);
      if (flPaymentTime == null) {
        break missingId;
      }

      id = R.id.flPaymentType;
      LinearLayout flPaymentType = ViewBindings.findChildViewById(rootView, id);
      if (flPaymentType == null) {
        break missingId;
      }

      id = R.id.ll_device_name;
      View llDeviceName = ViewBindings.findChildViewById(rootView, id);
      if (llDeviceName == null) {
        break missingId;
      }
      // The child is found as a plain View and handed to UiPersonalOrderDeviceNameBinding.bind;
      // the llDeviceName field stores that call's result.
      UiPersonalOrderDeviceNameBinding binding_llDeviceName = UiPersonalOrderDeviceNameBinding.bind(llDeviceName);

      id = R.id.tvActualArrival;
      TextView tvActualArrival = ViewBindings.findChildViewById(rootView, id);
      if (tvActualArrival == null) {
        break missingId;
      }

      id = R.id.tvCreationTime;
      TextView tvCreationTime = ViewBindings.findChildViewById(rootView, id);
      if (tvCreationTime == null) {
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

      // The cast to LinearLayout runs only after every lookup succeeds, so a root of another type
      // fails with ClassCastException, not with the missing-view error.
      return new UiPersonalFragmentOrderDetailsRechargeBinding((LinearLayout) rootView, flCreateTime,
          flPaymentTime, flPaymentType, binding_llDeviceName, tvActualArrival, tvCreationTime,
          tvOrderNumber, tvPaymentTime, tvPaymentType);
    }
    // getResourceName turns the int id into a package:type/entry string, so a missing
    // tvOrderNumber yields a message ending in id/tvOrderNumber.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

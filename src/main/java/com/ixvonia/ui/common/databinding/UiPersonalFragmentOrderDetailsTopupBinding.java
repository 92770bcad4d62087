/*
 * Gives typed access to the seventeen required child views of layout
 * ui_personal_fragment_order_details_topup, held as final fields beside the root. Inflation goes
 * through inflate, which builds the tree and passes its root to bind. bind checks each id in turn
 * and builds the object only if every one is found; otherwise it throws, naming the first missing
 * id. Besides TextViews, it holds three RelativeLayout containers, four LinearLayout containers
 * and one nested binding for the device-name block.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixvonia.ui.common.R;

public final class UiPersonalFragmentOrderDetailsTopupBinding implements ViewBinding {
  /**
   * Root of the inflated tree; getRoot returns this same object, which bind received and cast to
   * LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout flPaymentTime;

  @NonNull
  public final LinearLayout flPaymentType;

  @NonNull
  public final LinearLayout flTradeNumber;

  /**
   * Containers are typed as the layout classes the XML declares. A view of a different class under
   * the same id fails at lookup with ClassCastException.
   */
  @NonNull
  public final RelativeLayout layoutActualReceived;

  @NonNull
  public final RelativeLayout layoutExtraFree;

  @NonNull
  public final RelativeLayout layoutTotal;

  @NonNull
  public final LinearLayout llCancelTime;

  /**
   * Nested binding for the ll_device_name child, built by UiPersonalOrderDeviceNameBinding.bind
   * from the found view.
   */
  @NonNull
  public final UiPersonalOrderDeviceNameBinding llDeviceName;

  @NonNull
  public final TextView tvActualAmountPaid;

  @NonNull
  public final TextView tvActualArrival;

  @NonNull
  public final TextView tvCancelTime;

  @NonNull
  public final TextView tvCreationTime;

  @NonNull
  public final TextView tvGiveAmount;

  @NonNull
  public final TextView tvOrderNumber;

  @NonNull
  public final TextView tvPaymentTime;

  @NonNull
  public final TextView tvPaymentType;

  @NonNull
  public final TextView tvTradeNumber;

  private UiPersonalFragmentOrderDetailsTopupBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout flPaymentTime, @NonNull LinearLayout flPaymentType,
      @NonNull LinearLayout flTradeNumber, @NonNull RelativeLayout layoutActualReceived,
      @NonNull RelativeLayout layoutExtraFree, @NonNull RelativeLayout layoutTotal,
      @NonNull LinearLayout llCancelTime, @NonNull UiPersonalOrderDeviceNameBinding llDeviceName,
      @NonNull TextView tvActualAmountPaid, @NonNull TextView tvActualArrival,
      @NonNull TextView tvCancelTime, @NonNull TextView tvCreationTime,
      @NonNull TextView tvGiveAmount, @NonNull TextView tvOrderNumber,
      @NonNull TextView tvPaymentTime, @NonNull TextView tvPaymentType,
      @NonNull TextView tvTradeNumber) {
    this.rootView = rootView;
    this.flPaymentTime = flPaymentTime;
    this.flPaymentType = flPaymentType;
    this.flTradeNumber = flTradeNumber;
    this.layoutActualReceived = layoutActualReceived;
    this.layoutExtraFree = layoutExtraFree;
    this.layoutTotal = layoutTotal;
    this.llCancelTime = llCancelTime;
    this.llDeviceName = llDeviceName;
    this.tvActualAmountPaid = tvActualAmountPaid;
    this.tvActualArrival = tvActualArrival;
    this.tvCancelTime = tvCancelTime;
    this.tvCreationTime = tvCreationTime;
    this.tvGiveAmount = tvGiveAmount;
    this.tvOrderNumber = tvOrderNumber;
    this.tvPaymentTime = tvPaymentTime;
    this.tvPaymentType = tvPaymentType;
    this.tvTradeNumber = tvTradeNumber;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UiPersonalFragmentOrderDetailsTopupBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach, so the root has no parent layout params until
    // the caller places it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UiPersonalFragmentOrderDetailsTopupBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent lets the inflater build layout params for the root, while false leaves
    // attaching to the explicit addView below.
    View root = inflater.inflate(R.layout.ui_personal_fragment_order_details_topup, parent, false);
    // With attachToParent true the parent must be non-null, as addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UiPersonalFragmentOrderDetailsTopupBinding bind(@NonNull View rootView) {
    // A missing required view breaks out with its id kept for the error message.
    int id;
    // Seventeen lookups run in fixed order, and each stores its id first, so a break leaves id
    // naming the view that was not found. If layout_total and tvTradeNumber are both missing, id
    // is R.id.layout_total at the break, and tvTradeNumber is never checked.
    missingId: {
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

      id = R.id.flTradeNumber;
      LinearLayout flTradeNumber = ViewBindings.findChildViewById(rootView, id);
      if (flTradeNumber == null) {
        break missingId;
      }

      // Ids follow the XML names, not the field names; for example, layout_actual_received fills
      // layoutActualReceived.
      id = R.id.layout_actual_received;
      RelativeLayout layoutActualReceived = ViewBindings.findChildViewById(rootView, id);
      if (layoutActualReceived == null) {
        break missingId;
      }

      id = R.id.layout_extra_free;
      RelativeLayout layoutExtraFree = ViewBindings.findChildViewById(rootView, id);
      if (layoutExtraFree == null) {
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

      id = R.id.ll_device_name;
      View llDeviceName = ViewBindings.findChildViewById(rootView, id);
      if (llDeviceName == null) {
        break missingId;
      }
      // The nested binding is built before the remaining lookups, so any failure in that bind
      // surfaces before the later ids are checked.
      UiPersonalOrderDeviceNameBinding binding_llDeviceName = UiPersonalOrderDeviceNameBinding.bind(llDeviceName);

      id = R.id.tvActualAmountPaid;
      TextView tvActualAmountPaid = ViewBindings.findChildViewById(rootView, id);
      if (tvActualAmountPaid == null) {
        break missingId;
      }

      id = R.id.tvActualArrival;
      TextView tvActualArrival = ViewBindings.findChildViewById(rootView, id);
      if (tvActualArrival == null) {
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

      // Arguments must follow the constructor's parameter order. Many share the type TextView, so
      // a swap would still compile and bind fields to the wrong views.
      return new UiPersonalFragmentOrderDetailsTopupBinding((LinearLayout) rootView,
          flPaymentTime, flPaymentType, flTradeNumber, layoutActualReceived, layoutExtraFree,
          layoutTotal, llCancelTime, binding_llDeviceName, tvActualAmountPaid, tvActualArrival,
          tvCancelTime, tvCreationTime, tvGiveAmount, tvOrderNumber, tvPaymentTime, tvPaymentType,
          tvTradeNumber);
    }
    // Reached only through a break. getResourceName turns id into a package:type/entry string for
    // the message, for example one ending in id/tvGiveAmount.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Gives typed access to the views of the ui_personal_fragment_oder_details_with_hode layout. The
 * inflate overloads inflate that layout and pass its root to bind. bind finds seven required views
 * in a fixed order, wraps the ll_device_name view in a UiPersonalOrderDeviceNameBinding, and
 * builds the instance through the private constructor. The result is immutable once built, and a
 * lookup that finds nothing ends bind with an exception naming that id.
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

public final class UiPersonalFragmentOderDetailsWithHodeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout flPaymentTime;

  /**
   * Holds the nested binding for the view found under ll_device_name, not the view itself; that
   * view is available through the nested binding's getRoot.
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

  private UiPersonalFragmentOderDetailsWithHodeBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout flPaymentTime,
      @NonNull UiPersonalOrderDeviceNameBinding llDeviceName, @NonNull TextView tvActualArrival,
      @NonNull TextView tvCreationTime, @NonNull TextView tvOrderNumber,
      @NonNull TextView tvPaymentTime, @NonNull TextView tvPaymentType) {
    this.rootView = rootView;
    this.flPaymentTime = flPaymentTime;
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
  public static UiPersonalFragmentOderDetailsWithHodeBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and stays unattached until
    // the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UiPersonalFragmentOderDetailsWithHodeBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.ui_personal_fragment_oder_details_with_hode, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UiPersonalFragmentOderDetailsWithHodeBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the error.
    int id;
    // Lookups run in field order, and the first one that finds nothing breaks out with id set to
    // it. For example, if only tvPaymentType is absent, six lookups and the nested bind succeed,
    // then id is R.id.tvPaymentType and the throw below names it.
    missingId: {
      id = R.id.flPaymentTime;
      LinearLayout flPaymentTime = ViewBindings.findChildViewById(rootView, id);
      if (flPaymentTime == null) {
        break missingId;
      }

      id = R.id.ll_device_name;
      // Typed as a plain View since it is only passed on to the nested binding's bind.
      View llDeviceName = ViewBindings.findChildViewById(rootView, id);
      if (llDeviceName == null) {
        break missingId;
      }
      // The nested binding is built at once, before the remaining lookups run.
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

      // The constructor receives the nested binding, not the raw view found under ll_device_name.
      return new UiPersonalFragmentOderDetailsWithHodeBinding((LinearLayout) rootView, flPaymentTime,
          binding_llDeviceName, tvActualArrival, tvCreationTime, tvOrderNumber, tvPaymentTime,
          tvPaymentType);
    }
    // getResourceName turns the numeric id into its package:type/entry name so the message shows a
    // readable id; this line is reached only through a break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

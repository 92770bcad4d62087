/*
 * Gives typed access to layout ui_personal_fragment_to_pay: a Button, a PayView and a TextView,
 * all required. inflate builds the tree and hands its root to bind. bind looks each one up by id
 * in order and constructs the binding only if all three are present; otherwise it throws with the
 * first missing id's resource name.
 */
package com.ixvonia.ui.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixvonia.ui.common.R;
import com.ixvonia.ui.common.view.pay.PayView;

public final class UiPersonalFragmentToPayBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnConfirmPay;

  /**
   * PayView is a view class from com.ixvonia.ui.common.view.pay. The layout must declare that
   * class under the payView id, or the typed lookup fails with ClassCastException.
   */
  @NonNull
  public final PayView payView;

  @NonNull
  public final TextView tvPayAmount;

  private UiPersonalFragmentToPayBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnConfirmPay, @NonNull PayView payView, @NonNull TextView tvPayAmount) {
    this.rootView = rootView;
    this.btnConfirmPay = btnConfirmPay;
    this.payView = payView;
    this.tvPayAmount = tvPayAmount;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UiPersonalFragmentToPayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UiPersonalFragmentToPayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params. attachToParent true needs a non-null parent, since
    // addView is called on it.
    View root = inflater.inflate(R.layout.ui_personal_fragment_to_pay, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UiPersonalFragmentToPayBinding bind(@NonNull View rootView) {
    // A missing required view breaks out with its id kept for the error message.
    int id;
    // The order is btnConfirmPay, payView, tvPayAmount; if the button is missing, the other two
    // are never looked up.
    missingId: {
      id = R.id.btnConfirmPay;
      Button btnConfirmPay = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirmPay == null) {
        break missingId;
      }

      id = R.id.payView;
      PayView payView = ViewBindings.findChildViewById(rootView, id);
      if (payView == null) {
        break missingId;
      }

      id = R.id.tvPayAmount;
      TextView tvPayAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvPayAmount == null) {
        break missingId;
      }

      return new UiPersonalFragmentToPayBinding((LinearLayout) rootView, btnConfirmPay, payView,
          tvPayAmount);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Wraps the ui_personal_item_order layout: a FrameLayout root with a button, a LinearLayout and
 * five text views. inflate builds the tree and hands it to bind, which looks up the seven children
 * by id in a fixed order and creates the holder only if each is found. If one is absent, bind
 * throws a NullPointerException carrying that view's resource name instead of returning a partial
 * binding.
 */
package com.ixvonia.ui.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixvonia.ui.common.R;

public final class UiPersonalItemOrderBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final Button btnToPay;

  @NonNull
  public final LinearLayout llButton;

  @NonNull
  public final TextView tvDeviceName;

  @NonNull
  public final TextView tvMoneyAmount;

  @NonNull
  public final TextView tvOrderTime;

  @NonNull
  public final TextView tvOrderTitle;

  @NonNull
  public final TextView tvPayState;

  private UiPersonalItemOrderBinding(@NonNull FrameLayout rootView, @NonNull Button btnToPay,
      @NonNull LinearLayout llButton, @NonNull TextView tvDeviceName,
      @NonNull TextView tvMoneyAmount, @NonNull TextView tvOrderTime,
      @NonNull TextView tvOrderTitle, @NonNull TextView tvPayState) {
    this.rootView = rootView;
    this.btnToPay = btnToPay;
    this.llButton = llButton;
    this.tvDeviceName = tvDeviceName;
    this.tvMoneyAmount = tvMoneyAmount;
    this.tvOrderTime = tvOrderTime;
    this.tvOrderTitle = tvOrderTitle;
    this.tvPayState = tvPayState;
  }

  @NonNull
  @Override
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UiPersonalItemOrderBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root gets no container layout parameters and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UiPersonalItemOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is kept out of the inflater call and done by addView instead, and attachToParent
    // true needs a non-null parent.
    View root = inflater.inflate(R.layout.ui_personal_item_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UiPersonalItemOrderBinding bind(@NonNull View rootView) {
    int id;
    // Seven lookups run in the order below, and the first null one breaks out with id still
    // holding its id; for example, with tvOrderTime missing the error names tvOrderTime, and
    // tvOrderTitle and tvPayState are never searched.
    missingId: {
      id = R.id.btnToPay;
      Button btnToPay = ViewBindings.findChildViewById(rootView, id);
      if (btnToPay == null) {
        break missingId;
      }

      id = R.id.ll_button;
      LinearLayout llButton = ViewBindings.findChildViewById(rootView, id);
      if (llButton == null) {
        break missingId;
      }

      id = R.id.tvDeviceName;
      TextView tvDeviceName = ViewBindings.findChildViewById(rootView, id);
      if (tvDeviceName == null) {
        break missingId;
      }

      id = R.id.tvMoneyAmount;
      TextView tvMoneyAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvMoneyAmount == null) {
        break missingId;
      }

      id = R.id.tvOrderTime;
      TextView tvOrderTime = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderTime == null) {
        break missingId;
      }

      id = R.id.tvOrderTitle;
      TextView tvOrderTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderTitle == null) {
        break missingId;
      }

      id = R.id.tvPayState;
      TextView tvPayState = ViewBindings.findChildViewById(rootView, id);
      if (tvPayState == null) {
        break missingId;
      }

      // The root must be a FrameLayout for this cast to succeed.
      return new UiPersonalItemOrderBinding((FrameLayout) rootView, btnToPay, llButton,
          tvDeviceName, tvMoneyAmount, tvOrderTime, tvOrderTitle, tvPayState);
    }
    // getResourceName turns the numeric id into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

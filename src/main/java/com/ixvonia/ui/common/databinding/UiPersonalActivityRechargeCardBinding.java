/*
 * Binds the recharge-card screen: a ScrollView root holding a submit Button, a FrameLayout, two
 * ImageViews, a code EditText and a note TextView. inflate builds the tree from
 * ui_personal_activity_recharge_card and gives its root to bind. bind resolves all six children in
 * a fixed order before calling the private constructor, so a returned binding never has a null
 * field. The instance is immutable and tied to the one tree it was bound from.
 */
package com.ixvonia.ui.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixvonia.ui.common.R;

public final class UiPersonalActivityRechargeCardBinding implements ViewBinding {
  /**
   * The ScrollView returned by getRoot(); callers attach this view, not a child.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final Button btnSubmit;

  @NonNull
  public final FrameLayout flCustomer;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final EditText rechargeCode;

  @NonNull
  public final TextView rechargeNote;

  @NonNull
  public final ImageView rechargeScan;

  private UiPersonalActivityRechargeCardBinding(@NonNull ScrollView rootView,
      @NonNull Button btnSubmit, @NonNull FrameLayout flCustomer, @NonNull ImageView ivBack,
      @NonNull EditText rechargeCode, @NonNull TextView rechargeNote,
      @NonNull ImageView rechargeScan) {
    this.rootView = rootView;
    this.btnSubmit = btnSubmit;
    this.flCustomer = flCustomer;
    this.ivBack = ivBack;
    this.rechargeCode = rechargeCode;
    this.rechargeNote = rechargeNote;
    this.rechargeScan = rechargeScan;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static UiPersonalActivityRechargeCardBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, leaving placement to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UiPersonalActivityRechargeCardBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed with attach set to false so the inflater can create layout params from it.
    // Attachment is done only by the addView below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.ui_personal_activity_recharge_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UiPersonalActivityRechargeCardBinding bind(@NonNull View rootView) {
    int id;
    // id follows each lookup in turn, so a break leaves it on the first absent view in this order.
    missingId: {
      id = R.id.btn_submit;
      Button btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.fl_customer;
      FrameLayout flCustomer = ViewBindings.findChildViewById(rootView, id);
      if (flCustomer == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.recharge_code;
      // The assignment's inferred type acts as a cast. A view with this id but of another class
      // throws ClassCastException here instead of leading to the null check.
      EditText rechargeCode = ViewBindings.findChildViewById(rootView, id);
      if (rechargeCode == null) {
        break missingId;
      }

      id = R.id.recharge_note;
      TextView rechargeNote = ViewBindings.findChildViewById(rootView, id);
      if (rechargeNote == null) {
        break missingId;
      }

      id = R.id.recharge_scan;
      ImageView rechargeScan = ViewBindings.findChildViewById(rootView, id);
      if (rechargeScan == null) {
        break missingId;
      }

      // Reached only when all six children were found. The root cast throws ClassCastException if
      // the layout root is not a ScrollView.
      return new UiPersonalActivityRechargeCardBinding((ScrollView) rootView, btnSubmit, flCustomer,
          ivBack, rechargeCode, rechargeNote, rechargeScan);
    }
    // Example: a layout lacking recharge_scan passes five checks and then throws with
    // "<package>:id/recharge_scan" appended to the fixed prefix.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

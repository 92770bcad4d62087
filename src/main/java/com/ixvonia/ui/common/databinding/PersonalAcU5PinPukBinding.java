/*
 * Wraps the view tree of layout personal_ac_u5_pin_puk in an object that holds the LinearLayout
 * root and thirteen typed child views. inflate creates the tree and hands it to bind. bind
 * resolves each required id in a fixed order and fails on the first one it cannot find. The
 * private constructor only stores the results, so once an instance exists every public field is
 * set. A caller that already holds the inflated view can call bind directly and skip inflate.
 */
package com.ixvonia.ui.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixvonia.ui.common.R;

public final class PersonalAcU5PinPukBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etContent;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivDelete;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final LinearLayout llPinTip;

  @NonNull
  public final LinearLayout llPukUnavailable;

  @NonNull
  public final RelativeLayout rlPukTip;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvPinError;

  @NonNull
  public final TextView tvPinTip;

  @NonNull
  public final TextView tvPukError;

  @NonNull
  public final TextView tvPukTip;

  @NonNull
  public final TextView tvRemainingTimes;

  /**
   * Private, so instances come only from bind, which has already checked each argument for null.
   * The fields are final, so a binding keeps the same view references for its whole life.
   */
  private PersonalAcU5PinPukBinding(@NonNull LinearLayout rootView, @NonNull EditText etContent,
      @NonNull ImageView ivBack, @NonNull ImageView ivDelete, @NonNull LinearLayout llContent,
      @NonNull LinearLayout llPinTip, @NonNull LinearLayout llPukUnavailable,
      @NonNull RelativeLayout rlPukTip, @NonNull TextView tvConfirm, @NonNull TextView tvPinError,
      @NonNull TextView tvPinTip, @NonNull TextView tvPukError, @NonNull TextView tvPukTip,
      @NonNull TextView tvRemainingTimes) {
    this.rootView = rootView;
    this.etContent = etContent;
    this.ivBack = ivBack;
    this.ivDelete = ivDelete;
    this.llContent = llContent;
    this.llPinTip = llPinTip;
    this.llPukUnavailable = llPukUnavailable;
    this.rlPukTip = rlPukTip;
    this.tvConfirm = tvConfirm;
    this.tvPinError = tvPinError;
    this.tvPinTip = tvPinTip;
    this.tvPukError = tvPukError;
    this.tvPukTip = tvPukTip;
    this.tvRemainingTimes = tvRemainingTimes;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PersonalAcU5PinPukBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout parameters derived from a parent, and the caller
    // must add getRoot() to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PersonalAcU5PinPukBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is always false here because attaching happens in the next step. Passing the
    // parent still lets the inflater give the root matching layout parameters.
    View root = inflater.inflate(R.layout.personal_ac_u5_pin_puk, parent, false);
    // Attaching after inflation keeps root equal to the layout's own root. Asking the inflater to
    // attach would make it return the parent instead, and bind would then search the wrong view.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PersonalAcU5PinPukBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      // The lookup order decides which id gets reported. For example, if et_content and iv_back
      // were both absent, only et_content would appear in the exception, because the block is left
      // at the first null.
      id = R.id.et_content;
      EditText etContent = ViewBindings.findChildViewById(rootView, id);
      if (etContent == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_delete;
      ImageView ivDelete = ViewBindings.findChildViewById(rootView, id);
      if (ivDelete == null) {
        break missingId;
      }

      id = R.id.ll_content;
      LinearLayout llContent = ViewBindings.findChildViewById(rootView, id);
      if (llContent == null) {
        break missingId;
      }

      id = R.id.ll_pin_tip;
      LinearLayout llPinTip = ViewBindings.findChildViewById(rootView, id);
      if (llPinTip == null) {
        break missingId;
      }

      id = R.id.ll_puk_unavailable;
      LinearLayout llPukUnavailable = ViewBindings.findChildViewById(rootView, id);
      if (llPukUnavailable == null) {
        break missingId;
      }

      id = R.id.rl_puk_tip;
      RelativeLayout rlPukTip = ViewBindings.findChildViewById(rootView, id);
      if (rlPukTip == null) {
        break missingId;
      }

      id = R.id.tv_confirm;
      TextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tv_pin_error;
      TextView tvPinError = ViewBindings.findChildViewById(rootView, id);
      if (tvPinError == null) {
        break missingId;
      }

      id = R.id.tv_pin_tip;
      TextView tvPinTip = ViewBindings.findChildViewById(rootView, id);
      if (tvPinTip == null) {
        break missingId;
      }

      id = R.id.tv_puk_error;
      TextView tvPukError = ViewBindings.findChildViewById(rootView, id);
      if (tvPukError == null) {
        break missingId;
      }

      id = R.id.tv_puk_tip;
      TextView tvPukTip = ViewBindings.findChildViewById(rootView, id);
      if (tvPukTip == null) {
        break missingId;
      }

      id = R.id.tv_remaining_times;
      TextView tvRemainingTimes = ViewBindings.findChildViewById(rootView, id);
      if (tvRemainingTimes == null) {
        break missingId;
      }

      // A root that is not a LinearLayout throws ClassCastException here, even though every child
      // lookup succeeded.
      return new PersonalAcU5PinPukBinding((LinearLayout) rootView, etContent, ivBack, ivDelete,
          llContent, llPinTip, llPukUnavailable, rlPukTip, tvConfirm, tvPinError, tvPinTip,
          tvPukError, tvPukTip, tvRemainingTimes);
    }
    // id still holds the last id tried, the one that returned null. getResourceName turns it into
    // the package:type/entry form, so if only tv_remaining_times is absent the message ends in
    // id/tv_remaining_times.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null keeps the @NonNull contract, and no partly filled binding
    // ever reaches the caller.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

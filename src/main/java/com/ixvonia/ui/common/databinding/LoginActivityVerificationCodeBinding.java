/*
 * Gives typed access to the five required children of the login_activity_verification_code layout,
 * whose root is a LinearLayout. Inflation always ends in bind, which either returns a fully
 * populated binding or throws. Because the constructor is private and called only from bind, no
 * field is ever null.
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

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.ixvonia.ui.common.R;

public final class LoginActivityVerificationCodeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnSubmit;

  @NonNull
  public final TextInputEditText etCode;

  @NonNull
  public final TextInputLayout layoutCode;

  @NonNull
  public final TextView tvResend;

  @NonNull
  public final TextView tvSentTips;

  private LoginActivityVerificationCodeBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnSubmit, @NonNull TextInputEditText etCode,
      @NonNull TextInputLayout layoutCode, @NonNull TextView tvResend,
      @NonNull TextView tvSentTips) {
    this.rootView = rootView;
    this.btnSubmit = btnSubmit;
    this.etCode = etCode;
    this.layoutCode = layoutCode;
    this.tvResend = tvResend;
    this.tvSentTips = tvSentTips;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LoginActivityVerificationCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoginActivityVerificationCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout parameters here. Passing null with
    // attachToParent false, as the one-argument overload does, yields a detached root.
    View root = inflater.inflate(R.layout.login_activity_verification_code, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoginActivityVerificationCodeBinding bind(@NonNull View rootView) {
    int id;
    // On the first failed lookup, break skips the remaining lookups and the constructor, leaving
    // id set to the missing view's id for the message below.
    missingId: {
      id = R.id.btn_submit;
      Button btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.et_code;
      TextInputEditText etCode = ViewBindings.findChildViewById(rootView, id);
      if (etCode == null) {
        break missingId;
      }

      id = R.id.layout_code;
      TextInputLayout layoutCode = ViewBindings.findChildViewById(rootView, id);
      if (layoutCode == null) {
        break missingId;
      }

      id = R.id.tv_resend;
      TextView tvResend = ViewBindings.findChildViewById(rootView, id);
      if (tvResend == null) {
        break missingId;
      }

      id = R.id.tv_sent_tips;
      TextView tvSentTips = ViewBindings.findChildViewById(rootView, id);
      if (tvSentTips == null) {
        break missingId;
      }

      // The cast throws ClassCastException if bind is given a root that is not a LinearLayout, for
      // instance a view from another layout.
      return new LoginActivityVerificationCodeBinding((LinearLayout) rootView, btnSubmit, etCode,
          layoutCode, tvResend, tvSentTips);
    }
    // For a layout without et_code, the lookups stop there, and the message ends with that
    // resource's name, resolved through the root's Resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the login_activity_email_register layout: a submit button, two password fields each
 * wrapped by a TextInputLayout, and text views for the email and error tips. Both inflate
 * overloads end in bind. bind checks each child in a fixed order, throws naming the first one
 * absent, and otherwise returns one instance holding the LinearLayout root and all seven views.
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

import com.google.android.material.textfield.TextInputLayout;
import com.ixvonia.ui.common.R;
import com.ixvonia.ui.common.view.XEditText;

public final class LoginActivityEmailRegisterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnSubmit;

  /**
   * Typed as XEditText, so the view with this id must be that class or its subclass.
   */
  @NonNull
  public final XEditText etPwd1;

  @NonNull
  public final XEditText etPwd2;

  @NonNull
  public final TextInputLayout inputLayoutPwd1;

  @NonNull
  public final TextInputLayout inputLayoutPwd2;

  @NonNull
  public final TextView tvEmail;

  @NonNull
  public final TextView tvErrorTips;

  private LoginActivityEmailRegisterBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnSubmit, @NonNull XEditText etPwd1, @NonNull XEditText etPwd2,
      @NonNull TextInputLayout inputLayoutPwd1, @NonNull TextInputLayout inputLayoutPwd2,
      @NonNull TextView tvEmail, @NonNull TextView tvErrorTips) {
    this.rootView = rootView;
    this.btnSubmit = btnSubmit;
    this.etPwd1 = etPwd1;
    this.etPwd2 = etPwd2;
    this.inputLayoutPwd1 = inputLayoutPwd1;
    this.inputLayoutPwd2 = inputLayoutPwd2;
    this.tvEmail = tvEmail;
    this.tvErrorTips = tvErrorTips;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LoginActivityEmailRegisterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoginActivityEmailRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; it is attached by hand only when attachToParent
    // is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.login_activity_email_register, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoginActivityEmailRegisterBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id kept for the error message.
    int id;
    // Lookups go button, both edit texts, both input layouts, then the two text views. If et_pwd_2
    // and tv_email are both absent, the message names et_pwd_2.
    missingId: {
      id = R.id.btn_submit;
      Button btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.et_pwd_1;
      // findChildViewById is generic, so the assignment casts: a view of another class under
      // et_pwd_1 throws ClassCastException rather than reporting it as absent.
      XEditText etPwd1 = ViewBindings.findChildViewById(rootView, id);
      if (etPwd1 == null) {
        break missingId;
      }

      id = R.id.et_pwd_2;
      XEditText etPwd2 = ViewBindings.findChildViewById(rootView, id);
      if (etPwd2 == null) {
        break missingId;
      }

      id = R.id.input_layout_pwd_1;
      // The input layouts are looked up on their own ids, apart from the edit texts inside them,
      // so each must carry its own id in the layout.
      TextInputLayout inputLayoutPwd1 = ViewBindings.findChildViewById(rootView, id);
      if (inputLayoutPwd1 == null) {
        break missingId;
      }

      id = R.id.input_layout_pwd_2;
      TextInputLayout inputLayoutPwd2 = ViewBindings.findChildViewById(rootView, id);
      if (inputLayoutPwd2 == null) {
        break missingId;
      }

      id = R.id.tv_email;
      TextView tvEmail = ViewBindings.findChildViewById(rootView, id);
      if (tvEmail == null) {
        break missingId;
      }

      id = R.id.tv_error_tips;
      TextView tvErrorTips = ViewBindings.findChildViewById(rootView, id);
      if (tvErrorTips == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast to succeed.
      return new LoginActivityEmailRegisterBinding((LinearLayout) rootView, btnSubmit, etPwd1,
          etPwd2, inputLayoutPwd1, inputLayoutPwd2, tvEmail, tvErrorTips);
    }
    // Only a null lookup gets here; id names the first view that was absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the login_activity_reset_password layout: a reset button, a password XEditText inside a
 * TextInputLayout, and title and tips text views. The inflate overloads both end in bind. bind
 * requires each child, throws naming the first absent one, and otherwise returns an instance with
 * the ConstraintLayout root.
 */
package com.ixvonia.ui.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputLayout;
import com.ixvonia.ui.common.R;
import com.ixvonia.ui.common.view.XEditText;

public final class LoginActivityResetPasswordBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnResetPassword;

  /**
   * Must be an XEditText under etPassword; a view of another class throws ClassCastException in
   * bind instead of the missing-view error.
   */
  @NonNull
  public final XEditText etPassword;

  @NonNull
  public final TextInputLayout textInputPassword;

  @NonNull
  public final TextView tvTipsInfo;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private, so instances come only from bind with every view found.
   */
  private LoginActivityResetPasswordBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnResetPassword, @NonNull XEditText etPassword,
      @NonNull TextInputLayout textInputPassword, @NonNull TextView tvTipsInfo,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnResetPassword = btnResetPassword;
    this.etPassword = etPassword;
    this.textInputPassword = textInputPassword;
    this.tvTipsInfo = tvTipsInfo;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LoginActivityResetPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoginActivityResetPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; attachToParent true then needs a non-null parent,
    // since addView is called on it.
    View root = inflater.inflate(R.layout.login_activity_reset_password, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoginActivityResetPasswordBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id kept for the error message.
    int id;
    // Lookups go button, edit text, input layout, tips, title. If both etPassword and tvTitle are
    // absent, the message names etPassword.
    missingId: {
      id = R.id.btnResetPassword;
      Button btnResetPassword = ViewBindings.findChildViewById(rootView, id);
      if (btnResetPassword == null) {
        break missingId;
      }

      id = R.id.etPassword;
      XEditText etPassword = ViewBindings.findChildViewById(rootView, id);
      if (etPassword == null) {
        break missingId;
      }

      // Looked up on its own id, separate from the edit text it wraps.
      id = R.id.textInputPassword;
      TextInputLayout textInputPassword = ViewBindings.findChildViewById(rootView, id);
      if (textInputPassword == null) {
        break missingId;
      }

      id = R.id.tvTipsInfo;
      TextView tvTipsInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvTipsInfo == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout for the cast to succeed.
      return new LoginActivityResetPasswordBinding((ConstraintLayout) rootView, btnResetPassword,
          etPassword, textInputPassword, tvTipsInfo, tvTitle);
    }
    // id still holds the failed lookup and is turned into a readable name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

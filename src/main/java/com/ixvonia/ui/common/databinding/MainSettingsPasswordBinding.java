/*
 * Binds the main_settings_password layout to typed references: the root LinearLayout, the submit
 * button, the old and new XEditText fields with their TextInputLayout wrappers, and tvTipsInfo.
 * Both inflate methods end in bind, which finds all six children before the private constructor
 * runs, so a returned instance never has a null field.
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

public final class MainSettingsPasswordBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnSubmit;

  @NonNull
  public final XEditText etNewPassword;

  @NonNull
  public final XEditText etOldPassword;

  @NonNull
  public final TextInputLayout layoutNewPassword;

  @NonNull
  public final TextInputLayout layoutOldPassword;

  @NonNull
  public final TextView tvTipsInfo;

  private MainSettingsPasswordBinding(@NonNull LinearLayout rootView, @NonNull Button btnSubmit,
      @NonNull XEditText etNewPassword, @NonNull XEditText etOldPassword,
      @NonNull TextInputLayout layoutNewPassword, @NonNull TextInputLayout layoutOldPassword,
      @NonNull TextView tvTipsInfo) {
    this.rootView = rootView;
    this.btnSubmit = btnSubmit;
    this.etNewPassword = etNewPassword;
    this.etOldPassword = etOldPassword;
    this.layoutNewPassword = layoutNewPassword;
    this.layoutOldPassword = layoutOldPassword;
    this.tvTipsInfo = tvTipsInfo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MainSettingsPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainSettingsPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed even when attaching, so the inflater returns the layout root instead of
    // parent, while parent still supplies the root's layout params. When attachToParent is true,
    // parent must be non-null for the addView below.
    View root = inflater.inflate(R.layout.main_settings_password, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainSettingsPasswordBinding bind(@NonNull View rootView) {
    int id;
    // Each id is stored before its lookup, so a break leaves id naming the first missing view. The
    // order is btn_submit, et_new_password, et_old_password, layout_new_password,
    // layout_old_password, tvTipsInfo.
    missingId: {
      id = R.id.btn_submit;
      Button btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.et_new_password;
      XEditText etNewPassword = ViewBindings.findChildViewById(rootView, id);
      if (etNewPassword == null) {
        break missingId;
      }

      id = R.id.et_old_password;
      XEditText etOldPassword = ViewBindings.findChildViewById(rootView, id);
      if (etOldPassword == null) {
        break missingId;
      }

      id = R.id.layout_new_password;
      TextInputLayout layoutNewPassword = ViewBindings.findChildViewById(rootView, id);
      if (layoutNewPassword == null) {
        break missingId;
      }

      id = R.id.layout_old_password;
      TextInputLayout layoutOldPassword = ViewBindings.findChildViewById(rootView, id);
      if (layoutOldPassword == null) {
        break missingId;
      }

      id = R.id.tvTipsInfo;
      TextView tvTipsInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvTipsInfo == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a LinearLayout.
      return new MainSettingsPasswordBinding((LinearLayout) rootView, btnSubmit, etNewPassword,
          etOldPassword, layoutNewPassword, layoutOldPassword, tvTipsInfo);
    }
    // Example: if btn_submit is found but et_new_password is not, id holds R.id.et_new_password
    // and the message ends with its name in package:id/et_new_password form. The views after it
    // are never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

package com.ixvonia.ui.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixvonia.ui.common.R;

/**
 * Holds typed references to the personal_ac_u5_apn_set views.
 */
public final class PersonalAcU5ApnSetBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etApn;

  @NonNull
  public final EditText etName;

  @NonNull
  public final EditText etPwd;

  @NonNull
  public final EditText etUsername;

  @NonNull
  public final FrameLayout flAuthType;

  @NonNull
  public final FrameLayout flType;

  @NonNull
  public final TextView tvApnType;

  @NonNull
  public final TextView tvAuthType;

  @NonNull
  public final TextView tvDeleteApn;

  private PersonalAcU5ApnSetBinding(@NonNull LinearLayout rootView, @NonNull EditText etApn, @NonNull EditText etName, @NonNull EditText etPwd, @NonNull EditText etUsername, @NonNull FrameLayout flAuthType, @NonNull FrameLayout flType, @NonNull TextView tvApnType, @NonNull TextView tvAuthType, @NonNull TextView tvDeleteApn) {
    this.rootView = rootView;
    this.etApn = etApn;
    this.etName = etName;
    this.etPwd = etPwd;
    this.etUsername = etUsername;
    this.flAuthType = flAuthType;
    this.flType = flType;
    this.tvApnType = tvApnType;
    this.tvAuthType = tvAuthType;
    this.tvDeleteApn = tvDeleteApn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PersonalAcU5ApnSetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PersonalAcU5ApnSetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.personal_ac_u5_apn_set, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PersonalAcU5ApnSetBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.et_apn;
      EditText etApn = ViewBindings.findChildViewById(rootView, id);
      if (etApn == null) {
        break missingId;
      }

      id = R.id.et_name;
      EditText etName = ViewBindings.findChildViewById(rootView, id);
      if (etName == null) {
        break missingId;
      }

      id = R.id.et_pwd;
      EditText etPwd = ViewBindings.findChildViewById(rootView, id);
      if (etPwd == null) {
        break missingId;
      }

      id = R.id.et_username;
      EditText etUsername = ViewBindings.findChildViewById(rootView, id);
      if (etUsername == null) {
        break missingId;
      }

      id = R.id.fl_auth_type;
      FrameLayout flAuthType = ViewBindings.findChildViewById(rootView, id);
      if (flAuthType == null) {
        break missingId;
      }

      id = R.id.fl_type;
      FrameLayout flType = ViewBindings.findChildViewById(rootView, id);
      if (flType == null) {
        break missingId;
      }

      id = R.id.tv_apn_type;
      TextView tvApnType = ViewBindings.findChildViewById(rootView, id);
      if (tvApnType == null) {
        break missingId;
      }

      id = R.id.tv_auth_type;
      TextView tvAuthType = ViewBindings.findChildViewById(rootView, id);
      if (tvAuthType == null) {
        break missingId;
      }

      id = R.id.tv_delete_apn;
      TextView tvDeleteApn = ViewBindings.findChildViewById(rootView, id);
      if (tvDeleteApn == null) {
        break missingId;
      }

      return new PersonalAcU5ApnSetBinding((LinearLayout) rootView, etApn, etName, etPwd, etUsername, flAuthType, flType, tvApnType, tvAuthType, tvDeleteApn);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

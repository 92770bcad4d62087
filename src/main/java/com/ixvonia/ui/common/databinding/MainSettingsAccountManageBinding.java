package com.ixvonia.ui.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixvonia.ui.common.R;

/**
 * Binding for main_settings_account_manage: two included message rows, the delete-account row
 * (accountMessage) and the personalized-service row (personalizedService).
 */
public final class MainSettingsAccountManageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MainSettingsItemMessageHintBinding accountMessage;

  @NonNull
  public final MainSettingsItemMessageHintBinding personalizedService;

  private MainSettingsAccountManageBinding(@NonNull LinearLayout rootView, @NonNull MainSettingsItemMessageHintBinding accountMessage, @NonNull MainSettingsItemMessageHintBinding personalizedService) {
    this.rootView = rootView;
    this.accountMessage = accountMessage;
    this.personalizedService = personalizedService;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MainSettingsAccountManageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainSettingsAccountManageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.main_settings_account_manage, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainSettingsAccountManageBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.account_message;
      View accountMessage = ViewBindings.findChildViewById(rootView, id);
      if (accountMessage == null) {
        break missingId;
      }
      MainSettingsItemMessageHintBinding binding_accountMessage = MainSettingsItemMessageHintBinding.bind(accountMessage);

      id = R.id.personalized_service;
      View personalizedService = ViewBindings.findChildViewById(rootView, id);
      if (personalizedService == null) {
        break missingId;
      }
      MainSettingsItemMessageHintBinding binding_personalizedService = MainSettingsItemMessageHintBinding.bind(personalizedService);

      return new MainSettingsAccountManageBinding((LinearLayout) rootView, binding_accountMessage, binding_personalizedService);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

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

/**
 * Binding for main_settings_account_delete: the account-deletion notes (tvDeleteKnows) and the
 * delete button (btnDelete).
 */
public final class MainSettingsAccountDeleteBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnDelete;

  @NonNull
  public final TextView tvDeleteKnows;

  private MainSettingsAccountDeleteBinding(@NonNull LinearLayout rootView, @NonNull Button btnDelete, @NonNull TextView tvDeleteKnows) {
    this.rootView = rootView;
    this.btnDelete = btnDelete;
    this.tvDeleteKnows = tvDeleteKnows;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MainSettingsAccountDeleteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainSettingsAccountDeleteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.main_settings_account_delete, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainSettingsAccountDeleteBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.btn_delete;
      Button btnDelete = ViewBindings.findChildViewById(rootView, id);
      if (btnDelete == null) {
        break missingId;
      }

      id = R.id.tv_delete_knows;
      TextView tvDeleteKnows = ViewBindings.findChildViewById(rootView, id);
      if (tvDeleteKnows == null) {
        break missingId;
      }

      return new MainSettingsAccountDeleteBinding((LinearLayout) rootView, btnDelete, tvDeleteKnows);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

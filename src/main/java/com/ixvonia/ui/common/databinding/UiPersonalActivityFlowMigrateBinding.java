/*
 * Binds ui_personal_activity_flow_migrate: a LinearLayout root with a FrameLayout container, two
 * RadioButtons and a LinearLayout with id rg_account. Both inflate paths finish in bind. bind
 * requires all four child views and throws, naming the first one it cannot find.
 */
package com.ixvonia.ui.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RadioButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixvonia.ui.common.R;

public final class UiPersonalActivityFlowMigrateBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout flContainer;

  @NonNull
  public final RadioButton rbMyAccount;

  @NonNull
  public final RadioButton rbOtherAccount;

  /**
   * Typed as a LinearLayout, so RadioGroup methods are not available through this field.
   */
  @NonNull
  public final LinearLayout rgAccount;

  private UiPersonalActivityFlowMigrateBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout flContainer, @NonNull RadioButton rbMyAccount,
      @NonNull RadioButton rbOtherAccount, @NonNull LinearLayout rgAccount) {
    this.rootView = rootView;
    this.flContainer = flContainer;
    this.rbMyAccount = rbMyAccount;
    this.rbOtherAccount = rbOtherAccount;
    this.rgAccount = rgAccount;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UiPersonalActivityFlowMigrateBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and leaves the root unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UiPersonalActivityFlowMigrateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached and then adds the root by hand; attachToParent set to true with a null
    // parent throws at addView.
    View root = inflater.inflate(R.layout.ui_personal_activity_flow_migrate, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UiPersonalActivityFlowMigrateBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // The order is fl_container, rb_my_account, rb_other_account, rg_account. For example, if both
    // radio buttons are missing, the message names rb_my_account.
    missingId: {
      id = R.id.fl_container;
      FrameLayout flContainer = ViewBindings.findChildViewById(rootView, id);
      if (flContainer == null) {
        break missingId;
      }

      id = R.id.rb_my_account;
      RadioButton rbMyAccount = ViewBindings.findChildViewById(rootView, id);
      if (rbMyAccount == null) {
        break missingId;
      }

      id = R.id.rb_other_account;
      RadioButton rbOtherAccount = ViewBindings.findChildViewById(rootView, id);
      if (rbOtherAccount == null) {
        break missingId;
      }

      id = R.id.rg_account;
      LinearLayout rgAccount = ViewBindings.findChildViewById(rootView, id);
      if (rgAccount == null) {
        break missingId;
      }

      // The root is cast, so a root that is not a LinearLayout throws a ClassCastException here.
      return new UiPersonalActivityFlowMigrateBinding((LinearLayout) rootView, flContainer,
          rbMyAccount, rbOtherAccount, rgAccount);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

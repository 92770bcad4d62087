/*
 * Binds the main_settings_traffic_account layout: a ScrollView root, a view with id line and an
 * included traffic_account layout, which is wrapped in a MainSettingsItemMessageSwitchHintBinding
 * stored as trafficAccount. Both lookups must succeed in bind before the private constructor is
 * called.
 */
package com.ixvonia.ui.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixvonia.ui.common.R;

public final class MainSettingsTrafficAccountBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final View line;

  @NonNull
  public final MainSettingsItemMessageSwitchHintBinding trafficAccount;

  private MainSettingsTrafficAccountBinding(@NonNull ScrollView rootView, @NonNull View line,
      @NonNull MainSettingsItemMessageSwitchHintBinding trafficAccount) {
    this.rootView = rootView;
    this.line = line;
    this.trafficAccount = trafficAccount;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static MainSettingsTrafficAccountBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment, so the caller must add getRoot() to a
    // container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainSettingsTrafficAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.main_settings_traffic_account, parent, false);
    // Needs a non-null parent when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainSettingsTrafficAccountBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block turns any null lookup into a jump to the throw below, carrying the id that
    // was being searched for.
    missingId: {
      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.traffic_account;
      View trafficAccount = ViewBindings.findChildViewById(rootView, id);
      if (trafficAccount == null) {
        break missingId;
      }
      // Nested binding of the included layout; what it requires inside traffic_account is decided
      // by that class's bind.
      MainSettingsItemMessageSwitchHintBinding binding_trafficAccount = MainSettingsItemMessageSwitchHintBinding.bind(trafficAccount);

      return new MainSettingsTrafficAccountBinding((ScrollView) rootView, line,
          binding_trafficAccount);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

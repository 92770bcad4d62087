/*
 * Binds the main_settings_receive_email layout: a ScrollView root, a view with id line, and an
 * included receive_email layout wrapped in a MainSettingsItemMessageSwitchBinding. Callers inflate
 * or bind once, then reach the nested switch's views through receiveEmail.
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

public final class MainSettingsReceiveEmailBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final View line;

  @NonNull
  public final MainSettingsItemMessageSwitchBinding receiveEmail;

  private MainSettingsReceiveEmailBinding(@NonNull ScrollView rootView, @NonNull View line,
      @NonNull MainSettingsItemMessageSwitchBinding receiveEmail) {
    this.rootView = rootView;
    this.line = line;
    this.receiveEmail = receiveEmail;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static MainSettingsReceiveEmailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainSettingsReceiveEmailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout's root, which bind needs. Attaching, if
    // requested, is done by hand with parent.addView.
    View root = inflater.inflate(R.layout.main_settings_receive_email, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainSettingsReceiveEmailBinding bind(@NonNull View rootView) {
    int id;
    // The break itself records nothing: id already holds the resource being looked up, so the
    // error below names it. If line is missing, receive_email is never checked.
    missingId: {
      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.receive_email;
      View receiveEmail = ViewBindings.findChildViewById(rootView, id);
      if (receiveEmail == null) {
        break missingId;
      }
      // The found receive_email view is passed to the nested binding's bind, and the result is
      // stored in receiveEmail.
      MainSettingsItemMessageSwitchBinding binding_receiveEmail = MainSettingsItemMessageSwitchBinding.bind(receiveEmail);

      return new MainSettingsReceiveEmailBinding((ScrollView) rootView, line, binding_receiveEmail);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

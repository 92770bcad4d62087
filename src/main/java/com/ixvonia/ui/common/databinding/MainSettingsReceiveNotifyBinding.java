/*
 * Binds the main_settings_receive_notify layout, pairing its ScrollView root with a view with id
 * line and with the included receive_notify layout, which is wrapped in a
 * MainSettingsItemMessageSwitchBinding. Every creation path ends in bind, so both references are
 * resolved before an instance exists.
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

public final class MainSettingsReceiveNotifyBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final View line;

  @NonNull
  public final MainSettingsItemMessageSwitchBinding receiveNotify;

  private MainSettingsReceiveNotifyBinding(@NonNull ScrollView rootView, @NonNull View line,
      @NonNull MainSettingsItemMessageSwitchBinding receiveNotify) {
    this.rootView = rootView;
    this.line = line;
    this.receiveNotify = receiveNotify;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static MainSettingsReceiveNotifyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainSettingsReceiveNotifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so it returns the inflated root. When attachToParent is
    // true the root is added to parent afterwards, and parent must then be non-null.
    View root = inflater.inflate(R.layout.main_settings_receive_notify, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainSettingsReceiveNotifyBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.receive_notify;
      View receiveNotify = ViewBindings.findChildViewById(rootView, id);
      if (receiveNotify == null) {
        break missingId;
      }
      MainSettingsItemMessageSwitchBinding binding_receiveNotify = MainSettingsItemMessageSwitchBinding.bind(receiveNotify);

      // The cast to ScrollView throws ClassCastException if the layout's root is some other view
      // type.
      return new MainSettingsReceiveNotifyBinding((ScrollView) rootView, line, binding_receiveNotify);
    }
    // Example: with line present but receive_notify absent, id holds R.id.receive_notify, and
    // getResourceName yields its package:id/receive_notify form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

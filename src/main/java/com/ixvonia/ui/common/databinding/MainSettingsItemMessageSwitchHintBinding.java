package com.ixvonia.ui.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixvonia.ui.common.R;

/**
 * Binding for main_settings_item_message_switch_hint: a settings row with a title (message), a
 * second line (hint) and a switch (buttonSwitch).
 */
public final class MainSettingsItemMessageSwitchHintBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Switch buttonSwitch;

  @NonNull
  public final TextView hint;

  @NonNull
  public final TextView message;

  private MainSettingsItemMessageSwitchHintBinding(@NonNull LinearLayout rootView, @NonNull Switch buttonSwitch, @NonNull TextView hint, @NonNull TextView message) {
    this.rootView = rootView;
    this.buttonSwitch = buttonSwitch;
    this.hint = hint;
    this.message = message;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MainSettingsItemMessageSwitchHintBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainSettingsItemMessageSwitchHintBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.main_settings_item_message_switch_hint, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainSettingsItemMessageSwitchHintBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.button_switch;
      Switch buttonSwitch = ViewBindings.findChildViewById(rootView, id);
      if (buttonSwitch == null) {
        break missingId;
      }

      id = R.id.hint;
      TextView hint = ViewBindings.findChildViewById(rootView, id);
      if (hint == null) {
        break missingId;
      }

      id = R.id.message;
      TextView message = ViewBindings.findChildViewById(rootView, id);
      if (message == null) {
        break missingId;
      }

      return new MainSettingsItemMessageSwitchHintBinding((LinearLayout) rootView, buttonSwitch, hint, message);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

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
 * Binding for main_settings_auto_switch_package: one included switch row with a hint.
 */
public final class MainSettingsAutoSwitchPackageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MainSettingsItemMessageSwitchHintBinding switchContent;

  private MainSettingsAutoSwitchPackageBinding(@NonNull LinearLayout rootView, @NonNull MainSettingsItemMessageSwitchHintBinding switchContent) {
    this.rootView = rootView;
    this.switchContent = switchContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MainSettingsAutoSwitchPackageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainSettingsAutoSwitchPackageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.main_settings_auto_switch_package, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainSettingsAutoSwitchPackageBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.switch_content;
      View switchContent = ViewBindings.findChildViewById(rootView, id);
      if (switchContent == null) {
        break missingId;
      }
      MainSettingsItemMessageSwitchHintBinding binding_switchContent = MainSettingsItemMessageSwitchHintBinding.bind(switchContent);

      return new MainSettingsAutoSwitchPackageBinding((LinearLayout) rootView, binding_switchContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the main_settings_personalized_service layout, whose ScrollView root holds a view with id
 * line and an included switch_content layout. bind finds both, then passes the switch_content view
 * to MainSettingsItemMessageSwitchHintBinding.bind, so the included layout's children are reached
 * through the nested binding in switchContent.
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

public final class MainSettingsPersonalizedServiceBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final View line;

  @NonNull
  public final MainSettingsItemMessageSwitchHintBinding switchContent;

  private MainSettingsPersonalizedServiceBinding(@NonNull ScrollView rootView, @NonNull View line,
      @NonNull MainSettingsItemMessageSwitchHintBinding switchContent) {
    this.rootView = rootView;
    this.line = line;
    this.switchContent = switchContent;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static MainSettingsPersonalizedServiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainSettingsPersonalizedServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view as the layout root. The optional attach happens below
    // and needs a non-null parent.
    View root = inflater.inflate(R.layout.main_settings_personalized_service, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainSettingsPersonalizedServiceBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so breaking out leaves it naming whichever of line or
    // switch_content was missing.
    missingId: {
      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.switch_content;
      View switchContent = ViewBindings.findChildViewById(rootView, id);
      if (switchContent == null) {
        break missingId;
      }
      // Only the included root is checked here; resolving views inside it is left to the nested
      // bind call.
      MainSettingsItemMessageSwitchHintBinding binding_switchContent = MainSettingsItemMessageSwitchHintBinding.bind(switchContent);

      return new MainSettingsPersonalizedServiceBinding((ScrollView) rootView, line,
          binding_switchContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

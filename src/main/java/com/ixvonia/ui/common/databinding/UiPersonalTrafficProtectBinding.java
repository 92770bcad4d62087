/*
 * Binds layout ui_personal_traffic_protect, a LinearLayout with a Switch, to typed fields. inflate
 * builds the tree and calls bind, which finds the Switch by id and throws naming traffic_switch if
 * it is absent.
 */
package com.ixvonia.ui.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Switch;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixvonia.ui.common.R;

public final class UiPersonalTrafficProtectBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Framework Switch, typed from the field; a view with id traffic_switch of another type fails at
   * lookup.
   */
  @NonNull
  public final Switch trafficSwitch;

  private UiPersonalTrafficProtectBinding(@NonNull LinearLayout rootView,
      @NonNull Switch trafficSwitch) {
    this.rootView = rootView;
    this.trafficSwitch = trafficSwitch;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UiPersonalTrafficProtectBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns an unattached binding; the caller adds getRoot() to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UiPersonalTrafficProtectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here; attaching is left to the branch below.
    View root = inflater.inflate(R.layout.ui_personal_traffic_protect, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UiPersonalTrafficProtectBinding bind(@NonNull View rootView) {
    // When a view is missing, id holds the id that was not found.
    int id;
    missingId: {
      id = R.id.traffic_switch;
      // Searched only under the root, so the root itself cannot match this id.
      Switch trafficSwitch = ViewBindings.findChildViewById(rootView, id);
      if (trafficSwitch == null) {
        break missingId;
      }

      // The root is cast only after the Switch is found, so with both faults present the missing
      // Switch is reported, not a ClassCastException.
      return new UiPersonalTrafficProtectBinding((LinearLayout) rootView, trafficSwitch);
    }
    // id is always R.id.traffic_switch here, the single lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

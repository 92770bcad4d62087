/*
 * Binds the personal_ac_5g layout, holding its LinearLayout root, the FrameLayout fl_5g_switch,
 * the Switch st_5g and the TextView tv_5g_network. bind resolves the three children in that order
 * and throws as soon as one is missing, so a returned binding always has all fields set.
 */
package com.ixvonia.ui.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixvonia.ui.common.R;

public final class PersonalAc5gBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout fl5gSwitch;

  @NonNull
  public final Switch st5g;

  @NonNull
  public final TextView tv5gNetwork;

  private PersonalAc5gBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout fl5gSwitch,
      @NonNull Switch st5g, @NonNull TextView tv5gNetwork) {
    this.rootView = rootView;
    this.fl5gSwitch = fl5gSwitch;
    this.st5g = st5g;
    this.tv5gNetwork = tv5gNetwork;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PersonalAc5gBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PersonalAc5gBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflated root, not parent, is returned because attachToRoot is false; it is attached by
    // hand below when requested.
    View root = inflater.inflate(R.layout.personal_ac_5g, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PersonalAc5gBinding bind(@NonNull View rootView) {
    int id;
    // Each id assignment comes before its lookup, so id names the missing view when the block is
    // left early.
    missingId: {
      id = R.id.fl_5g_switch;
      FrameLayout fl5gSwitch = ViewBindings.findChildViewById(rootView, id);
      if (fl5gSwitch == null) {
        break missingId;
      }

      id = R.id.st_5g;
      Switch st5g = ViewBindings.findChildViewById(rootView, id);
      if (st5g == null) {
        break missingId;
      }

      id = R.id.tv_5g_network;
      TextView tv5gNetwork = ViewBindings.findChildViewById(rootView, id);
      if (tv5gNetwork == null) {
        break missingId;
      }

      return new PersonalAc5gBinding((LinearLayout) rootView, fl5gSwitch, st5g, tv5gNetwork);
    }
    // Example: if fl_5g_switch and st_5g are found but tv_5g_network is not, the message ends with
    // the resource name for tv_5g_network.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds layout personal_ac_u5_settings to an object holding its LinearLayout root and nine
 * required children: two LinearLayouts and seven TextViews. inflate produces the tree, optionally
 * adds it to a parent, and passes it to bind. bind looks up each id in turn, builds the binding
 * only when all nine are found, and otherwise throws with the name of the first missing id.
 */
package com.ixvonia.ui.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixvonia.ui.common.R;

public final class PersonalAcU5SettingsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llCharge;

  @NonNull
  public final LinearLayout llDeviceName;

  @NonNull
  public final TextView tvCloseDevice;

  @NonNull
  public final TextView tvCopy;

  @NonNull
  public final TextView tvDeviceName;

  @NonNull
  public final TextView tvFactoryDataReset;

  @NonNull
  public final TextView tvImei;

  @NonNull
  public final TextView tvRestartDevice;

  @NonNull
  public final TextView tvTrafficProtect;

  /**
   * Reached only from bind after all nine lookups succeed. The constructor stores the references
   * as they are and does no checks of its own.
   */
  private PersonalAcU5SettingsBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llCharge, @NonNull LinearLayout llDeviceName,
      @NonNull TextView tvCloseDevice, @NonNull TextView tvCopy, @NonNull TextView tvDeviceName,
      @NonNull TextView tvFactoryDataReset, @NonNull TextView tvImei,
      @NonNull TextView tvRestartDevice, @NonNull TextView tvTrafficProtect) {
    this.rootView = rootView;
    this.llCharge = llCharge;
    this.llDeviceName = llDeviceName;
    this.tvCloseDevice = tvCloseDevice;
    this.tvCopy = tvCopy;
    this.tvDeviceName = tvDeviceName;
    this.tvFactoryDataReset = tvFactoryDataReset;
    this.tvImei = tvImei;
    this.tvRestartDevice = tvRestartDevice;
    this.tvTrafficProtect = tvTrafficProtect;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PersonalAcU5SettingsBinding inflate(@NonNull LayoutInflater inflater) {
    // A shortcut for inflating with no parent and no attaching. The caller gets a detached root
    // that has no parent-based layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PersonalAcU5SettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed so the inflater returns the layout root itself, whatever the caller asked
    // for. The optional attach is performed just below.
    View root = inflater.inflate(R.layout.personal_ac_u5_settings, parent, false);
    // When true, parent must not be null, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PersonalAcU5SettingsBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      // Checks follow a fixed order, ll_charge first and tv_traffic_protect last. If, for example,
      // ll_device_name and tv_imei are both missing, the error names ll_device_name.
      id = R.id.ll_charge;
      LinearLayout llCharge = ViewBindings.findChildViewById(rootView, id);
      if (llCharge == null) {
        break missingId;
      }

      id = R.id.ll_device_name;
      LinearLayout llDeviceName = ViewBindings.findChildViewById(rootView, id);
      if (llDeviceName == null) {
        break missingId;
      }

      id = R.id.tv_close_device;
      TextView tvCloseDevice = ViewBindings.findChildViewById(rootView, id);
      if (tvCloseDevice == null) {
        break missingId;
      }

      id = R.id.tv_copy;
      TextView tvCopy = ViewBindings.findChildViewById(rootView, id);
      if (tvCopy == null) {
        break missingId;
      }

      id = R.id.tv_device_name;
      TextView tvDeviceName = ViewBindings.findChildViewById(rootView, id);
      if (tvDeviceName == null) {
        break missingId;
      }

      id = R.id.tv_factory_data_reset;
      TextView tvFactoryDataReset = ViewBindings.findChildViewById(rootView, id);
      if (tvFactoryDataReset == null) {
        break missingId;
      }

      id = R.id.tv_imei;
      TextView tvImei = ViewBindings.findChildViewById(rootView, id);
      if (tvImei == null) {
        break missingId;
      }

      id = R.id.tv_restart_device;
      TextView tvRestartDevice = ViewBindings.findChildViewById(rootView, id);
      if (tvRestartDevice == null) {
        break missingId;
      }

      id = R.id.tv_traffic_protect;
      TextView tvTrafficProtect = ViewBindings.findChildViewById(rootView, id);
      if (tvTrafficProtect == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after every child is found, so a wrong root type
      // shows up as ClassCastException rather than as the missing-view error.
      return new PersonalAcU5SettingsBinding((LinearLayout) rootView, llCharge, llDeviceName,
          tvCloseDevice, tvCopy, tvDeviceName, tvFactoryDataReset, tvImei, tvRestartDevice,
          tvTrafficProtect);
    }
    // id is the id whose lookup just failed. getResourceName gives its full package:id/name form
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the comm_item_device row: a radio button plus IMEI, name and ownership TextViews inside a
 * LinearLayout root. The inflate overloads produce the view tree and delegate to bind, which finds
 * each child once, fails fast if one is absent, and otherwise stores all of them in public final
 * fields for adapter or fragment code to fill.
 */
package com.ixvonia.ui.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixvonia.ui.common.R;

public final class CommItemDeviceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RadioButton rbDevice;

  @NonNull
  public final TextView tvImei;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvOwnershipEquipment;

  private CommItemDeviceBinding(@NonNull LinearLayout rootView, @NonNull RadioButton rbDevice,
      @NonNull TextView tvImei, @NonNull TextView tvName,
      @NonNull TextView tvOwnershipEquipment) {
    this.rootView = rootView;
    this.rbDevice = rbDevice;
    this.tvImei = tvImei;
    this.tvName = tvName;
    this.tvOwnershipEquipment = tvOwnershipEquipment;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommItemDeviceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommItemDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that inflate returns the layout root and not the parent; attaching,
    // when requested, is done separately by addView.
    View root = inflater.inflate(R.layout.comm_item_device, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommItemDeviceBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    missingId: {
      // Each id is assigned before its lookup so the label break below leaves the failing id
      // behind; a null rb_device stops the search here before tv_imei is tried.
      id = R.id.rb_device;
      RadioButton rbDevice = ViewBindings.findChildViewById(rootView, id);
      if (rbDevice == null) {
        break missingId;
      }

      id = R.id.tv_imei;
      TextView tvImei = ViewBindings.findChildViewById(rootView, id);
      if (tvImei == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_ownership_equipment;
      TextView tvOwnershipEquipment = ViewBindings.findChildViewById(rootView, id);
      if (tvOwnershipEquipment == null) {
        break missingId;
      }

      // The root is cast only after all four children were found, so a missing child is always
      // reported ahead of a wrong root type.
      return new CommItemDeviceBinding((LinearLayout) rootView, rbDevice, tvImei, tvName,
          tvOwnershipEquipment);
    }
    // For example, if tv_ownership_equipment is the only absent view, id still holds that value
    // and the exception names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

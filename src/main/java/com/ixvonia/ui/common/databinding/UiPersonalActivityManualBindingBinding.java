/*
 * Holds typed references to the four required views of the manual-binding layout, whose root is a
 * LinearLayout. The inflate overloads build the tree and hand it to bind, which checks each child
 * by id in a fixed order and calls the private constructor only when all are found; otherwise it
 * throws a NullPointerException with the resource name of the first missing id.
 */
package com.ixvonia.ui.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.ixvonia.ui.common.R;
import com.ixvonia.ui.common.view.XEditText;

public final class UiPersonalActivityManualBindingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnBindNow;

  @NonNull
  public final XEditText editDevicePwd;

  @NonNull
  public final TextInputEditText editImei;

  @NonNull
  public final TextView tvTip;

  private UiPersonalActivityManualBindingBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnBindNow, @NonNull XEditText editDevicePwd,
      @NonNull TextInputEditText editImei, @NonNull TextView tvTip) {
    this.rootView = rootView;
    this.btnBindNow = btnBindNow;
    this.editDevicePwd = editDevicePwd;
    this.editImei = editImei;
    this.tvTip = tvTip;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UiPersonalActivityManualBindingBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UiPersonalActivityManualBindingBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here; when attachToParent is true the view is added with addView
    // below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.ui_personal_activity_manual_binding, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UiPersonalActivityManualBindingBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.btn_bind_now;
      Button btnBindNow = ViewBindings.findChildViewById(rootView, id);
      if (btnBindNow == null) {
        break missingId;
      }

      id = R.id.edit_device_pwd;
      // The lookup is generic, so the view found at edit_device_pwd is cast to XEditText on
      // assignment; a view of another type there gives ClassCastException, not the missing-view
      // error.
      XEditText editDevicePwd = ViewBindings.findChildViewById(rootView, id);
      if (editDevicePwd == null) {
        break missingId;
      }

      id = R.id.edit_imei;
      TextInputEditText editImei = ViewBindings.findChildViewById(rootView, id);
      if (editImei == null) {
        break missingId;
      }

      id = R.id.tv_tip;
      TextView tvTip = ViewBindings.findChildViewById(rootView, id);
      if (tvTip == null) {
        break missingId;
      }

      // Casting the root to LinearLayout happens last, after all four lookups, so a wrong root
      // type only surfaces once every child is found.
      return new UiPersonalActivityManualBindingBinding((LinearLayout) rootView, btnBindNow,
          editDevicePwd, editImei, tvTip);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

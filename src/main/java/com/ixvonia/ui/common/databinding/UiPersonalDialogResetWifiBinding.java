/*
 * Binds the children of the ui_personal_dialog_reset_wifi layout under a LinearLayout root: cancel
 * and ok buttons, a plain View and two EditTexts. It adds editDevicePwd to the fields of the
 * reset-device-name binding, which gives it the most fields of the dialog bindings here. inflate
 * creates the tree and passes its root to bind, which returns a binding only when all five
 * children exist.
 */
package com.ixvonia.ui.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixvonia.ui.common.R;

public final class UiPersonalDialogResetWifiBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button dialogQaBtnCancel;

  @NonNull
  public final Button dialogQaBtnOk;

  @NonNull
  public final View dialogQaLine2;

  @NonNull
  public final EditText editDeviceName;

  /**
   * Bound last. A layout that lacks only this id still fails the whole bind, because no partial
   * binding is ever returned.
   */
  @NonNull
  public final EditText editDevicePwd;

  /**
   * Assigns the views that bind resolved; every argument has already passed bind's null check.
   */
  private UiPersonalDialogResetWifiBinding(@NonNull LinearLayout rootView,
      @NonNull Button dialogQaBtnCancel, @NonNull Button dialogQaBtnOk, @NonNull View dialogQaLine2,
      @NonNull EditText editDeviceName, @NonNull EditText editDevicePwd) {
    this.rootView = rootView;
    this.dialogQaBtnCancel = dialogQaBtnCancel;
    this.dialogQaBtnOk = dialogQaBtnOk;
    this.dialogQaLine2 = dialogQaLine2;
    this.editDeviceName = editDeviceName;
    this.editDevicePwd = editDevicePwd;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UiPersonalDialogResetWifiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UiPersonalDialogResetWifiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps LayoutInflater from attaching the root, so the attach happens at most
    // once, here, and only when asked.
    View root = inflater.inflate(R.layout.ui_personal_dialog_reset_wifi, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UiPersonalDialogResetWifiBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block so its resource name can be reported.
    int id;
    // For example, if edit_device_pwd is missing, four lookups succeed, id ends as
    // R.id.edit_device_pwd, and the exception names it.
    missingId: {
      id = R.id.dialog_qa_btn_cancel;
      Button dialogQaBtnCancel = ViewBindings.findChildViewById(rootView, id);
      if (dialogQaBtnCancel == null) {
        break missingId;
      }

      id = R.id.dialog_qa_btn_ok;
      Button dialogQaBtnOk = ViewBindings.findChildViewById(rootView, id);
      if (dialogQaBtnOk == null) {
        break missingId;
      }

      id = R.id.dialog_qa_line_2;
      View dialogQaLine2 = ViewBindings.findChildViewById(rootView, id);
      if (dialogQaLine2 == null) {
        break missingId;
      }

      id = R.id.edit_device_name;
      EditText editDeviceName = ViewBindings.findChildViewById(rootView, id);
      if (editDeviceName == null) {
        break missingId;
      }

      id = R.id.edit_device_pwd;
      EditText editDevicePwd = ViewBindings.findChildViewById(rootView, id);
      if (editDevicePwd == null) {
        break missingId;
      }

      return new UiPersonalDialogResetWifiBinding((LinearLayout) rootView, dialogQaBtnCancel,
          dialogQaBtnOk, dialogQaLine2, editDeviceName, editDevicePwd);
    }
    // The id is converted only on failure, so the resource-name lookup costs nothing on the normal
    // path.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

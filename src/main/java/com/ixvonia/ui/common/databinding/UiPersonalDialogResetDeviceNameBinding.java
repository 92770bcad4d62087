/*
 * Binds the children of the ui_personal_dialog_reset_device_name layout to fields with the same
 * names and types as the confirm-email binding, but against a different layout resource. inflate
 * builds the tree and hands the root to bind. bind returns a binding only when all four children
 * are found, and otherwise throws, naming the first missing one.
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

public final class UiPersonalDialogResetDeviceNameBinding implements ViewBinding {
  /**
   * Returned by getRoot as a LinearLayout, so callers need no cast. bind enforces that type with
   * an unchecked cast.
   */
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
   * Private: bind is the only caller, and it passes only non-null views.
   */
  private UiPersonalDialogResetDeviceNameBinding(@NonNull LinearLayout rootView,
      @NonNull Button dialogQaBtnCancel, @NonNull Button dialogQaBtnOk, @NonNull View dialogQaLine2,
      @NonNull EditText editDeviceName) {
    this.rootView = rootView;
    this.dialogQaBtnCancel = dialogQaBtnCancel;
    this.dialogQaBtnOk = dialogQaBtnOk;
    this.dialogQaLine2 = dialogQaLine2;
    this.editDeviceName = editDeviceName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UiPersonalDialogResetDeviceNameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UiPersonalDialogResetDeviceNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.ui_personal_dialog_reset_device_name, parent, false);
    // Requires a non-null parent when attachToParent is true, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UiPersonalDialogResetDeviceNameBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block so its resource name can be reported.
    int id;
    // The labeled block lets each failed lookup jump past the return to the single shared throw.
    // The ids are checked in this order: cancel, ok, line, then the edit field.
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

      return new UiPersonalDialogResetDeviceNameBinding((LinearLayout) rootView, dialogQaBtnCancel,
          dialogQaBtnOk, dialogQaLine2, editDeviceName);
    }
    // getResourceName turns the numeric id into a readable resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

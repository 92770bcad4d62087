/*
 * Binds the four children of the ui_personal_dialog_confirm_email layout under a LinearLayout
 * root: two buttons, a plain View and an EditText. inflate creates the tree and passes its root to
 * bind. bind resolves each child by id and returns a binding only when all four exist; otherwise
 * it throws, naming the missing id.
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

public final class UiPersonalDialogConfirmEmailBinding implements ViewBinding {
  /**
   * The layout root. bind casts the given view to LinearLayout without checking, so a root of
   * another type throws ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button dialogQaBtnCancel;

  @NonNull
  public final Button dialogQaBtnOk;

  /**
   * Typed as plain View, so the layout may use any view class for this id.
   */
  @NonNull
  public final View dialogQaLine2;

  @NonNull
  public final EditText editDeviceName;

  private UiPersonalDialogConfirmEmailBinding(@NonNull LinearLayout rootView,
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
  public static UiPersonalDialogConfirmEmailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing false to LayoutInflater and calling addView afterwards lets parent shape the root's
   * layout params without the view being attached inside inflate.
   */
  @NonNull
  public static UiPersonalDialogConfirmEmailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.ui_personal_dialog_confirm_email, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run in declared order and stop at the first null. When every view is present, the
   * result holds the same instances as the tree.
   */
  @NonNull
  public static UiPersonalDialogConfirmEmailBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block so its resource name can be reported.
    int id;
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

      return new UiPersonalDialogConfirmEmailBinding((LinearLayout) rootView, dialogQaBtnCancel,
          dialogQaBtnOk, dialogQaLine2, editDeviceName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the children of the ui_personal_dialog_feedback layout under a LinearLayout root: two
 * buttons, a plain View and an XEditText. bind uses the same button and line ids as the
 * confirm-email and reset-device-name bindings, and differs from them only in the id and type of
 * the text field. inflate builds the tree and passes the root to bind, which returns a binding
 * only when all four children are found.
 */
package com.ixvonia.ui.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixvonia.ui.common.R;
import com.ixvonia.ui.common.view.XEditText;

public final class UiPersonalDialogFeedbackBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button dialogQaBtnCancel;

  @NonNull
  public final Button dialogQaBtnOk;

  @NonNull
  public final View dialogQaLine2;

  /**
   * Declared as XEditText, so the view with this id must be that class or a subclass.
   * findChildViewById is generic, so a mismatch surfaces as a ClassCastException at the assignment
   * in bind.
   */
  @NonNull
  public final XEditText editApplicationName;

  private UiPersonalDialogFeedbackBinding(@NonNull LinearLayout rootView,
      @NonNull Button dialogQaBtnCancel, @NonNull Button dialogQaBtnOk, @NonNull View dialogQaLine2,
      @NonNull XEditText editApplicationName) {
    this.rootView = rootView;
    this.dialogQaBtnCancel = dialogQaBtnCancel;
    this.dialogQaBtnOk = dialogQaBtnOk;
    this.dialogQaLine2 = dialogQaLine2;
    this.editApplicationName = editApplicationName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With a null parent, LayoutInflater generates no layout params for the root, so the container
   * it is later added to supplies defaults.
   */
  @NonNull
  public static UiPersonalDialogFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UiPersonalDialogFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.ui_personal_dialog_feedback, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * If edit_application_name is the only absent id, the three earlier lookups succeed and the
   * exception names that id.
   */
  @NonNull
  public static UiPersonalDialogFeedbackBinding bind(@NonNull View rootView) {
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

      id = R.id.edit_application_name;
      XEditText editApplicationName = ViewBindings.findChildViewById(rootView, id);
      if (editApplicationName == null) {
        break missingId;
      }

      return new UiPersonalDialogFeedbackBinding((LinearLayout) rootView, dialogQaBtnCancel,
          dialogQaBtnOk, dialogQaLine2, editApplicationName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

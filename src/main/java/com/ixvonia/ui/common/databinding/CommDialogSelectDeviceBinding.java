/*
 * Binds comm_dialog_select_device, a LinearLayout root with a title, a RecyclerView, an add-device
 * row, a divider, and cancel and OK buttons. inflate builds the view tree and passes its root to
 * bind. bind resolves the six children in order and only then calls the private constructor, so no
 * field is ever null. A missing child stops the sequence with a NullPointerException naming it,
 * and a root that is not a LinearLayout fails the cast at construction.
 */
package com.ixvonia.ui.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixvonia.ui.common.R;

public final class CommDialogSelectDeviceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button dialogQaBtnCancel;

  @NonNull
  public final Button dialogQaBtnOk;

  @NonNull
  public final View dialogQaLine2;

  @NonNull
  public final RelativeLayout layoutAddDevice;

  @NonNull
  public final RecyclerView rvDevice;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private, so every instance comes from bind and therefore holds views already checked to exist.
   */
  private CommDialogSelectDeviceBinding(@NonNull LinearLayout rootView,
      @NonNull Button dialogQaBtnCancel, @NonNull Button dialogQaBtnOk,
      @NonNull View dialogQaLine2, @NonNull RelativeLayout layoutAddDevice,
      @NonNull RecyclerView rvDevice, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.dialogQaBtnCancel = dialogQaBtnCancel;
    this.dialogQaBtnOk = dialogQaBtnOk;
    this.dialogQaLine2 = dialogQaLine2;
    this.layoutAddDevice = layoutAddDevice;
    this.rvDevice = rvDevice;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommDialogSelectDeviceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommDialogSelectDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToParent false still lets the inflater build parent-specific
    // LayoutParams for the root. A null parent leaves them unresolved.
    View root = inflater.inflate(R.layout.comm_dialog_select_device, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommDialogSelectDeviceBinding bind(@NonNull View rootView) {
    // Set before each lookup so the code after the labelled block can name whichever id failed.
    // For example, if dialog_qa_line_2 is absent, id still holds it when the block is left.
    @SuppressWarnings("deprecation")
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

      id = R.id.layout_add_device;
      RelativeLayout layoutAddDevice = ViewBindings.findChildViewById(rootView, id);
      if (layoutAddDevice == null) {
        break missingId;
      }

      id = R.id.rv_device;
      RecyclerView rvDevice = ViewBindings.findChildViewById(rootView, id);
      if (rvDevice == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new CommDialogSelectDeviceBinding((LinearLayout) rootView, dialogQaBtnCancel,
          dialogQaBtnOk, dialogQaLine2, layoutAddDevice, rvDevice, tvTitle);
    }
    // The message is built only on failure, so a successful bind never queries Resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

package com.ixvonia.ui.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixvonia.ui.common.R;

/**
 * Holds typed references to the views of personal_dialog_select_device: the title, the device
 * list and the cancel / ok buttons.
 */
public final class PersonalDialogSelectDeviceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button dialogQaBtnCancel;

  @NonNull
  public final Button dialogQaBtnOk;

  @NonNull
  public final RecyclerView rvDevice;

  @NonNull
  public final TextView tvTitle;

  private PersonalDialogSelectDeviceBinding(@NonNull LinearLayout rootView,
      @NonNull Button dialogQaBtnCancel, @NonNull Button dialogQaBtnOk,
      @NonNull RecyclerView rvDevice, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.dialogQaBtnCancel = dialogQaBtnCancel;
    this.dialogQaBtnOk = dialogQaBtnOk;
    this.rvDevice = rvDevice;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PersonalDialogSelectDeviceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PersonalDialogSelectDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.personal_dialog_select_device, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PersonalDialogSelectDeviceBinding bind(@NonNull View rootView) {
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

      return new PersonalDialogSelectDeviceBinding((LinearLayout) rootView, dialogQaBtnCancel,
          dialogQaBtnOk, rvDevice, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

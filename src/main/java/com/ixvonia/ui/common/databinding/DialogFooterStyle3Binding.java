/*
 * Binds dialog_footer_style_3, a LinearLayout holding cancel and ok TextViews, to final fields
 * using the same ids as the first footer style. inflate builds the views, and bind resolves cancel
 * before ok, so a layout missing both reports cancel.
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

public final class DialogFooterStyle3Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView dialogModalCancel;

  @NonNull
  public final TextView dialogModalOk;

  private DialogFooterStyle3Binding(@NonNull LinearLayout rootView,
      @NonNull TextView dialogModalCancel, @NonNull TextView dialogModalOk) {
    this.rootView = rootView;
    this.dialogModalCancel = dialogModalCancel;
    this.dialogModalOk = dialogModalOk;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFooterStyle3Binding inflate(@NonNull LayoutInflater inflater) {
    // No parent means no parent-derived layout params and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFooterStyle3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false here and attachment happens by hand below; that step dereferences parent,
    // so parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_footer_style_3, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFooterStyle3Binding bind(@NonNull View rootView) {
    int id;
    // id is updated before each search so the error path names the first child not found.
    missingId: {
      id = R.id.dialog_modal_cancel;
      TextView dialogModalCancel = ViewBindings.findChildViewById(rootView, id);
      if (dialogModalCancel == null) {
        break missingId;
      }

      id = R.id.dialog_modal_ok;
      TextView dialogModalOk = ViewBindings.findChildViewById(rootView, id);
      if (dialogModalOk == null) {
        break missingId;
      }

      return new DialogFooterStyle3Binding((LinearLayout) rootView, dialogModalCancel,
          dialogModalOk);
    }
    // Reached only by a break; converts the id to its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

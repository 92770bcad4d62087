/*
 * Gives typed access to the dialog_header_style_2 layout: a FrameLayout root holding a cancel
 * TextView and a title TextView. Inflation goes through the three-argument overload into bind,
 * which looks up each child by ID. If any child is missing, bind throws instead of returning, so
 * every instance it returns has all three fields set.
 */
package com.ixvonia.ui.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixvonia.ui.common.R;

public final class DialogHeaderStyle2Binding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView dialogModalCancel;

  @NonNull
  public final TextView dialogModalTitle;

  private DialogHeaderStyle2Binding(@NonNull FrameLayout rootView,
      @NonNull TextView dialogModalCancel, @NonNull TextView dialogModalTitle) {
    this.rootView = rootView;
    this.dialogModalCancel = dialogModalCancel;
    this.dialogModalTitle = dialogModalTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogHeaderStyle2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogHeaderStyle2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater use parent's layout parameters without adding
    // the view; addView then attaches it, so parent must not be null when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_header_style_2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogHeaderStyle2Binding bind(@NonNull View rootView) {
    // A missing child view breaks out with its ID kept for the error message.
    int id;
    // Lookups run in order, cancel then title. If cancel is found but title is not, id still holds
    // R.id.dialog_modal_title when the block is left, and the message names that resource.
    missingId: {
      id = R.id.dialog_modal_cancel;
      TextView dialogModalCancel = ViewBindings.findChildViewById(rootView, id);
      if (dialogModalCancel == null) {
        break missingId;
      }

      id = R.id.dialog_modal_title;
      TextView dialogModalTitle = ViewBindings.findChildViewById(rootView, id);
      if (dialogModalTitle == null) {
        break missingId;
      }

      // The root is cast only after both children are found; a root that is not a FrameLayout
      // throws ClassCastException here.
      return new DialogHeaderStyle2Binding((FrameLayout) rootView, dialogModalCancel,
          dialogModalTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

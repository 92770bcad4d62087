/*
 * Binds the risk-control dialog layout to typed public fields: a LinearLayout root holding an edit
 * box, two images, a plain view, a loading frame, a selection row and four text views. inflate
 * produces the tree and passes it to bind, which looks up all ten children in the same order as
 * the fields are declared. Only when every one is present does bind call the private constructor.
 * Any gap ends in a NullPointerException carrying the resource name of the first id not found, so
 * later children are never checked.
 */
package com.ixvonia.ui.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixvonia.ui.common.R;

public final class CommonRiskControlDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatEditText etPicVerCode;

  @NonNull
  public final ImageView ivLoading;

  @NonNull
  public final ImageView ivPicCode;

  /**
   * Typed only as View, so a widget of any class under this id satisfies the binding.
   */
  @NonNull
  public final View line;

  @NonNull
  public final FrameLayout llLoading;

  @NonNull
  public final LinearLayout llSelects;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvTips;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private, so instances come only from bind, which has already null-checked every argument.
   */
  private CommonRiskControlDialogBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatEditText etPicVerCode, @NonNull ImageView ivLoading,
      @NonNull ImageView ivPicCode, @NonNull View line, @NonNull FrameLayout llLoading,
      @NonNull LinearLayout llSelects, @NonNull TextView tvCancel, @NonNull TextView tvConfirm,
      @NonNull TextView tvTips, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.etPicVerCode = etPicVerCode;
    this.ivLoading = ivLoading;
    this.ivPicCode = ivPicCode;
    this.line = line;
    this.llLoading = llLoading;
    this.llSelects = llSelects;
    this.tvCancel = tvCancel;
    this.tvConfirm = tvConfirm;
    this.tvTips = tvTips;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommonRiskControlDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonRiskControlDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with parent for layout params but not attached; attachment, when asked for, follows
    // and requires parent to be non-null.
    View root = inflater.inflate(R.layout.common_risk_control_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonRiskControlDialogBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before every lookup so that after a break it still holds the id that
    // failed. For example, if ivPicCode is absent, id equals R.id.ivPicCode and the remaining
    // seven lookups are skipped.
    missingId: {
      id = R.id.etPicVerCode;
      AppCompatEditText etPicVerCode = ViewBindings.findChildViewById(rootView, id);
      if (etPicVerCode == null) {
        break missingId;
      }

      id = R.id.ivLoading;
      ImageView ivLoading = ViewBindings.findChildViewById(rootView, id);
      if (ivLoading == null) {
        break missingId;
      }

      id = R.id.ivPicCode;
      ImageView ivPicCode = ViewBindings.findChildViewById(rootView, id);
      if (ivPicCode == null) {
        break missingId;
      }

      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.llLoading;
      FrameLayout llLoading = ViewBindings.findChildViewById(rootView, id);
      if (llLoading == null) {
        break missingId;
      }

      id = R.id.ll_selects;
      LinearLayout llSelects = ViewBindings.findChildViewById(rootView, id);
      if (llSelects == null) {
        break missingId;
      }

      id = R.id.tvCancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tvConfirm;
      TextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tvTips;
      TextView tvTips = ViewBindings.findChildViewById(rootView, id);
      if (tvTips == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root cast assumes the layout's top element is a LinearLayout; otherwise a
      // ClassCastException is thrown here, after all lookups have passed.
      return new CommonRiskControlDialogBinding((LinearLayout) rootView, etPicVerCode, ivLoading,
          ivPicCode, line, llLoading, llSelects, tvCancel, tvConfirm, tvTips, tvTitle);
    }
    // getResourceName converts the int to a package:id/name string for the message; the failure
    // surfaces as a NullPointerException, not an inflation error.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Wraps the comm_dialog_tip_real_name_verify layout, whose root is a ConstraintLayout, and exposes
 * its confirm and copy buttons, title and three content text views as typed final fields. Callers
 * either inflate the layout through one of the inflate overloads or pass an already inflated root
 * to bind. bind checks each required child in a fixed order and builds the instance only when all
 * are present; getRoot hands back the ConstraintLayout. The first child not found ends binding
 * with a NullPointerException that carries its resource name.
 */
package com.ixvonia.ui.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixvonia.ui.common.R;

public final class CommDialogTipRealNameVerifyBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btnConfirm;

  @NonNull
  public final AppCompatButton btnCopy;

  /**
   * This refers to the root ConstraintLayout itself, not a nested child, so it and getRoot()
   * return the same object.
   */
  @NonNull
  public final ConstraintLayout llRoot;

  @NonNull
  public final AppCompatTextView tvContent1;

  @NonNull
  public final AppCompatTextView tvContent2;

  @NonNull
  public final AppCompatTextView tvContent3;

  @NonNull
  public final AppCompatTextView tvTitle;

  /**
   * Private, so the only way to obtain an instance is through bind, after all of its checks.
   */
  private CommDialogTipRealNameVerifyBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton btnConfirm, @NonNull AppCompatButton btnCopy,
      @NonNull ConstraintLayout llRoot, @NonNull AppCompatTextView tvContent1,
      @NonNull AppCompatTextView tvContent2, @NonNull AppCompatTextView tvContent3,
      @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.btnConfirm = btnConfirm;
    this.btnCopy = btnCopy;
    this.llRoot = llRoot;
    this.tvContent1 = tvContent1;
    this.tvContent2 = tvContent2;
    this.tvContent3 = tvContent3;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommDialogTipRealNameVerifyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommDialogTipRealNameVerifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is left false so that inflate returns the layout root rather than the parent; the
    // parent still supplies layout params, and addView below does the attaching.
    View root = inflater.inflate(R.layout.comm_dialog_tip_real_name_verify, parent, false);
    // When this is true, parent must not be null, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommDialogTipRealNameVerifyBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first so the failure message can name the missing view.
    int id;
    // Lookups run in a fixed order, and the first one that fails decides the error. For example,
    // if both btn_copy and tv_title are absent, the exception names btn_copy.
    missingId: {
      id = R.id.btn_confirm;
      // findChildViewById is generic, so the result is cast to AppCompatButton on assignment; a
      // view of another class under this ID throws ClassCastException here.
      AppCompatButton btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.btn_copy;
      AppCompatButton btnCopy = ViewBindings.findChildViewById(rootView, id);
      if (btnCopy == null) {
        break missingId;
      }

      // No lookup is needed because llRoot is the root; the cast fails if the layout's top element
      // is not a ConstraintLayout.
      ConstraintLayout llRoot = (ConstraintLayout) rootView;

      // The three content text views each have their own ID and are all required; a layout that
      // drops any one of them fails binding.
      id = R.id.tv_content1;
      AppCompatTextView tvContent1 = ViewBindings.findChildViewById(rootView, id);
      if (tvContent1 == null) {
        break missingId;
      }

      id = R.id.tv_content2;
      AppCompatTextView tvContent2 = ViewBindings.findChildViewById(rootView, id);
      if (tvContent2 == null) {
        break missingId;
      }

      id = R.id.tv_content3;
      AppCompatTextView tvContent3 = ViewBindings.findChildViewById(rootView, id);
      if (tvContent3 == null) {
        break missingId;
      }

      id = R.id.tv_title;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new CommDialogTipRealNameVerifyBinding((ConstraintLayout) rootView, btnConfirm,
          btnCopy, llRoot, tvContent1, tvContent2, tvContent3, tvTitle);
    }
    // getResourceName converts the failing integer ID into its readable resource name for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

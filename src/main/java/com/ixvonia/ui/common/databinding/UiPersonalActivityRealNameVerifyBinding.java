/*
 * Gives typed access to the real-name-verification layout: an image view, a text view and a
 * LinearLayoutCompat content area under a ConstraintLayout root. inflate creates the tree from
 * ui_personal_activity_real_name_verify and delegates to bind. bind looks up the three children,
 * casts the root and builds the immutable holder. uiPersonalActivityRealNameVerifyRootView and
 * getRoot() return the same ConstraintLayout.
 */
package com.ixvonia.ui.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixvonia.ui.common.R;

public final class UiPersonalActivityRealNameVerifyBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivNoRealNameVerify;

  @NonNull
  public final LinearLayoutCompat llContent;

  @NonNull
  public final AppCompatTextView tvNoRealNameVerify;

  /**
   * Same object as rootView under its own field name. It is set by casting the root, never by
   * lookup, because findChildViewById does not match the root itself.
   */
  @NonNull
  public final ConstraintLayout uiPersonalActivityRealNameVerifyRootView;

  private UiPersonalActivityRealNameVerifyBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivNoRealNameVerify, @NonNull LinearLayoutCompat llContent,
      @NonNull AppCompatTextView tvNoRealNameVerify,
      @NonNull ConstraintLayout uiPersonalActivityRealNameVerifyRootView) {
    this.rootView = rootView;
    this.ivNoRealNameVerify = ivNoRealNameVerify;
    this.llContent = llContent;
    this.tvNoRealNameVerify = tvNoRealNameVerify;
    this.uiPersonalActivityRealNameVerifyRootView = uiPersonalActivityRealNameVerifyRootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UiPersonalActivityRealNameVerifyBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Creates the tree with no parent, so the root is detached and has no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UiPersonalActivityRealNameVerifyBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is done separately so it can be skipped. attachToParent true with a null parent
    // throws at addView.
    View root = inflater.inflate(R.layout.ui_personal_activity_real_name_verify, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UiPersonalActivityRealNameVerifyBinding bind(@NonNull View rootView) {
    int id;
    // Lookups stop at the first null, and id still holds that view's id for the exception below.
    missingId: {
      id = R.id.iv_no_real_name_verify;
      AppCompatImageView ivNoRealNameVerify = ViewBindings.findChildViewById(rootView, id);
      if (ivNoRealNameVerify == null) {
        break missingId;
      }

      id = R.id.ll_content;
      LinearLayoutCompat llContent = ViewBindings.findChildViewById(rootView, id);
      if (llContent == null) {
        break missingId;
      }

      id = R.id.tv_no_real_name_verify;
      AppCompatTextView tvNoRealNameVerify = ViewBindings.findChildViewById(rootView, id);
      if (tvNoRealNameVerify == null) {
        break missingId;
      }

      // Runs only after all three children were found. It throws ClassCastException if the root is
      // not a ConstraintLayout, and it does not change id.
      ConstraintLayout uiPersonalActivityRealNameVerifyRootView = (ConstraintLayout) rootView;

      return new UiPersonalActivityRealNameVerifyBinding((ConstraintLayout) rootView,
          ivNoRealNameVerify, llContent, tvNoRealNameVerify,
          uiPersonalActivityRealNameVerifyRootView);
    }
    // Example: a tree with the image and content area but no tv_no_real_name_verify passes two
    // checks, then reports "<package>:id/tv_no_real_name_verify".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

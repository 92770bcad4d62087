/*
 * Binds the login_activity_forgot_password layout: a title, three plain line views, and two
 * LinearLayout rows for finding by email or by phone, each with a label. Either inflate overload
 * passes the new root to bind. bind requires every child, reports the first absent one by resource
 * name, and otherwise returns an instance with the ConstraintLayout root.
 */
package com.ixvonia.ui.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixvonia.ui.common.R;

public final class LoginActivityForgotPasswordBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Held as plain View, so any widget class under this id is accepted without a cast failure.
   */
  @NonNull
  public final View lineOne;

  @NonNull
  public final View lineThree;

  @NonNull
  public final View lineTwo;

  /**
   * Held as LinearLayout, so the view under llFindByEmail must be one or the assignment in bind
   * throws ClassCastException.
   */
  @NonNull
  public final LinearLayout llFindByEmail;

  @NonNull
  public final LinearLayout llFindByPhone;

  @NonNull
  public final TextView tvFindByEmail;

  @NonNull
  public final TextView tvFindByPhone;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private so that an instance exists only after every lookup in bind has succeeded.
   */
  private LoginActivityForgotPasswordBinding(@NonNull ConstraintLayout rootView,
      @NonNull View lineOne, @NonNull View lineThree, @NonNull View lineTwo,
      @NonNull LinearLayout llFindByEmail, @NonNull LinearLayout llFindByPhone,
      @NonNull TextView tvFindByEmail, @NonNull TextView tvFindByPhone,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.lineOne = lineOne;
    this.lineThree = lineThree;
    this.lineTwo = lineTwo;
    this.llFindByEmail = llFindByEmail;
    this.llFindByPhone = llFindByPhone;
    this.tvFindByEmail = tvFindByEmail;
    this.tvFindByPhone = tvFindByPhone;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LoginActivityForgotPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoginActivityForgotPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; addView below runs only when attachToParent is true,
    // and it needs a non-null parent.
    View root = inflater.inflate(R.layout.login_activity_forgot_password, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoginActivityForgotPasswordBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id kept for the error message.
    int id;
    // Order is lineOne, lineThree, lineTwo, then the rows and text views. If lineTwo and lineThree
    // are both absent, the error names lineThree, because it is checked first.
    missingId: {
      id = R.id.lineOne;
      View lineOne = ViewBindings.findChildViewById(rootView, id);
      if (lineOne == null) {
        break missingId;
      }

      id = R.id.lineThree;
      View lineThree = ViewBindings.findChildViewById(rootView, id);
      if (lineThree == null) {
        break missingId;
      }

      id = R.id.lineTwo;
      View lineTwo = ViewBindings.findChildViewById(rootView, id);
      if (lineTwo == null) {
        break missingId;
      }

      id = R.id.llFindByEmail;
      LinearLayout llFindByEmail = ViewBindings.findChildViewById(rootView, id);
      if (llFindByEmail == null) {
        break missingId;
      }

      id = R.id.llFindByPhone;
      LinearLayout llFindByPhone = ViewBindings.findChildViewById(rootView, id);
      if (llFindByPhone == null) {
        break missingId;
      }

      id = R.id.tvFindByEmail;
      TextView tvFindByEmail = ViewBindings.findChildViewById(rootView, id);
      if (tvFindByEmail == null) {
        break missingId;
      }

      id = R.id.tvFindByPhone;
      TextView tvFindByPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvFindByPhone == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout; otherwise this cast throws after all eight children
      // were found.
      return new LoginActivityForgotPasswordBinding((ConstraintLayout) rootView, lineOne, lineThree,
          lineTwo, llFindByEmail, llFindByPhone, tvFindByEmail, tvFindByPhone, tvTitle);
    }
    // The id left from the failed lookup becomes its resource name in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the order send-email layout, a ConstraintLayout root with a split line and five TextViews,
 * to typed fields. inflate builds the tree from R.layout.ui_personal_order_send_email and hands
 * the root to bind. bind resolves the six children by id in a fixed order and throws on the first
 * one absent. Every field is final and non-null once construction succeeds.
 */
package com.ixvonia.ui.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixvonia.ui.common.R;

/**
 * {@link ViewBinding} for {@code res/layout/ui_personal_order_send_email.xml}
 */
public final class UiPersonalOrderSendEmailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A plain View, so any view type with email_split_line satisfies the lookup.
   */
  @NonNull
  public final View emailSplitLine;

  @NonNull
  public final TextView tvEmail;

  @NonNull
  public final TextView tvSendEmail;

  @NonNull
  public final TextView tvSendEmailInfo;

  @NonNull
  public final TextView tvSendEmailStatus;

  @NonNull
  public final TextView tvUserGuide;

  private UiPersonalOrderSendEmailBinding(@NonNull ConstraintLayout rootView,
      @NonNull View emailSplitLine, @NonNull TextView tvEmail, @NonNull TextView tvSendEmail,
      @NonNull TextView tvSendEmailInfo, @NonNull TextView tvSendEmailStatus,
      @NonNull TextView tvUserGuide) {
    this.rootView = rootView;
    this.emailSplitLine = emailSplitLine;
    this.tvEmail = tvEmail;
    this.tvSendEmail = tvSendEmail;
    this.tvSendEmailInfo = tvSendEmailInfo;
    this.tvSendEmailStatus = tvSendEmailStatus;
    this.tvUserGuide = tvUserGuide;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UiPersonalOrderSendEmailBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's XML layout params are dropped; a container adding the view later
    // must supply params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UiPersonalOrderSendEmailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to produce fitting layout params. Attachment is deferred to the next
    // step, so bind receives the inflated root and not the parent.
    View root = inflater.inflate(R.layout.ui_personal_order_send_email, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UiPersonalOrderSendEmailBinding bind(@NonNull View rootView) {
    // On the first missing view, breaks out with its id for the error message.
    int id;
    // The lookups run email_split_line, tv_email, tv_send_email, tv_send_email_info,
    // tv_send_email_status, tv_user_guide. If, say, tv_email and tv_user_guide are both missing,
    // only tv_email is reported.
    missingId: {
      id = R.id.email_split_line;
      View emailSplitLine = ViewBindings.findChildViewById(rootView, id);
      if (emailSplitLine == null) {
        break missingId;
      }

      id = R.id.tv_email;
      TextView tvEmail = ViewBindings.findChildViewById(rootView, id);
      if (tvEmail == null) {
        break missingId;
      }

      id = R.id.tv_send_email;
      TextView tvSendEmail = ViewBindings.findChildViewById(rootView, id);
      if (tvSendEmail == null) {
        break missingId;
      }

      id = R.id.tv_send_email_info;
      TextView tvSendEmailInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvSendEmailInfo == null) {
        break missingId;
      }

      id = R.id.tv_send_email_status;
      TextView tvSendEmailStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvSendEmailStatus == null) {
        break missingId;
      }

      id = R.id.tv_user_guide;
      TextView tvUserGuide = ViewBindings.findChildViewById(rootView, id);
      if (tvUserGuide == null) {
        break missingId;
      }

      // Throws ClassCastException unless the root is a ConstraintLayout, even after all six
      // lookups pass.
      return new UiPersonalOrderSendEmailBinding((ConstraintLayout) rootView, emailSplitLine,
          tvEmail, tvSendEmail, tvSendEmailInfo, tvSendEmailStatus, tvUserGuide);
    }
    // Reached only by a break. The resource name of the failed id makes the exception point to the
    // exact view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

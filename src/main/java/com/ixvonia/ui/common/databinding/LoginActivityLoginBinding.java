/*
 * Binds the login_activity_login layout: a close icon, a logo, rows for phone, email and Google
 * sign-in, a login row, an agreement checkbox with its row and text, and guest and main-login text
 * views. Inflating hands the root to bind. bind looks up each required child, throws naming the
 * first absent one, and otherwise returns one instance. Unlike the children, container is not
 * looked up; it is the root itself, so getRoot and container give the same LinearLayout.
 */
package com.ixvonia.ui.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixvonia.ui.common.R;

public final class LoginActivityLoginBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * A LinearLayout, not a Button, so the view under btnLogin must be a LinearLayout or the
   * assignment in bind throws ClassCastException.
   */
  @NonNull
  public final LinearLayout btnLogin;

  /**
   * Needs an AppCompatCheckBox or a subclass under cb_agreement, because of the cast at
   * assignment.
   */
  @NonNull
  public final AppCompatCheckBox cbAgreement;

  /**
   * The same object as rootView, filled from the root rather than from an id lookup.
   */
  @NonNull
  public final LinearLayout container;

  @NonNull
  public final ImageView imgClose;

  @NonNull
  public final ImageView imgGoogle;

  @NonNull
  public final LinearLayout layoutEmail;

  @NonNull
  public final LinearLayout layoutGoogle;

  @NonNull
  public final LinearLayout layoutPhone;

  @NonNull
  public final ImageView loginLogo;

  @NonNull
  public final RelativeLayout rlAllRead;

  @NonNull
  public final TextView tvAllRead;

  @NonNull
  public final TextView tvGuest;

  @NonNull
  public final TextView tvMainLogin;

  /**
   * The first and fourth arguments are the same root view in every call made by bind.
   */
  private LoginActivityLoginBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout btnLogin, @NonNull AppCompatCheckBox cbAgreement,
      @NonNull LinearLayout container, @NonNull ImageView imgClose, @NonNull ImageView imgGoogle,
      @NonNull LinearLayout layoutEmail, @NonNull LinearLayout layoutGoogle,
      @NonNull LinearLayout layoutPhone, @NonNull ImageView loginLogo,
      @NonNull RelativeLayout rlAllRead, @NonNull TextView tvAllRead, @NonNull TextView tvGuest,
      @NonNull TextView tvMainLogin) {
    this.rootView = rootView;
    this.btnLogin = btnLogin;
    this.cbAgreement = cbAgreement;
    this.container = container;
    this.imgClose = imgClose;
    this.imgGoogle = imgGoogle;
    this.layoutEmail = layoutEmail;
    this.layoutGoogle = layoutGoogle;
    this.layoutPhone = layoutPhone;
    this.loginLogo = loginLogo;
    this.rlAllRead = rlAllRead;
    this.tvAllRead = tvAllRead;
    this.tvGuest = tvGuest;
    this.tvMainLogin = tvMainLogin;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LoginActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoginActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; with attachToParent true it must be non-null for
    // addView.
    View root = inflater.inflate(R.layout.login_activity_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoginActivityLoginBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id kept for the error message.
    int id;
    // Checks run in field order. If btnLogin is absent, the error names it before any other view,
    // even when others are absent too.
    missingId: {
      id = R.id.btnLogin;
      LinearLayout btnLogin = ViewBindings.findChildViewById(rootView, id);
      if (btnLogin == null) {
        break missingId;
      }

      id = R.id.cb_agreement;
      AppCompatCheckBox cbAgreement = ViewBindings.findChildViewById(rootView, id);
      if (cbAgreement == null) {
        break missingId;
      }

      // This cast comes after the first two lookups. On a root that is not a LinearLayout, a
      // missing btnLogin or cb_agreement raises NullPointerException first; otherwise
      // ClassCastException is thrown here.
      LinearLayout container = (LinearLayout) rootView;

      id = R.id.img_close;
      ImageView imgClose = ViewBindings.findChildViewById(rootView, id);
      if (imgClose == null) {
        break missingId;
      }

      id = R.id.img_google;
      ImageView imgGoogle = ViewBindings.findChildViewById(rootView, id);
      if (imgGoogle == null) {
        break missingId;
      }

      id = R.id.layout_email;
      LinearLayout layoutEmail = ViewBindings.findChildViewById(rootView, id);
      if (layoutEmail == null) {
        break missingId;
      }

      id = R.id.layout_google;
      LinearLayout layoutGoogle = ViewBindings.findChildViewById(rootView, id);
      if (layoutGoogle == null) {
        break missingId;
      }

      id = R.id.layout_phone;
      LinearLayout layoutPhone = ViewBindings.findChildViewById(rootView, id);
      if (layoutPhone == null) {
        break missingId;
      }

      id = R.id.login_logo;
      ImageView loginLogo = ViewBindings.findChildViewById(rootView, id);
      if (loginLogo == null) {
        break missingId;
      }

      // The row and its text view are two separate lookups, so each needs its own id.
      id = R.id.rlAllRead;
      RelativeLayout rlAllRead = ViewBindings.findChildViewById(rootView, id);
      if (rlAllRead == null) {
        break missingId;
      }

      id = R.id.tvAllRead;
      TextView tvAllRead = ViewBindings.findChildViewById(rootView, id);
      if (tvAllRead == null) {
        break missingId;
      }

      id = R.id.tv_guest;
      TextView tvGuest = ViewBindings.findChildViewById(rootView, id);
      if (tvGuest == null) {
        break missingId;
      }

      id = R.id.tv_main_login;
      TextView tvMainLogin = ViewBindings.findChildViewById(rootView, id);
      if (tvMainLogin == null) {
        break missingId;
      }

      // container fills both the root slot and the container field.
      return new LoginActivityLoginBinding(container, btnLogin, cbAgreement, container, imgClose,
          imgGoogle, layoutEmail, layoutGoogle, layoutPhone, loginLogo, rlAllRead, tvAllRead,
          tvGuest, tvMainLogin);
    }
    // Only a failed lookup reaches here. The error comes from the id of the first absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

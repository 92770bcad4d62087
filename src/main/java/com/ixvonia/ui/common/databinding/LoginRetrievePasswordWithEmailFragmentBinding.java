/*
 * Binds the children of the login_retrieve_password_with_email_fragment layout, whose root is a
 * ConstraintLayout: a next button, an account input and its TextInputLayout, two line views and
 * two text views. Both inflate overloads end in bind. bind resolves the seven ids in a fixed order
 * and throws on the first missing one; otherwise it builds the binding through the private
 * constructor.
 */
package com.ixvonia.ui.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.ixvonia.ui.common.R;

public final class LoginRetrievePasswordWithEmailFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnNext;

  /**
   * The Material edit text found under etAccount. tlEtAccount is looked up separately, so this
   * class does not check how the two are nested.
   */
  @NonNull
  public final TextInputEditText etAccount;

  @NonNull
  public final View lineOne;

  @NonNull
  public final View lineTwo;

  @NonNull
  public final TextInputLayout tlEtAccount;

  @NonNull
  public final TextView tvTipsInfo;

  @NonNull
  public final TextView tvTitle;

  private LoginRetrievePasswordWithEmailFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnNext, @NonNull TextInputEditText etAccount, @NonNull View lineOne,
      @NonNull View lineTwo, @NonNull TextInputLayout tlEtAccount, @NonNull TextView tvTipsInfo,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnNext = btnNext;
    this.etAccount = etAccount;
    this.lineOne = lineOne;
    this.lineTwo = lineTwo;
    this.tlEtAccount = tlEtAccount;
    this.tvTipsInfo = tvTipsInfo;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LoginRetrievePasswordWithEmailFragmentBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoginRetrievePasswordWithEmailFragmentBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters to the root; a null parent gives a root without
    // them.
    View root = inflater.inflate(R.layout.login_retrieve_password_with_email_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoginRetrievePasswordWithEmailFragmentBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id first, so a break leaves the failing id in place. With btnNext present
    // and etAccount absent, the exception names etAccount.
    missingId: {
      id = R.id.btnNext;
      Button btnNext = ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.etAccount;
      TextInputEditText etAccount = ViewBindings.findChildViewById(rootView, id);
      if (etAccount == null) {
        break missingId;
      }

      id = R.id.lineOne;
      View lineOne = ViewBindings.findChildViewById(rootView, id);
      if (lineOne == null) {
        break missingId;
      }

      id = R.id.lineTwo;
      View lineTwo = ViewBindings.findChildViewById(rootView, id);
      if (lineTwo == null) {
        break missingId;
      }

      id = R.id.tl_etAccount;
      TextInputLayout tlEtAccount = ViewBindings.findChildViewById(rootView, id);
      if (tlEtAccount == null) {
        break missingId;
      }

      id = R.id.tvTipsInfo;
      TextView tvTipsInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvTipsInfo == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all seven children were found; a root of another type throws
      // ClassCastException at the cast.
      return new LoginRetrievePasswordWithEmailFragmentBinding((ConstraintLayout) rootView, btnNext,
          etAccount, lineOne, lineTwo, tlEtAccount, tvTipsInfo, tvTitle);
    }
    // getResourceName yields the package-qualified name of the id. That name is appended to the
    // fixed message and thrown as a NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

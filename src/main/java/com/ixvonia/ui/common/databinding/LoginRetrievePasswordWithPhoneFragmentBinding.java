/*
 * Wraps the inflated login_retrieve_password_with_phone_fragment layout and holds a typed
 * reference to each of its fourteen named child views, plus the ConstraintLayout root. Callers
 * either inflate through one of the two inflate methods or pass an existing view to bind. Both
 * paths end in bind, which looks up every child by id and passes them all to the private
 * constructor. Every reference is final, so once built the binding holds no reassignable state,
 * although the views it points to can still change.
 */
package com.ixvonia.ui.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.ixvonia.ui.common.R;

public final class LoginRetrievePasswordWithPhoneFragmentBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which returns it typed as ConstraintLayout
   * rather than as a plain View.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnNext;

  @NonNull
  public final TextView countryCodeTip;

  @NonNull
  public final TextInputEditText etAccount;

  @NonNull
  public final ImageView ivPullDownRow;

  @NonNull
  public final View lineOneLeft;

  @NonNull
  public final View lineOneRight;

  @NonNull
  public final View lineTwoLeft;

  @NonNull
  public final View lineTwoRight;

  @NonNull
  public final LinearLayout llCountryCode;

  /**
   * Looked up with R.id.tl_etAccount, whose spelling differs from this field name, so search for
   * the id in that form.
   */
  @NonNull
  public final TextInputLayout tlEtAccount;

  @NonNull
  public final TextView tvCountryCode;

  @NonNull
  public final TextView tvPlusSymbol;

  @NonNull
  public final TextView tvTipsInfo;

  @NonNull
  public final TextView tvTitle;

  private LoginRetrievePasswordWithPhoneFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnNext, @NonNull TextView countryCodeTip,
      @NonNull TextInputEditText etAccount, @NonNull ImageView ivPullDownRow,
      @NonNull View lineOneLeft, @NonNull View lineOneRight, @NonNull View lineTwoLeft,
      @NonNull View lineTwoRight, @NonNull LinearLayout llCountryCode,
      @NonNull TextInputLayout tlEtAccount, @NonNull TextView tvCountryCode,
      @NonNull TextView tvPlusSymbol, @NonNull TextView tvTipsInfo, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnNext = btnNext;
    this.countryCodeTip = countryCodeTip;
    this.etAccount = etAccount;
    this.ivPullDownRow = ivPullDownRow;
    this.lineOneLeft = lineOneLeft;
    this.lineOneRight = lineOneRight;
    this.lineTwoLeft = lineTwoLeft;
    this.lineTwoRight = lineTwoRight;
    this.llCountryCode = llCountryCode;
    this.tlEtAccount = tlEtAccount;
    this.tvCountryCode = tvCountryCode;
    this.tvPlusSymbol = tvPlusSymbol;
    this.tvTipsInfo = tvTipsInfo;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LoginRetrievePasswordWithPhoneFragmentBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Passes no parent, so the root is inflated without a parent to build its layout params from.
    // The result is left detached for the caller to add.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoginRetrievePasswordWithPhoneFragmentBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, even when attachToParent is true. The parent is
    // still passed so the root's layout_ attributes become params of the parent's type. The view
    // is then added by hand below, so that this method returns the layout root rather than parent.
    View root = inflater.inflate(R.layout.login_retrieve_password_with_phone_fragment, parent, false);
    // If attachToParent is true while parent is null, parent.addView throws a
    // NullPointerException, so true must be paired with a real parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoginRetrievePasswordWithPhoneFragmentBinding bind(@NonNull View rootView) {
    // id always holds the id currently being looked up, so when a check breaks out of the block it
    // still names the view that was missing.
    int id;
    // Lookups run in the listed order and the first null exits the block. For example, if btnNext
    // is found but countryCodeTip is not, id equals R.id.countryCodeTip at the break and the later
    // views are never searched.
    missingId: {
      id = R.id.btnNext;
      // findChildViewById is generic, so assigning to Button is an unchecked cast. A view with
      // this id of another class throws ClassCastException on assignment instead of reaching the
      // null check.
      Button btnNext = ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.countryCodeTip;
      TextView countryCodeTip = ViewBindings.findChildViewById(rootView, id);
      if (countryCodeTip == null) {
        break missingId;
      }

      id = R.id.etAccount;
      TextInputEditText etAccount = ViewBindings.findChildViewById(rootView, id);
      if (etAccount == null) {
        break missingId;
      }

      id = R.id.ivPullDownRow;
      ImageView ivPullDownRow = ViewBindings.findChildViewById(rootView, id);
      if (ivPullDownRow == null) {
        break missingId;
      }

      id = R.id.lineOneLeft;
      View lineOneLeft = ViewBindings.findChildViewById(rootView, id);
      if (lineOneLeft == null) {
        break missingId;
      }

      id = R.id.lineOneRight;
      View lineOneRight = ViewBindings.findChildViewById(rootView, id);
      if (lineOneRight == null) {
        break missingId;
      }

      id = R.id.lineTwoLeft;
      View lineTwoLeft = ViewBindings.findChildViewById(rootView, id);
      if (lineTwoLeft == null) {
        break missingId;
      }

      id = R.id.lineTwoRight;
      View lineTwoRight = ViewBindings.findChildViewById(rootView, id);
      if (lineTwoRight == null) {
        break missingId;
      }

      id = R.id.llCountryCode;
      LinearLayout llCountryCode = ViewBindings.findChildViewById(rootView, id);
      if (llCountryCode == null) {
        break missingId;
      }

      id = R.id.tl_etAccount;
      TextInputLayout tlEtAccount = ViewBindings.findChildViewById(rootView, id);
      if (tlEtAccount == null) {
        break missingId;
      }

      id = R.id.tvCountryCode;
      TextView tvCountryCode = ViewBindings.findChildViewById(rootView, id);
      if (tvCountryCode == null) {
        break missingId;
      }

      id = R.id.tvPlusSymbol;
      TextView tvPlusSymbol = ViewBindings.findChildViewById(rootView, id);
      if (tvPlusSymbol == null) {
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

      // The cast to ConstraintLayout happens only after all fourteen lookups succeed, so a wrong
      // root type shows up as a ClassCastException only when no id is missing.
      return new LoginRetrievePasswordWithPhoneFragmentBinding((ConstraintLayout) rootView, btnNext,
          countryCodeTip, etAccount, ivPullDownRow, lineOneLeft, lineOneRight, lineTwoLeft,
          lineTwoRight, llCountryCode, tlEtAccount, tvCountryCode, tvPlusSymbol, tvTipsInfo,
          tvTitle);
    }
    // Reached only by a break. getResourceName turns the numeric id into its package:type/entry
    // name for the message, and the method throws rather than returning a partial binding.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

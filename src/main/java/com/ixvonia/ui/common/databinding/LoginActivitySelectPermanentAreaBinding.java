/*
 * Holds typed references to the children of the login_activity_select_permanent_area layout, so
 * callers need no lookups of their own. Either inflate overload creates the layout and hands its
 * root to bind. bind finds each required child by id, casts the root to ConstraintLayout and
 * passes everything to the private constructor. bind can also be called on a view that is already
 * inflated.
 */
package com.ixvonia.ui.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixvonia.ui.common.R;

public final class LoginActivitySelectPermanentAreaBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnNext;

  @NonNull
  public final View lineOne;

  @NonNull
  public final View lineTwo;

  @NonNull
  public final LinearLayout llSelectPermanentArea;

  /**
   * Typed as AppCompatImageView and found under R.id.tv_country. LoginItemCountryCodeBinding binds
   * the same id as an AppCompatTextView, which works because each lookup searches only the
   * descendants of its own root.
   */
  @NonNull
  public final AppCompatImageView tvCountry;

  @NonNull
  public final TextView tvNewAccountRegister;

  @NonNull
  public final TextView tvPleaseChecked;

  @NonNull
  public final TextView tvPleaseCheckedTip;

  @NonNull
  public final TextView tvSelectCountryName;

  @NonNull
  public final TextView tvSelectPermanentArea;

  private LoginActivitySelectPermanentAreaBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnNext, @NonNull View lineOne, @NonNull View lineTwo,
      @NonNull LinearLayout llSelectPermanentArea, @NonNull AppCompatImageView tvCountry,
      @NonNull TextView tvNewAccountRegister, @NonNull TextView tvPleaseChecked,
      @NonNull TextView tvPleaseCheckedTip, @NonNull TextView tvSelectCountryName,
      @NonNull TextView tvSelectPermanentArea) {
    this.rootView = rootView;
    this.btnNext = btnNext;
    this.lineOne = lineOne;
    this.lineTwo = lineTwo;
    this.llSelectPermanentArea = llSelectPermanentArea;
    this.tvCountry = tvCountry;
    this.tvNewAccountRegister = tvNewAccountRegister;
    this.tvPleaseChecked = tvPleaseChecked;
    this.tvPleaseCheckedTip = tvPleaseCheckedTip;
    this.tvSelectCountryName = tvSelectCountryName;
    this.tvSelectPermanentArea = tvSelectPermanentArea;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for inflating with no parent, so the returned root gets no layout parameters from a
   * container and is attached nowhere until the caller adds it.
   */
  @NonNull
  public static LoginActivitySelectPermanentAreaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is passed to LayoutInflater but attachToRoot is always false, so the parent only
   * supplies layout parameters; attaching is done afterwards by an explicit addView. When
   * attachToParent is true, parent must be non-null because addView is called on it.
   */
  @NonNull
  public static LoginActivitySelectPermanentAreaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.login_activity_select_permanent_area, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any addView, so a missing child id throws only after the root has already
    // been added to the parent.
    return bind(root);
  }

  @NonNull
  public static LoginActivitySelectPermanentAreaBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets every failed lookup leave by break to one shared error path. id is
    // assigned before each lookup, so after a break it still holds the id that was not found.
    missingId: {
      id = R.id.btnNext;
      Button btnNext = ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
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

      id = R.id.llSelectPermanentArea;
      LinearLayout llSelectPermanentArea = ViewBindings.findChildViewById(rootView, id);
      if (llSelectPermanentArea == null) {
        break missingId;
      }

      id = R.id.tv_country;
      AppCompatImageView tvCountry = ViewBindings.findChildViewById(rootView, id);
      if (tvCountry == null) {
        break missingId;
      }

      id = R.id.tvNewAccountRegister;
      TextView tvNewAccountRegister = ViewBindings.findChildViewById(rootView, id);
      if (tvNewAccountRegister == null) {
        break missingId;
      }

      id = R.id.tvPleaseChecked;
      TextView tvPleaseChecked = ViewBindings.findChildViewById(rootView, id);
      if (tvPleaseChecked == null) {
        break missingId;
      }

      id = R.id.tvPleaseChecked_tip;
      TextView tvPleaseCheckedTip = ViewBindings.findChildViewById(rootView, id);
      if (tvPleaseCheckedTip == null) {
        break missingId;
      }

      id = R.id.tvSelectCountryName;
      TextView tvSelectCountryName = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectCountryName == null) {
        break missingId;
      }

      id = R.id.tvSelectPermanentArea;
      TextView tvSelectPermanentArea = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectPermanentArea == null) {
        break missingId;
      }

      // Reached only after all ten lookups succeed; the cast throws ClassCastException if the root
      // is not a ConstraintLayout.
      return new LoginActivitySelectPermanentAreaBinding((ConstraintLayout) rootView, btnNext,
          lineOne, lineTwo, llSelectPermanentArea, tvCountry, tvNewAccountRegister,
          tvPleaseChecked, tvPleaseCheckedTip, tvSelectCountryName, tvSelectPermanentArea);
    }
    // getResourceName turns the numeric id into its package:type/entry name, so the message names
    // the absent view. If tvPleaseChecked_tip were missing, the message would end in
    // id/tvPleaseChecked_tip.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

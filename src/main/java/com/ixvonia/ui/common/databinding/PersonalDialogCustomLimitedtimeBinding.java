/*
 * Gives typed access to layout personal_dialog_custom_limitedtime, whose root is a
 * ConstraintLayout. The binding stores the root, a Button, a nested ConstraintLayout, an ImageView
 * and three TextViews. inflate creates the tree and hands it to bind. bind looks up the six
 * children in a fixed order and builds the binding only when all are present, otherwise it throws
 * naming the first missing one. Unlike the LinearLayout-rooted bindings, getRoot here returns a
 * ConstraintLayout, so callers get that type without a cast.
 */
package com.ixvonia.ui.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixvonia.ui.common.R;

public final class PersonalDialogCustomLimitedtimeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnGoBuy;

  /**
   * A ConstraintLayout nested under the root, separate from rootView. Its own children, if any,
   * are not bound as fields here, so reaching them needs a lookup on this view.
   */
  @NonNull
  public final ConstraintLayout clRemainingTime;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final TextView tvDays;

  @NonNull
  public final TextView tvServiceValidityPeriod;

  @NonNull
  public final TextView tvUnit;

  /**
   * Private, so instances come only from bind. Each field is final and non-null once bind has
   * returned.
   */
  private PersonalDialogCustomLimitedtimeBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnGoBuy, @NonNull ConstraintLayout clRemainingTime,
      @NonNull ImageView ivClose, @NonNull TextView tvDays,
      @NonNull TextView tvServiceValidityPeriod, @NonNull TextView tvUnit) {
    this.rootView = rootView;
    this.btnGoBuy = btnGoBuy;
    this.clRemainingTime = clRemainingTime;
    this.ivClose = ivClose;
    this.tvDays = tvDays;
    this.tvServiceValidityPeriod = tvServiceValidityPeriod;
    this.tvUnit = tvUnit;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PersonalDialogCustomLimitedtimeBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces a root with no parent; the caller attaches it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PersonalDialogCustomLimitedtimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if given, only shapes the root's layout parameters. Attaching is always done in
    // the next step, so the returned view is the ConstraintLayout root itself.
    View root = inflater.inflate(R.layout.personal_dialog_custom_limitedtime, parent, false);
    // When true, the parent must not be null, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PersonalDialogCustomLimitedtimeBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      // The order here fixes which id is reported. If btn_go_buy and iv_close are both absent, the
      // message names btn_go_buy.
      id = R.id.btn_go_buy;
      Button btnGoBuy = ViewBindings.findChildViewById(rootView, id);
      if (btnGoBuy == null) {
        break missingId;
      }

      // Looked up by id like any leaf view, and typed as ConstraintLayout. A view of another type
      // under this id throws ClassCastException rather than the missing-view error.
      id = R.id.cl_remaining_time;
      ConstraintLayout clRemainingTime = ViewBindings.findChildViewById(rootView, id);
      if (clRemainingTime == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.tv_days;
      TextView tvDays = ViewBindings.findChildViewById(rootView, id);
      if (tvDays == null) {
        break missingId;
      }

      id = R.id.tv_service_validity_period;
      TextView tvServiceValidityPeriod = ViewBindings.findChildViewById(rootView, id);
      if (tvServiceValidityPeriod == null) {
        break missingId;
      }

      id = R.id.tv_unit;
      TextView tvUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvUnit == null) {
        break missingId;
      }

      // This cast requires the layout root to be a ConstraintLayout; a different root type fails
      // here even when every child was found.
      return new PersonalDialogCustomLimitedtimeBinding((ConstraintLayout) rootView, btnGoBuy,
          clRemainingTime, ivClose, tvDays, tvServiceValidityPeriod, tvUnit);
    }
    // id still holds the id that returned null, and getResourceName yields its package:id/name
    // form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

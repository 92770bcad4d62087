/*
 * Binds comm_view_pay_account_new, a LinearLayoutCompat holding three AppCompatTextView fields,
 * tvBalance, tvFreeze and tvType, with no icon or selector. Both inflate overloads hand the
 * inflated root to bind. bind fetches the three views in order and throws naming the first one
 * missing.
 */
package com.ixvonia.ui.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixvonia.ui.common.R;

public final class CommViewPayAccountNewBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  /**
   * The view with id tv_balance must be an AppCompatTextView or a subclass, or the assignment in
   * bind throws ClassCastException, and the same holds for the two fields below.
   */
  @NonNull
  public final AppCompatTextView tvBalance;

  @NonNull
  public final AppCompatTextView tvFreeze;

  @NonNull
  public final AppCompatTextView tvType;

  private CommViewPayAccountNewBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatTextView tvBalance, @NonNull AppCompatTextView tvFreeze,
      @NonNull AppCompatTextView tvType) {
    this.rootView = rootView;
    this.tvBalance = tvBalance;
    this.tvFreeze = tvFreeze;
    this.tvType = tvType;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static CommViewPayAccountNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommViewPayAccountNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes layout params, and a true attachToParent adds the root afterwards,
    // which requires a non-null parent.
    View root = inflater.inflate(R.layout.comm_view_pay_account_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommViewPayAccountNewBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // Checked in the order tv_balance, tv_freeze, tv_type, so a layout missing both tv_freeze
      // and tv_type reports tv_freeze.
      id = R.id.tv_balance;
      AppCompatTextView tvBalance = ViewBindings.findChildViewById(rootView, id);
      if (tvBalance == null) {
        break missingId;
      }

      id = R.id.tv_freeze;
      AppCompatTextView tvFreeze = ViewBindings.findChildViewById(rootView, id);
      if (tvFreeze == null) {
        break missingId;
      }

      id = R.id.tv_type;
      AppCompatTextView tvType = ViewBindings.findChildViewById(rootView, id);
      if (tvType == null) {
        break missingId;
      }

      // The root must be a LinearLayoutCompat, since getRoot returns that type and the cast here
      // enforces it.
      return new CommViewPayAccountNewBinding((LinearLayoutCompat) rootView, tvBalance, tvFreeze,
          tvType);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

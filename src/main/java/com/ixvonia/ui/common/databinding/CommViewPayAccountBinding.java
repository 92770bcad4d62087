/*
 * Binds comm_view_pay_account, a RelativeLayout row with an icon, a RadioButton selector and three
 * text views: tvType, tvBalance and tvFreeze. Inflation passes the root to bind, which resolves
 * all five children in a fixed order and throws a NullPointerException naming the first missing
 * one. The binding holds the view references only and sets no text or checked state.
 */
package com.ixvonia.ui.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixvonia.ui.common.R;

public final class CommViewPayAccountBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final RadioButton rbSelector;

  @NonNull
  public final TextView tvBalance;

  @NonNull
  public final TextView tvFreeze;

  @NonNull
  public final TextView tvType;

  private CommViewPayAccountBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivIcon,
      @NonNull RadioButton rbSelector, @NonNull TextView tvBalance, @NonNull TextView tvFreeze,
      @NonNull TextView tvType) {
    this.rootView = rootView;
    this.ivIcon = ivIcon;
    this.rbSelector = rbSelector;
    this.tvBalance = tvBalance;
    this.tvFreeze = tvFreeze;
    this.tvType = tvType;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommViewPayAccountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommViewPayAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only, and attachToParent true adds the root with addView,
    // which needs a non-null parent.
    View root = inflater.inflate(R.layout.comm_view_pay_account, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommViewPayAccountBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // The order is iv_icon, rb_selector, tv_balance, tv_freeze, tv_type, so with rb_selector and
      // tv_type both missing the message names rb_selector.
      id = R.id.iv_icon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.rb_selector;
      RadioButton rbSelector = ViewBindings.findChildViewById(rootView, id);
      if (rbSelector == null) {
        break missingId;
      }

      id = R.id.tv_balance;
      TextView tvBalance = ViewBindings.findChildViewById(rootView, id);
      if (tvBalance == null) {
        break missingId;
      }

      id = R.id.tv_freeze;
      TextView tvFreeze = ViewBindings.findChildViewById(rootView, id);
      if (tvFreeze == null) {
        break missingId;
      }

      id = R.id.tv_type;
      TextView tvType = ViewBindings.findChildViewById(rootView, id);
      if (tvType == null) {
        break missingId;
      }

      // The root cast to RelativeLayout fails with ClassCastException if the layout's root type
      // differs, even when every child is found.
      return new CommViewPayAccountBinding((RelativeLayout) rootView, ivIcon, rbSelector, tvBalance,
          tvFreeze, tvType);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

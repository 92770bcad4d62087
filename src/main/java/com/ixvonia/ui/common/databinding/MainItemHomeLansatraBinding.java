/*
 * Gives typed access to the children of main_item_home_lansatra: a FrameLayout fl_connect, two
 * RelativeLayout containers rl_balance and rl_package, and three text views for balance, failure
 * and package number. inflate builds the tree and delegates to bind. bind resolves the children in
 * a fixed order and builds the holder only when every lookup succeeds; otherwise it throws naming
 * the first missing id. Callers then read the final public fields directly.
 */
package com.ixvonia.ui.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixvonia.ui.common.R;

/**
 * Binds the six required views of main_item_home_lansatra under a LinearLayout root. No field is
 * null after bind returns.
 */
public final class MainItemHomeLansatraBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout flConnect;

  @NonNull
  public final RelativeLayout rlBalance;

  @NonNull
  public final RelativeLayout rlPackage;

  @NonNull
  public final TextView tvBalance;

  @NonNull
  public final TextView tvFailure;

  @NonNull
  public final TextView tvPackageNum;

  private MainItemHomeLansatraBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout flConnect, @NonNull RelativeLayout rlBalance,
      @NonNull RelativeLayout rlPackage, @NonNull TextView tvBalance, @NonNull TextView tvFailure,
      @NonNull TextView tvPackageNum) {
    this.rootView = rootView;
    this.flConnect = flConnect;
    this.rlBalance = rlBalance;
    this.rlPackage = rlPackage;
    this.tvBalance = tvBalance;
    this.tvFailure = tvFailure;
    this.tvPackageNum = tvPackageNum;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MainItemHomeLansatraBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainItemHomeLansatraBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so parent only supplies layout params. When attachToParent is
    // true the root is added explicitly, which requires a non-null parent.
    View root = inflater.inflate(R.layout.main_item_home_lansatra, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainItemHomeLansatraBinding bind(@NonNull View rootView) {
    // id is updated before each lookup, so a break leaves it on the failing one. For example, if
    // rl_package and tv_failure are both missing, fl_connect and rl_balance resolve, the break
    // happens at rl_package, and only that name reaches the message.
    int id;
    missingId: {
      id = R.id.fl_connect;
      FrameLayout flConnect = ViewBindings.findChildViewById(rootView, id);
      if (flConnect == null) {
        break missingId;
      }

      id = R.id.rl_balance;
      RelativeLayout rlBalance = ViewBindings.findChildViewById(rootView, id);
      if (rlBalance == null) {
        break missingId;
      }

      id = R.id.rl_package;
      RelativeLayout rlPackage = ViewBindings.findChildViewById(rootView, id);
      if (rlPackage == null) {
        break missingId;
      }

      id = R.id.tv_balance;
      TextView tvBalance = ViewBindings.findChildViewById(rootView, id);
      if (tvBalance == null) {
        break missingId;
      }

      id = R.id.tv_failure;
      TextView tvFailure = ViewBindings.findChildViewById(rootView, id);
      if (tvFailure == null) {
        break missingId;
      }

      id = R.id.tv_package_num;
      TextView tvPackageNum = ViewBindings.findChildViewById(rootView, id);
      if (tvPackageNum == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout; a different root passed to bind throws
      // ClassCastException here.
      return new MainItemHomeLansatraBinding((LinearLayout) rootView, flConnect, rlBalance,
          rlPackage, tvBalance, tvFailure, tvPackageNum);
    }
    // Runs only after a break. getResourceName yields the package:type/name form of the failing id
    // for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

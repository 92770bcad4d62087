/*
 * Binds a layout with a ConstraintLayout root to typed fields for a divider view, a RecyclerView,
 * two AppCompatTextViews and a plain TextView. Callers inflate through one of the two inflate
 * overloads or wrap an existing view with bind; every path runs the same ordered lookups and
 * either returns a fully populated binding or throws. After creation the fields never change, so
 * holders can keep the binding for as long as the view tree lives.
 */
package com.ixvonia.ui.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixvonia.ui.common.R;

public final class DialogServicePackageUpgradeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View dividerLine;

  @NonNull
  public final RecyclerView rvPackage;

  @NonNull
  public final AppCompatTextView tvCancel;

  @NonNull
  public final AppCompatTextView tvConfirm;

  @NonNull
  public final TextView tvTitle;

  private DialogServicePackageUpgradeBinding(@NonNull ConstraintLayout rootView,
      @NonNull View dividerLine, @NonNull RecyclerView rvPackage,
      @NonNull AppCompatTextView tvCancel, @NonNull AppCompatTextView tvConfirm,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.dividerLine = dividerLine;
    this.rvPackage = rvPackage;
    this.tvCancel = tvCancel;
    this.tvConfirm = tvConfirm;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogServicePackageUpgradeBinding inflate(@NonNull LayoutInflater inflater) {
    // This is a shortcut for the three-argument form with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogServicePackageUpgradeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is fixed here so the inflater returns the layout's root rather than the parent;
    // attaching, if requested, happens on the next lines instead.
    View root = inflater.inflate(R.layout.dialog_service_package_upgrade, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogServicePackageUpgradeBinding bind(@NonNull View rootView) {
    // Any missing child breaks out with its id so the error can name it.
    int id;
    missingId: {
      id = R.id.divider_line;
      // Checks run in field order and stop at the first null, so when several children are missing
      // only the divider, or whichever missing child comes first, is reported.
      View dividerLine = ViewBindings.findChildViewById(rootView, id);
      if (dividerLine == null) {
        break missingId;
      }

      id = R.id.rv_package;
      RecyclerView rvPackage = ViewBindings.findChildViewById(rootView, id);
      if (rvPackage == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      AppCompatTextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_confirm;
      AppCompatTextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tv_title;
      // The title is looked up as a plain TextView, so a layout that declares any TextView
      // subclass under this id still binds.
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root is cast only after every child is found; a root that is not a ConstraintLayout
      // throws ClassCastException here instead of the missing-view error.
      return new DialogServicePackageUpgradeBinding((ConstraintLayout) rootView, dividerLine,
          rvPackage, tvCancel, tvConfirm, tvTitle);
    }
    // getResourceName turns the failed id into its full resource name, and the
    // NullPointerException carries it so the layout at fault can be found from the log.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

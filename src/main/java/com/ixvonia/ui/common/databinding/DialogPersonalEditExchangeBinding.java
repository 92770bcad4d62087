/*
 * Gives typed access to the dialog_personal_edit_exchange layout, whose LinearLayoutCompat root
 * holds two buttons, a nested LinearLayoutCompat, an edit text and four text views. The inflate
 * overloads build the view tree and call bind. bind resolves all eight children by ID in a fixed
 * order and stops at the first one missing, reporting its resource name. The root is cast only
 * once every child has been found. An instance exists only with every field non-null.
 */
package com.ixvonia.ui.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixvonia.ui.common.R;

public final class DialogPersonalEditExchangeBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatButton btnCancel;

  @NonNull
  public final AppCompatButton btnConfirm;

  @NonNull
  public final LinearLayoutCompat clName;

  @NonNull
  public final AppCompatEditText etName;

  @NonNull
  public final AppCompatTextView tvDesc;

  @NonNull
  public final AppCompatTextView tvPoints;

  @NonNull
  public final AppCompatTextView tvTitle;

  @NonNull
  public final AppCompatTextView tvUnit;

  private DialogPersonalEditExchangeBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatButton btnCancel, @NonNull AppCompatButton btnConfirm,
      @NonNull LinearLayoutCompat clName, @NonNull AppCompatEditText etName,
      @NonNull AppCompatTextView tvDesc, @NonNull AppCompatTextView tvPoints,
      @NonNull AppCompatTextView tvTitle, @NonNull AppCompatTextView tvUnit) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnConfirm = btnConfirm;
    this.clName = clName;
    this.etName = etName;
    this.tvDesc = tvDesc;
    this.tvPoints = tvPoints;
    this.tvTitle = tvTitle;
    this.tvUnit = tvUnit;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPersonalEditExchangeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPersonalEditExchangeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout parameters; addView does the attaching, so
    // attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.dialog_personal_edit_exchange, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPersonalEditExchangeBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its ID kept for the error message.
    int id;
    // The order is btn_cancel, btn_confirm, cl_name, et_name, tv_desc, tv_points, tv_title,
    // tv_unit. If et_name and tv_unit are both missing, bind stops at et_name, the four later
    // lookups never run, and only et_name is named in the message.
    missingId: {
      id = R.id.btn_cancel;
      AppCompatButton btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btn_confirm;
      AppCompatButton btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.cl_name;
      // clName is typed LinearLayoutCompat, so the view under cl_name must be a
      // LinearLayoutCompat; another type throws ClassCastException at this assignment rather than
      // taking the missing-view path.
      LinearLayoutCompat clName = ViewBindings.findChildViewById(rootView, id);
      if (clName == null) {
        break missingId;
      }

      id = R.id.et_name;
      // The result is cast to AppCompatEditText on assignment, which ties the field to that exact
      // widget type in the layout.
      AppCompatEditText etName = ViewBindings.findChildViewById(rootView, id);
      if (etName == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      AppCompatTextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tv_points;
      AppCompatTextView tvPoints = ViewBindings.findChildViewById(rootView, id);
      if (tvPoints == null) {
        break missingId;
      }

      id = R.id.tv_title;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_unit;
      AppCompatTextView tvUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvUnit == null) {
        break missingId;
      }

      // The root cast comes after all eight lookups; a root that is not a LinearLayoutCompat
      // throws ClassCastException here, not the missing-view error.
      return new DialogPersonalEditExchangeBinding((LinearLayoutCompat) rootView, btnCancel,
          btnConfirm, clName, etName, tvDesc, tvPoints, tvTitle, tvUnit);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

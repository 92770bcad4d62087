/*
 * Holds typed references to the views of the ui_personal_bottom_date_selector layout: two Buttons,
 * two MyNumberPicker widgets and two TextViews under a LinearLayout root. inflate creates the view
 * tree and hands its root to bind, and bind may also be called directly on a root inflated
 * elsewhere. The lookups run in a fixed order and stop at the first missing ID, which the thrown
 * NullPointerException names, so no partly filled binding is ever returned.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixvonia.ui.common.R;
import com.ixvonia.ui.personal.view.MyNumberPicker;

/**
 * Use the {@link #inflate} method to inflate and bind the view.
 */
public final class UiPersonalBottomDateSelectorBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnCancel;

  @NonNull
  public final Button btnConfirm;

  /**
   * Typed as MyNumberPicker, so the view found at numberPicker_month must be of that class or the
   * assignment in bind throws ClassCastException.
   */
  @NonNull
  public final MyNumberPicker numberPickerMonth;

  /**
   * Same type rule as the month picker, for the view at numberPicker_year.
   */
  @NonNull
  public final MyNumberPicker numberPickerYear;

  @NonNull
  public final TextView tvCenterMonth;

  @NonNull
  public final TextView tvCenterYear;

  /**
   * Private; instances come only from bind after all six lookups succeed.
   */
  private UiPersonalBottomDateSelectorBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnCancel, @NonNull Button btnConfirm,
      @NonNull MyNumberPicker numberPickerMonth, @NonNull MyNumberPicker numberPickerYear,
      @NonNull TextView tvCenterMonth, @NonNull TextView tvCenterYear) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnConfirm = btnConfirm;
    this.numberPickerMonth = numberPickerMonth;
    this.numberPickerYear = numberPickerYear;
    this.tvCenterMonth = tvCenterMonth;
    this.tvCenterYear = tvCenterYear;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UiPersonalBottomDateSelectorBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach, so the root gets no layout params from a container until the caller
    // adds it to one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UiPersonalBottomDateSelectorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A given parent supplies the root's layout params; attachToParent true requires a non-null
    // parent, or addView throws.
    View root = inflater.inflate(R.layout.ui_personal_bottom_date_selector, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UiPersonalBottomDateSelectorBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run btnCancel, btnConfirm, numberPicker_month, numberPicker_year, tv_center_month,
    // tv_center_year; e.g. if both buttons exist but numberPicker_month does not, the break leaves
    // id at R.id.numberPicker_month and the later IDs are never tried.
    missingId: {
      id = R.id.btnCancel;
      Button btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btnConfirm;
      Button btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.numberPicker_month;
      MyNumberPicker numberPickerMonth = ViewBindings.findChildViewById(rootView, id);
      if (numberPickerMonth == null) {
        break missingId;
      }

      id = R.id.numberPicker_year;
      MyNumberPicker numberPickerYear = ViewBindings.findChildViewById(rootView, id);
      if (numberPickerYear == null) {
        break missingId;
      }

      id = R.id.tv_center_month;
      TextView tvCenterMonth = ViewBindings.findChildViewById(rootView, id);
      if (tvCenterMonth == null) {
        break missingId;
      }

      id = R.id.tv_center_year;
      TextView tvCenterYear = ViewBindings.findChildViewById(rootView, id);
      if (tvCenterYear == null) {
        break missingId;
      }

      // Every view was found; the cast expects a LinearLayout root and throws ClassCastException
      // otherwise.
      return new UiPersonalBottomDateSelectorBinding((LinearLayout) rootView, btnCancel, btnConfirm,
          numberPickerMonth, numberPickerYear, tvCenterMonth, tvCenterYear);
    }
    // Reached only through a break; the resource name of the failing id makes the message
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

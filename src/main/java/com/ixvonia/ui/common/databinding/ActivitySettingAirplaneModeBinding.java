/*
 * Gives typed access to the activity_setting_airplane_mode tree: a ConstraintLayout root, two
 * ScrollPickerView children and three TextViews. The inflate overloads create the tree and then
 * call bind, and bind can also be used on an existing tree. bind checks that all five children
 * exist before it constructs the holder, so every public field is non-null once an instance
 * exists.
 */
package com.ixvonia.ui.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixvonia.ui.common.R;
import com.ixvonia.ui.common.view.ScrollPickerView;

public final class ActivitySettingAirplaneModeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ScrollPickerView numberPickerHour;

  @NonNull
  public final ScrollPickerView numberPickerMinute;

  @NonNull
  public final TextView tvAirplaneModeNote;

  @NonNull
  public final TextView tvSettingAirplaneModeTip;

  @NonNull
  public final TextView tvSubmitSetting;

  /**
   * Only bind calls this. The two ScrollPickerView arguments, hour then minute, have the same
   * type, as do the three TextViews, so the compiler will not catch arguments swapped within
   * either group.
   */
  private ActivitySettingAirplaneModeBinding(@NonNull ConstraintLayout rootView,
      @NonNull ScrollPickerView numberPickerHour, @NonNull ScrollPickerView numberPickerMinute,
      @NonNull TextView tvAirplaneModeNote, @NonNull TextView tvSettingAirplaneModeTip,
      @NonNull TextView tvSubmitSetting) {
    this.rootView = rootView;
    this.numberPickerHour = numberPickerHour;
    this.numberPickerMinute = numberPickerMinute;
    this.tvAirplaneModeNote = tvAirplaneModeNote;
    this.tvSettingAirplaneModeTip = tvSettingAirplaneModeTip;
    this.tvSubmitSetting = tvSubmitSetting;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySettingAirplaneModeBinding inflate(@NonNull LayoutInflater inflater) {
    // This overload supplies a null parent and false, which leaves the root detached and without
    // parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySettingAirplaneModeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With false here, the inflater uses the parent only to create layout params and returns the
    // layout's own root, which the next lines attach by hand when asked. A null parent combined
    // with attachToParent set to true makes addView throw.
    View root = inflater.inflate(R.layout.activity_setting_airplane_mode, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySettingAirplaneModeBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the id currently being searched for. A null result jumps past the
    // constructor, so the exception below reports the first child that could not be found, in the
    // order hour picker, minute picker, then the three text views.
    missingId: {
      id = R.id.number_picker_hour;
      ScrollPickerView numberPickerHour = ViewBindings.findChildViewById(rootView, id);
      if (numberPickerHour == null) {
        break missingId;
      }

      id = R.id.number_picker_minute;
      ScrollPickerView numberPickerMinute = ViewBindings.findChildViewById(rootView, id);
      if (numberPickerMinute == null) {
        break missingId;
      }

      id = R.id.tv_airplane_mode_note;
      TextView tvAirplaneModeNote = ViewBindings.findChildViewById(rootView, id);
      if (tvAirplaneModeNote == null) {
        break missingId;
      }

      id = R.id.tv_setting_airplane_mode_tip;
      TextView tvSettingAirplaneModeTip = ViewBindings.findChildViewById(rootView, id);
      if (tvSettingAirplaneModeTip == null) {
        break missingId;
      }

      id = R.id.tv_submit_setting;
      TextView tvSubmitSetting = ViewBindings.findChildViewById(rootView, id);
      if (tvSubmitSetting == null) {
        break missingId;
      }

      // Casting the root throws ClassCastException if it is not a ConstraintLayout. That happens
      // after every child has been found and bypasses the missing-id path.
      return new ActivitySettingAirplaneModeBinding((ConstraintLayout) rootView, numberPickerHour,
          numberPickerMinute, tvAirplaneModeNote, tvSettingAirplaneModeTip, tvSubmitSetting);
    }
    // Converts the failed id into its full resource name so the exception text identifies the
    // absent view, for example one ending in id/number_picker_minute.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the history-track layout, whose root is a ConstraintLayout, to typed fields. inflate
 * builds R.layout.gy_layout_history_track, and bind looks up twelve views by id. These include a
 * map view, a CalendarView from this module's picker package, and AppCompat widgets. Both inflate
 * overloads end in bind, which either returns a fully populated binding or throws, so a caller
 * never receives a partly bound instance. The view objects are captured once, and replacing a view
 * in the tree later is not reflected in the fields.
 */
package com.ixvonia.ui.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.legacy.widget.Space;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.baidu.mapapi.map.MapView;
import com.ixvonia.ui.common.R;
import com.ixvonia.ui.common.view.picker.calendar.core.CalendarView;

public final class GyLayoutHistoryTrackBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MapView bmapView;

  @NonNull
  public final CalendarView calendarPickerBodyHorizontal;

  @NonNull
  public final ConstraintLayout gmapView;

  @NonNull
  public final AppCompatImageView ibCalendar;

  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final AppCompatImageView ivMode;

  @NonNull
  public final LinearLayoutCompat llCalendar;

  @NonNull
  public final LinearLayoutCompat lyMode;

  @NonNull
  public final LinearLayoutCompat lyTitle;

  /**
   * This is the androidx.legacy Space class, so the layout must use that class for space_status
   * and not android.widget.Space, or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final Space spaceStatus;

  @NonNull
  public final AppCompatTextView tvCalendarMonth;

  @NonNull
  public final AppCompatTextView tvMode;

  private GyLayoutHistoryTrackBinding(@NonNull ConstraintLayout rootView,
      @NonNull MapView bmapView, @NonNull CalendarView calendarPickerBodyHorizontal,
      @NonNull ConstraintLayout gmapView, @NonNull AppCompatImageView ibCalendar,
      @NonNull AppCompatImageView ivBack, @NonNull AppCompatImageView ivMode,
      @NonNull LinearLayoutCompat llCalendar, @NonNull LinearLayoutCompat lyMode,
      @NonNull LinearLayoutCompat lyTitle, @NonNull Space spaceStatus,
      @NonNull AppCompatTextView tvCalendarMonth, @NonNull AppCompatTextView tvMode) {
    this.rootView = rootView;
    this.bmapView = bmapView;
    this.calendarPickerBodyHorizontal = calendarPickerBodyHorizontal;
    this.gmapView = gmapView;
    this.ibCalendar = ibCalendar;
    this.ivBack = ivBack;
    this.ivMode = ivMode;
    this.llCalendar = llCalendar;
    this.lyMode = lyMode;
    this.lyTitle = lyTitle;
    this.spaceStatus = spaceStatus;
    this.tvCalendarMonth = tvCalendarMonth;
    this.tvMode = tvMode;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GyLayoutHistoryTrackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GyLayoutHistoryTrackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches, so attaching is controlled only by the flag checked below.
    View root = inflater.inflate(R.layout.gy_layout_history_track, parent, false);
    if (attachToParent) {
      // When attachToParent is true, a parent is needed to add the root to.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GyLayoutHistoryTrackBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so the first missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.bmapView;
      MapView bmapView = ViewBindings.findChildViewById(rootView, id);
      if (bmapView == null) {
        break missingId;
      }

      id = R.id.calendar_picker_body_horizontal;
      // This CalendarView is this module's picker class, not android.widget.CalendarView; the
      // import decides which type the found view must have.
      CalendarView calendarPickerBodyHorizontal = ViewBindings.findChildViewById(rootView, id);
      if (calendarPickerBodyHorizontal == null) {
        break missingId;
      }

      id = R.id.gmapView;
      ConstraintLayout gmapView = ViewBindings.findChildViewById(rootView, id);
      if (gmapView == null) {
        break missingId;
      }

      id = R.id.ib_calendar;
      AppCompatImageView ibCalendar = ViewBindings.findChildViewById(rootView, id);
      if (ibCalendar == null) {
        break missingId;
      }

      id = R.id.iv_back;
      AppCompatImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_mode;
      AppCompatImageView ivMode = ViewBindings.findChildViewById(rootView, id);
      if (ivMode == null) {
        break missingId;
      }

      id = R.id.ll_calendar;
      LinearLayoutCompat llCalendar = ViewBindings.findChildViewById(rootView, id);
      if (llCalendar == null) {
        break missingId;
      }

      id = R.id.ly_mode;
      LinearLayoutCompat lyMode = ViewBindings.findChildViewById(rootView, id);
      if (lyMode == null) {
        break missingId;
      }

      id = R.id.ly_title;
      LinearLayoutCompat lyTitle = ViewBindings.findChildViewById(rootView, id);
      if (lyTitle == null) {
        break missingId;
      }

      id = R.id.space_status;
      Space spaceStatus = ViewBindings.findChildViewById(rootView, id);
      if (spaceStatus == null) {
        break missingId;
      }

      id = R.id.tv_calendar_month;
      AppCompatTextView tvCalendarMonth = ViewBindings.findChildViewById(rootView, id);
      if (tvCalendarMonth == null) {
        break missingId;
      }

      id = R.id.tv_mode;
      AppCompatTextView tvMode = ViewBindings.findChildViewById(rootView, id);
      if (tvMode == null) {
        break missingId;
      }

      // The arguments follow the constructor's parameter order, which matches the lookup order
      // above. Swapping two views of the same type, such as ivBack and ivMode, would still compile
      // but bind the wrong views.
      return new GyLayoutHistoryTrackBinding((ConstraintLayout) rootView, bmapView,
          calendarPickerBodyHorizontal, gmapView, ibCalendar, ivBack, ivMode, llCalendar, lyMode,
          lyTitle, spaceStatus, tvCalendarMonth, tvMode);
    }
    // id holds the last value assigned before the break. For example, it is R.id.space_status when
    // the nine lookups before it succeeded and space_status returned null.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here, rather than returning null, keeps bind's @NonNull result true on every path.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

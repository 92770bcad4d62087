/*
 * Wraps the picker_view_calendar_body layout, whose root is a LinearLayoutCompat, exposing the
 * RecyclerView calendar_body_content and the GridView calendar_body_week. getRoot returns
 * LinearLayoutCompat, matching the cast in bind. The inflate overloads build the view tree and
 * hand it to bind, which requires both children to exist before it constructs an instance.
 */
package com.ixvonia.ui.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixvonia.ui.common.R;

public final class PickerViewCalendarBodyBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final RecyclerView calendarBodyContent;

  @NonNull
  public final GridView calendarBodyWeek;

  private PickerViewCalendarBodyBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull RecyclerView calendarBodyContent, @NonNull GridView calendarBodyWeek) {
    this.rootView = rootView;
    this.calendarBodyContent = calendarBodyContent;
    this.calendarBodyWeek = calendarBodyWeek;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static PickerViewCalendarBodyBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means no layout params from a container; the returned root is unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PickerViewCalendarBodyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.picker_view_calendar_body, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PickerViewCalendarBodyBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.calendar_body_content;
      RecyclerView calendarBodyContent = ViewBindings.findChildViewById(rootView, id);
      if (calendarBodyContent == null) {
        break missingId;
      }

      // Looked up only after calendar_body_content was found, so when both are missing the
      // exception names calendar_body_content.
      id = R.id.calendar_body_week;
      GridView calendarBodyWeek = ViewBindings.findChildViewById(rootView, id);
      if (calendarBodyWeek == null) {
        break missingId;
      }

      // Succeeds only when the inflated root is a LinearLayoutCompat.
      return new PickerViewCalendarBodyBinding((LinearLayoutCompat) rootView, calendarBodyContent,
          calendarBodyWeek);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

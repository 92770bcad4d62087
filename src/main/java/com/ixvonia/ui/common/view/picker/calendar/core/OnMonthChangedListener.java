package com.ixvonia.ui.common.view.picker.calendar.core;

import java.util.Date;

/** Told when the calendar settles on another month page, with that month's first day. */
public interface OnMonthChangedListener {
    void onMonthChangedSelected(Date firstDateOfMonth);
}

package com.ixvonia.ui.common.view.picker.calendar.core;

import java.util.Date;

/** Told of a tapped day (single mode) or of a chosen start and end day (range mode). */
public interface OnDateSelectedListener {
    void onSingleSelected(Date date);

    void onRangeSelected(Date start, Date end);
}

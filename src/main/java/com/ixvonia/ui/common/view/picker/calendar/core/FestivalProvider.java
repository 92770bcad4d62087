package com.ixvonia.ui.common.view.picker.calendar.core;

import java.util.Date;

/** Gives the small text drawn under a day's number (a festival name); empty for none. */
public interface FestivalProvider {
    String provideText(Date date);
}

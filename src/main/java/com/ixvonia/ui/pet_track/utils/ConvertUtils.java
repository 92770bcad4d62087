package com.ixvonia.ui.pet_track.utils;

import android.content.res.Resources;

/**
 * Unit conversions for the map overlays and bottom sheets.
 */
public final class ConvertUtils {

    private ConvertUtils() {
    }

    public static int dp2px(float dpValue) {
        final float scale = Resources.getSystem().getDisplayMetrics().density;
        return (int) (dpValue * scale + 0.5f);
    }
}

package com.ixvonia.ui.pet_track.utils;

import android.app.Activity;
import android.graphics.Rect;
import android.util.DisplayMetrics;

/**
 * Size of the navigation bar an activity's window leaves at the bottom of the screen.
 */
public final class NavigationBarInfo {

    private NavigationBarInfo() {
    }

    /**
     * @return the height in px between the window's visible frame and the bottom of the display,
     * 0 when no navigation bar is shown
     */
    public static int getNavigationBarHeight(Activity activity) {
        DisplayMetrics real = new DisplayMetrics();
        activity.getWindowManager().getDefaultDisplay().getRealMetrics(real);
        Rect frame = new Rect();
        activity.getWindow().getDecorView().getWindowVisibleDisplayFrame(frame);
        int height = real.heightPixels - frame.bottom;
        return Math.max(height, 0);
    }
}

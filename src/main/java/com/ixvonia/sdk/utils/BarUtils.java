package com.ixvonia.sdk.utils;

import android.content.res.Resources;
import android.util.TypedValue;

/**
 * Heights of the system bars, read from the framework's resources and the current theme.
 */
public final class BarUtils {

    private BarUtils() {
    }

    public static int getStatusBarHeight() {
        Resources resources = Resources.getSystem();
        int resourceId = resources.getIdentifier("status_bar_height", "dimen", "android");
        return resourceId > 0 ? resources.getDimensionPixelSize(resourceId) : 0;
    }

    public static int getActionBarHeight() {
        TypedValue tv = new TypedValue();
        if (Utils.getApp().getTheme().resolveAttribute(android.R.attr.actionBarSize, tv, true)) {
            return TypedValue.complexToDimensionPixelSize(
                    tv.data, Utils.getApp().getResources().getDisplayMetrics());
        }
        return 0;
    }
}

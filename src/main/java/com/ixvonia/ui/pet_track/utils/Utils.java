package com.ixvonia.ui.pet_track.utils;

import android.content.Context;

/**
 * Holds the application context handed over by GranwinAgent.init.
 */
public final class Utils {
    private static Context sContext;

    private Utils() {
    }

    public static void init(Context context) {
        sContext = context.getApplicationContext();
    }

    public static Context getContext() {
        if (sContext == null) {
            throw new IllegalStateException("Utils.init must be called first");
        }
        return sContext;
    }

    /** The screen's height in pixels. */
    public static int getScreenHeight() {
        return getContext().getResources().getDisplayMetrics().heightPixels;
    }
}

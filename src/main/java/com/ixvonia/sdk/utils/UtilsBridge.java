package com.ixvonia.sdk.utils;

import android.app.Application;

/**
 * Entry points the application calls at start-up, and bar sizes for the sdk's own helpers.
 */
public final class UtilsBridge {

    private UtilsBridge() {
    }

    public static void init(Application app) {
        Utils.init(app);
    }

    /**
     * Warms up what later calls read: the application's resources and the status bar height.
     */
    public static void preLoad() {
        BarUtils.getStatusBarHeight();
    }

    public static int getStatusBarHeight() {
        return BarUtils.getStatusBarHeight();
    }
}

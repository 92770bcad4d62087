package com.ixvonia.sdk.utils;

import android.annotation.SuppressLint;
import android.app.Application;

/**
 * Holds the application; init registers the activity tracking that ActivityUtils reads.
 */
public final class Utils {

    @SuppressLint("StaticFieldLeak")
    private static Application sApp;

    private Utils() {
    }

    public static void init(final Application app) {
        if (app == null || sApp == app) return;
        sApp = app;
        ActivityUtils.register(app);
    }

    /**
     * The application given to init; before init, the process's current application.
     */
    public static Application getApp() {
        if (sApp != null) return sApp;
        try {
            @SuppressLint("PrivateApi")
            Class<?> activityThread = Class.forName("android.app.ActivityThread");
            Object app = activityThread.getMethod("currentApplication").invoke(null);
            if (app instanceof Application) {
                init((Application) app);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (sApp == null) throw new NullPointerException("Utils.init(Application) has not been called");
        return sApp;
    }
}

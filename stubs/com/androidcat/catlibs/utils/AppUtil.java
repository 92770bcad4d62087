package com.androidcat.catlibs.utils;

import android.annotation.SuppressLint;
import android.app.Application;

/** Stand-in for catlibs (served by no registry): the running Application, as the framework's ActivityThread knows it. */
public final class AppUtil {
    private AppUtil() {
    }

    @SuppressLint("PrivateApi")
    public static Application getApp() {
        try {
            return (Application) Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("no running Application", e);
        }
    }
}

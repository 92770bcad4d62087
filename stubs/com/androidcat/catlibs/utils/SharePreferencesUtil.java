package com.androidcat.catlibs.utils;

import android.content.Context;
import android.content.SharedPreferences;

/** Stand-in for catlibs (served by no registry): string values kept in the app's SharedPreferences file "catlibs". */
public final class SharePreferencesUtil {
    private static volatile SharedPreferences preferences;

    private SharePreferencesUtil() {
    }

    public static void init(Context context) {
        preferences = context.getSharedPreferences("catlibs", Context.MODE_PRIVATE);
    }

    public static void setValue(String key, String value) {
        SharedPreferences p = preferences;
        if (p == null) throw new IllegalStateException("SharePreferencesUtil.init(context) was not called");
        p.edit().putString(key, value).apply();
    }

    public static String getValue(String key, String defaultValue) {
        SharedPreferences p = preferences;
        if (p == null) throw new IllegalStateException("SharePreferencesUtil.init(context) was not called");
        return p.getString(key, defaultValue);
    }
}

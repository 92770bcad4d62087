package com.ixvonia.ui.pet_track.utils;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Tracker settings kept in one private SharedPreferences file (device identifiers, AWS pool data,
 * ISABROAD, positioning accuracy counts).
 */
public final class SharedPreferencesUtil {
    private static final String FILE_NAME = "pet_track_config";

    private SharedPreferencesUtil() {
    }

    private static SharedPreferences sp(Context context) {
        return context.getApplicationContext().getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
    }

    public static void saveString(Context context, String key, String value) {
        sp(context).edit().putString(key, value).apply();
    }

    /**
     * @return the stored value, or "" when nothing is stored under key
     */
    public static String getString(Context context, String key) {
        return sp(context).getString(key, "");
    }

    public static void saveInt(Context context, String key, int value) {
        sp(context).edit().putInt(key, value).apply();
    }

    /**
     * @return the stored value, or 0 when nothing is stored under key
     */
    public static int getInt(Context context, String key) {
        return sp(context).getInt(key, 0);
    }
}

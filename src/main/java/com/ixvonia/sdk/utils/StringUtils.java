package com.ixvonia.sdk.utils;

import androidx.annotation.StringRes;

/**
 * Strings from the application's resources.
 */
public final class StringUtils {

    private StringUtils() {
    }

    public static String getString(@StringRes int id) {
        return Utils.getApp().getResources().getString(id);
    }

    public static String getString(@StringRes int id, Object... formatArgs) {
        return Utils.getApp().getResources().getString(id, formatArgs);
    }
}

package com.ixvonia.sdk.utils;

import android.content.res.Configuration;
import android.os.Build;

import java.util.Locale;

public final class LanguageUtils {

    private LanguageUtils() {
    }

    /**
     * The locale the application's resources are configured with (the language the app shows).
     */
    public static Locale getAppContextLanguage() {
        Configuration config = Utils.getApp().getResources().getConfiguration();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            return config.getLocales().get(0);
        }
        return config.locale;
    }
}

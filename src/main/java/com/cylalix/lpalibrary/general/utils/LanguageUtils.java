package com.cylalix.lpalibrary.general.utils;

import android.content.Context;
import android.content.res.Configuration;
import android.os.Build;

import java.util.Locale;

/**
 * The language the context is configured for.
 */
public final class LanguageUtils {

    private LanguageUtils() {
    }

    /**
     * The context's first locale as language[_COUNTRY], e.g. "zh_CN" or "en".
     */
    public static String getLanguage(Context context) {
        Configuration config = context.getResources().getConfiguration();
        Locale locale = Build.VERSION.SDK_INT >= Build.VERSION_CODES.N ? config.getLocales().get(0) : config.locale;
        String country = locale.getCountry();
        return country.isEmpty() ? locale.getLanguage() : locale.getLanguage() + "_" + country;
    }
}

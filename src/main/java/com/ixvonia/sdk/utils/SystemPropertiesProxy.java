package com.ixvonia.sdk.utils;

import android.annotation.SuppressLint;
import android.content.Context;

import java.lang.reflect.Method;

/**
 * Reads system properties (ro.*, persist.*) through the hidden android.os.SystemProperties.
 */
public final class SystemPropertiesProxy {

    private SystemPropertiesProxy() {
    }

    /** The property's value; an empty string when it is unset or can't be read. */
    @SuppressLint("PrivateApi")
    public static String getString(final Context context, final String key) {
        try {
            Class<?> systemProperties = context.getClassLoader().loadClass("android.os.SystemProperties");
            Method get = systemProperties.getMethod("get", String.class);
            Object value = get.invoke(null, key);
            return value == null ? "" : value.toString();
        } catch (Exception e) {
            return "";
        }
    }
}

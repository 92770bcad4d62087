/*
 * Stores and reads typed values in Android SharedPreferences, using the file named by
 * PREFERENCE_NAME unless an overload takes an explicit fileName. Overloads without a Context
 * argument use the static context set by init, so init must run first. Only putBoolean(String,
 * boolean), getBoolean(String, ...) and contains(String) check for a missing context and throw a
 * RuntimeException; the other context-less overloads pass the stored value on unchecked. All
 * writes use a synchronous Editor.commit; the string, long, float and boolean writers retry a
 * failed commit, while putInt and removeByKey return the result of a single attempt.
 */
package com.ixvonia.refact.utils;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.SharedPreferences.Editor;

public class SharedPreferencesUtils {
    private static final String TAG = "SharedPreferencesUtils";
    /**
     * Public and non-final, so reassigning it changes the file used by every overload that has no
     * fileName parameter, for reads and writes alike.
     */
    public static String PREFERENCE_NAME = "system_config";

    /**
     * Set only by init and read by every overload that takes no Context parameter.
     */
    private static Context context;

    /**
     * Call this before any context-less overload; a later call replaces the stored context for all
     * of them.
     */
    public static void init(Context context) {
        SharedPreferencesUtils.context = context;
    }

    public static void putString(Context context, String key, String value) {
        putString(context, PREFERENCE_NAME, key, value);
    }

    /**
     * 设置string属性值
     *
     * @param key   属性名
     * @param value 属性值
     */
    public static void putString(String key, String value) {
        // Uses the static context without a null check, unlike putBoolean(String, boolean).
        putString(context, key, value);
    }

    public static String getString(String key) {
        // Returns an empty string, not null, when the key is absent.
        return getString(context, key, "");
    }

    /**
     * Each write opens the named file and commits synchronously, so it blocks the calling thread
     * until the disk write finishes. A failure that survives the retries is only logged, and the
     * caller cannot see it because the method returns void.
     */
    public static void putString(Context context, String fileName, String key, String value) {
        SharedPreferences setting = context.getSharedPreferences(fileName, context.MODE_PRIVATE);
        Editor editor = setting.edit();
        editor.putString(key, value);
        boolean commit = editor.commit();
        int i = 0;
        // The counter is checked before it is incremented, so the loop runs for i = 0 through 10.
        // That gives up to 11 retries, or 12 commit attempts in all counting the first one.
        while (!commit && i <= 10) {
            i++;
            JLog.logd(TAG, "putBoolean: fail commit again");
            commit = editor.commit();
        }
        if (!commit) {
            JLog.loge(TAG, "putBoolean commit fail ");
        }
    }

    public static String getString(String key, String defaultValue) {
        return getString(context, key, defaultValue);
    }

    public static String getString(Context context, String key) {
        return getString(context, key, "");
    }

    public static String getString(Context context, String key, String defaultValue) {
        return getString(context, PREFERENCE_NAME, key, defaultValue);
    }

    /**
     * Returns defaultValue when the key is absent from that file.
     */
    public static String getString(Context context, String fileName, String key, String defaultValue) {
        SharedPreferences setting = context.getSharedPreferences(fileName, context.MODE_PRIVATE);
        return setting.getString(key, defaultValue);
    }

    public static boolean putInt(Context context, String key, int value) {
        return putInt(context, PREFERENCE_NAME, key, value);
    }

    /**
     * Commits once with no retry and returns that result, so false means the value may not be on
     * disk.
     */
    public static boolean putInt(Context context, String fileName, String key, int value) {
        SharedPreferences setting = context.getSharedPreferences(fileName, context.MODE_PRIVATE);

        Editor editor = setting.edit();
        editor.putInt(key, value);

        return editor.commit();
    }

    public static int getInt(Context context, String key) {
        return getInt(context, key, 0);
    }

    public static int getInt(Context context, String key, int defaultValue) {
        return getInt(context, PREFERENCE_NAME, key, defaultValue);
    }

    public static int getInt(Context context, String fileName, String key, int defaultValue) {
        SharedPreferences setting = context.getSharedPreferences(fileName, context.MODE_PRIVATE);
        return setting.getInt(key, defaultValue);
    }

    public static boolean putInt(String key, int value) {
        return putInt(context, key, value);
    }

    public static int getInt(String key, int defaultValue) {
        return getInt(context, key, defaultValue);
    }

    /**
     * Always writes to PREFERENCE_NAME. It uses the same retry loop as putString (up to 12
     * attempts) and, unlike putFloat, returns the final commit result.
     */
    public static boolean putLong(Context context, String key, long value) {
        SharedPreferences setting = context.getSharedPreferences(PREFERENCE_NAME, context.MODE_PRIVATE);
        Editor editor = setting.edit();
        editor.putLong(key, value);
        boolean commit = editor.commit();
        int i = 0;
        while (!commit && i <= 10) {
            i++;
            JLog.logd(TAG, "putBoolean: fail commit again");
            commit = editor.commit();
        }
        if (!commit)
            JLog.loge(TAG, "putBoolean commit fail ");
        return commit;
    }

    public static long getLong(Context context, String key) {
        return getLong(context, key, 0);
    }

    public static long getLong(Context context, String key, long defaultValue) {
        SharedPreferences setting = context.getSharedPreferences(PREFERENCE_NAME, context.MODE_PRIVATE);
        return setting.getLong(key, defaultValue);
    }

    /**
     * Same retry loop as putString, but the outcome is only logged and the caller gets nothing
     * back.
     */
    public static void putFloat(Context context, String key, float value) {
        SharedPreferences setting = context.getSharedPreferences(PREFERENCE_NAME, context.MODE_PRIVATE);
        Editor editor = setting.edit();
        editor.putFloat(key, value);
        boolean commit = editor.commit();
        int i = 0;
        while (!commit && i <= 10) {
            i++;
            JLog.logd(TAG, "putBoolean: fail commit again");
            commit = editor.commit();

        }
        if (!commit)
            JLog.loge(TAG, "putBoolean commit fail ");

    }

    public static float getFloat(Context context, String key) {
        // The int literal 0 widens to 0.0f as the default.
        return getFloat(context, key, 0);
    }

    public static float getFloat(Context context, String key, float defaultValue) {
        SharedPreferences setting = context.getSharedPreferences(PREFERENCE_NAME, context.MODE_PRIVATE);
        return setting.getFloat(key, defaultValue);
    }

    /**
     * Fails fast with a RuntimeException if init was never called; otherwise it behaves like
     * putBoolean(Context, String, boolean) using the stored context.
     */
    public static void putBoolean(String key, boolean value) {
        if(context == null){
            throw new RuntimeException("init SharedPreferencesUtils please");
        }
        SharedPreferences setting = context.getSharedPreferences(PREFERENCE_NAME, context.MODE_PRIVATE);
        Editor editor = setting.edit();
        editor.putBoolean(key, value);
        boolean commit = editor.commit();
        int i = 0;
        while (!commit && i <= 10) {
            i++;
            JLog.logd(TAG, "putBoolean: fail commit again");
            commit = editor.commit();
        }
        if (!commit)
            JLog.loge(TAG, "putBoolean commit fail ");
    }


    /**
     * A null context makes this a silent no-op, with nothing written and nothing logged.
     */
    public static void putBoolean(Context context, String key, boolean value) {
        if (null != context) {
            SharedPreferences setting = context.getSharedPreferences(PREFERENCE_NAME, context.MODE_PRIVATE);
            Editor editor = setting.edit();
            editor.putBoolean(key, value);
            boolean commit = editor.commit();
            int i = 0;
            while (!commit && i <= 10) {
                i++;
                JLog.logd(TAG, "putBoolean: fail commit again");
                commit = editor.commit();
            }
            if(!commit)
            JLog.loge(TAG, "putBoolean commit fail ");
        }
    }

    /**
     * Same as the previous overload but targets the given file instead of PREFERENCE_NAME.
     */
    public static void putBoolean(Context context, String fileName, String key, boolean value) {
        if (null != context) {
            SharedPreferences setting = context.getSharedPreferences(fileName, context.MODE_PRIVATE);
            Editor editor = setting.edit();
            editor.putBoolean(key, value);
            boolean commit = editor.commit();
            int i = 0;
            while (!commit && i <= 10) {
                i++;
                JLog.logd(TAG, "putBoolean: fail commit again");
                commit = editor.commit();
            }
            if(!commit)
            JLog.loge(TAG, "putBoolean commit fail ");
        }
    }

    /**
     * Delegates to the checked overload, so it also throws when init has not been called.
     */
    public static boolean getBoolean(String key) {
        return getBoolean(key, false);
    }

    public static boolean getBoolean(String key, boolean defaultValue) {
        if(context == null){
            throw new RuntimeException("init SharedPreferencesUtils please");
        }
        return getBoolean(context, key, defaultValue);
    }

    public static boolean contains(String key) {
        if(context == null){
            throw new RuntimeException("init SharedPreferencesUtils please");
        }
        return contains(context, key);
    }

    /**
     * Checks only PREFERENCE_NAME; a key stored under a custom fileName is not seen here, so use
     * isContain(Context, String, String) for those.
     */
    public static boolean contains(Context context, String key) {
        SharedPreferences setting = context.getSharedPreferences(PREFERENCE_NAME, context.MODE_PRIVATE);
        return setting.contains(key);
    }

    public static boolean getBoolean(Context context, String key) {
        return getBoolean(context, key, false);
    }

    public static boolean getBoolean(Context context, String key, boolean defaultValue) {
        SharedPreferences setting = context.getSharedPreferences(PREFERENCE_NAME, context.MODE_PRIVATE);
        return setting.getBoolean(key, defaultValue);
    }

    public static boolean getBoolean(Context context, String fileName, String key, boolean defaultValue) {
        SharedPreferences setting = context.getSharedPreferences(fileName, context.MODE_PRIVATE);
        return setting.getBoolean(key, defaultValue);
    }

    /**
     * Behaves the same as contains(Context, String).
     */
    public static boolean isContain(Context context, String key) {
        SharedPreferences setting = context.getSharedPreferences(PREFERENCE_NAME, context.MODE_PRIVATE);
        return setting.contains(key);
    }

    public static boolean isContain(Context context, String fileName, String key) {
        SharedPreferences setting = context.getSharedPreferences(fileName, context.MODE_PRIVATE);
        return setting.contains(key);
    }

    /**
     * Commits once and returns that result. Removing a key that does not exist still commits and
     * normally returns true.
     */
    public static boolean removeByKey(Context context, String fileName, String key) {
        SharedPreferences setting = context.getSharedPreferences(fileName, context.MODE_PRIVATE);
        Editor editor = setting.edit();
        editor.remove(key);
        return editor.commit();
    }

    public static boolean removeByKey(Context context, String key) {
        SharedPreferences setting = context.getSharedPreferences(PREFERENCE_NAME, context.MODE_PRIVATE);
        Editor editor = setting.edit();
        editor.remove(key);
        return editor.commit();
    }
}

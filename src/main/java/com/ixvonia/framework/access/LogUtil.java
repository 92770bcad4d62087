/*
 * Writes log lines by resolving, through reflection, a class and a method taking (int, String,
 * String) whose names are stored Base64-encoded, then calling it with priority, tag and message. e
 * and d differ only in the priority passed.
 */
package com.ixvonia.framework.access;

import android.util.Base64;
import android.util.Log;

import java.lang.reflect.Method;

public class LogUtil {

    private static void println(int priority, String tag, String msg) {
        try {
            Class<?> clazz = Class.forName(new String(Base64.decode("YW5kcm9pZC51dGlsLkxvZw==".getBytes(), Base64.DEFAULT)));
            Method println = clazz.getDeclaredMethod(new String(Base64.decode("cHJpbnRsbg==".getBytes(), Base64.DEFAULT)), int.class, String.class, String.class);
            println.invoke(clazz, priority, tag, msg);
        } catch (Throwable e) {
            System.out.println(Log.getStackTraceString(e));
        }
    }

    public static void e(String tag, String msg) {
        println(Log.ERROR, tag, msg);
    }

    public static void d(String tag, String msg) {
        println(Log.DEBUG, tag, msg);
    }
}

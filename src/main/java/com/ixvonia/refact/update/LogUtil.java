/*
 * Writes log lines by looking up a class and a method whose names are Base64-decoded at runtime,
 * then invoking that method by reflection with priority, tag and message. The lookup is repeated
 * on every call. Any failure prints the stack trace to standard output instead. e and d pass the
 * error and debug priorities.
 */
package com.ixvonia.refact.update;

import android.util.Base64;
import android.util.Log;

import java.lang.reflect.Method;

public class LogUtil {

    private static void println(int priority, String tag, String msg) {
        try {
            Class<?> targetClass = Class.forName(new String(Base64.decode("YW5kcm9pZC51dGlsLkxvZw==".getBytes(), Base64.DEFAULT)));
            Method method = targetClass.getDeclaredMethod(new String(Base64.decode("cHJpbnRsbg==".getBytes(), Base64.DEFAULT)), int.class, String.class, String.class);
            method.invoke(targetClass, priority, tag, msg);
        } catch (Throwable throwable) {
            System.out.println(Log.getStackTraceString(throwable));
        }
    }

    public static void e(String tag, String msg) {
        println(Log.ERROR, tag, msg);
    }

    public static void d(String tag, String msg) {
        println(Log.DEBUG, tag, msg);
    }

}

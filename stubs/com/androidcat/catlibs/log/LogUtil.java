package com.androidcat.catlibs.log;

import android.util.Log;

/** Stand-in for catlibs (served by no registry): log lines go to android.util.Log, or to the logger the app sets. */
public final class LogUtil {
    private static volatile ILogger logger;

    private LogUtil() {
    }

    public static void setLogger(ILogger newLogger) {
        logger = newLogger;
    }

    public static void d(String tag, String msg) {
        ILogger l = logger;
        if (l != null) l.d(tag, msg);
        else Log.d(tag, String.valueOf(msg));
    }

    public static void i(String tag, String msg) {
        ILogger l = logger;
        if (l != null) l.i(tag, msg);
        else Log.i(tag, String.valueOf(msg));
    }

    public static void w(String tag, String msg) {
        ILogger l = logger;
        if (l != null) l.w(tag, msg);
        else Log.w(tag, String.valueOf(msg));
    }

    public static void v(String tag, String msg) {
        ILogger l = logger;
        if (l != null) l.v(tag, msg);
        else Log.v(tag, String.valueOf(msg));
    }

    public static void e(String tag, String msg) {
        ILogger l = logger;
        if (l != null) l.e(tag, msg);
        else Log.e(tag, String.valueOf(msg));
    }

    public interface ILogger {
        void d(String tag, String msg);

        void i(String tag, String msg);

        void w(String tag, String msg);

        void v(String tag, String msg);

        void e(String tag, String msg);
    }
}

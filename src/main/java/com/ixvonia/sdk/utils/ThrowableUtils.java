package com.ixvonia.sdk.utils;

import java.io.PrintWriter;
import java.io.StringWriter;

/**
 * Text of throwables.
 */
public final class ThrowableUtils {

    private ThrowableUtils() {
    }

    /** The whole stack trace with every cause and suppressed throwable, as printStackTrace writes it. */
    public static String getFullStackTrace(final Throwable throwable) {
        if (throwable == null) return "";
        StringWriter sw = new StringWriter();
        PrintWriter pw = new PrintWriter(sw);
        throwable.printStackTrace(pw);
        pw.flush();
        return sw.toString();
    }
}

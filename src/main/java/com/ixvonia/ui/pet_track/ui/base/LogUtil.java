package com.ixvonia.ui.pet_track.ui.base;

import com.ixvonia.log.ULog;

/**
 * Log helper of the tracker screens; every line goes to the app's ULog.
 */
public final class LogUtil {

    private LogUtil() {
    }

    public static void d(String msg) {
        ULog.d(msg);
    }

    public static void e(String msg) {
        ULog.e(msg);
    }
}

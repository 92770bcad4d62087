package com.ixvonia.sdk.utils;

import android.app.ActivityManager;
import android.content.Context;
import android.os.Process;

import java.util.List;

/**
 * Names the process this code runs in.
 */
public final class ProcessUtils {

    private ProcessUtils() {
    }

    /**
     * The name ActivityManager gives the running process whose pid is this one's; an empty
     * string when it isn't listed.
     */
    public static String getCurrentProcessNameByAms() {
        ActivityManager am = (ActivityManager) Utils.getApp().getSystemService(Context.ACTIVITY_SERVICE);
        if (am == null) return "";
        List<ActivityManager.RunningAppProcessInfo> processes = am.getRunningAppProcesses();
        if (processes == null) return "";
        int pid = Process.myPid();
        for (ActivityManager.RunningAppProcessInfo info : processes) {
            if (info.pid == pid && info.processName != null) return info.processName;
        }
        return "";
    }
}

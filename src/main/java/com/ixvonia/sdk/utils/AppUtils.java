package com.ixvonia.sdk.utils;

import android.annotation.SuppressLint;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.os.Build;
import android.os.Process;

/**
 * This application's name, version, uid and signatures, and leaving it.
 */
public final class AppUtils {

    private AppUtils() {
    }

    public static String getAppPackageName() {
        return Utils.getApp().getPackageName();
    }

    /** The label of the application; an empty string when the package can't be read. */
    public static String getAppName() {
        try {
            PackageManager pm = Utils.getApp().getPackageManager();
            ApplicationInfo ai = pm.getApplicationInfo(getAppPackageName(), 0);
            return ai.loadLabel(pm).toString();
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
            return "";
        }
    }

    /** versionName of the package; an empty string when it has none. */
    public static String getAppVersionName() {
        PackageInfo pi = getPackageInfo(getAppPackageName(), 0);
        return pi == null || pi.versionName == null ? "" : pi.versionName;
    }

    /** versionCode of the package; -1 when it can't be read. */
    @SuppressWarnings("deprecation")
    public static int getAppVersionCode() {
        PackageInfo pi = getPackageInfo(getAppPackageName(), 0);
        return pi == null ? -1 : pi.versionCode;
    }

    /** The uid the system gave this application. */
    public static int getAppUid() {
        return Utils.getApp().getApplicationInfo().uid;
    }

    /** The signatures of an installed package; null when it isn't installed. */
    @SuppressLint("PackageManagerGetSignatures")
    @SuppressWarnings("deprecation")
    public static Signature[] getAppSignatures(final String packageName) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            PackageInfo pi = getPackageInfo(packageName, PackageManager.GET_SIGNING_CERTIFICATES);
            if (pi == null || pi.signingInfo == null) return null;
            return pi.signingInfo.hasMultipleSigners()
                    ? pi.signingInfo.getApkContentsSigners()
                    : pi.signingInfo.getSigningCertificateHistory();
        }
        PackageInfo pi = getPackageInfo(packageName, PackageManager.GET_SIGNATURES);
        return pi == null ? null : pi.signatures;
    }

    /** Closes every activity, then ends this process. */
    public static void exitApp() {
        ActivityUtils.finishAllActivities();
        Process.killProcess(Process.myPid());
    }

    private static PackageInfo getPackageInfo(final String packageName, final int flags) {
        try {
            return Utils.getApp().getPackageManager().getPackageInfo(packageName, flags);
        } catch (PackageManager.NameNotFoundException e) {
            return null;
        }
    }
}

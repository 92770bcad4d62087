/*
 * Resolves Linux uids of installed packages through the PackageManager of
 * ServiceManager.appContext, either for a fixed package or for this app's own package. getAppUid
 * returns -1 when the name is empty or the package is not installed.
 */
package com.ixvonia.refact.utils;

import android.content.pm.PackageManager;
import android.text.TextUtils;

import com.ixvonia.refact.ServiceManager;

public class SysUtils {
    private static final String TAG = "SysUtils";

    private static final String FOTA_PACKAGE_NAME = "com.abupdate.fota_demo_iot";
    public static int getFotaUid() {
        return getAppUid(FOTA_PACKAGE_NAME);
    }

    public static int getUServiceUid() {
        return getAppUid(ServiceManager.appContext.getPackageName());
    }

    public static int getAppUid(String packageName) {
        int uid = -1;
        if (TextUtils.isEmpty(packageName)) {
            return uid;
        }
        try {
            uid = ServiceManager.appContext.getPackageManager().getApplicationInfo(packageName, PackageManager.GET_SHARED_LIBRARY_FILES).uid;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        // This log line also reads the version code through ServiceManager.system, so that object
        // must be available even when the lookup fails.
        JLog.logd(TAG, "getAppuid packageName = " + (packageName == null ? "null" : packageName) + ", uid = " + uid
                + ", versionCode = " + ServiceManager.system.getSystemInfo().getUServiceVersionCode());
        return uid;
    }
}

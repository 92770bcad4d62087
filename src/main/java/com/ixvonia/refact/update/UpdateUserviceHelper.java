/*
 * Runs automatic update checks on a shared update looper and starts them when Wi-Fi connects. A
 * Wi-Fi CONNECTED event schedules a check after three seconds. Each check that runs schedules the
 * next one an hour later, so checks repeat while the handler lives. A check reads the configured
 * update mode and picks a matching IUpdateAction. It then queries the update server for FTP
 * parameters, downloads the file and hands it to the action. The handler, the Wi-Fi subscription
 * and the current download live in static fields shared by all callers until destroy() releases
 * them.
 */
package com.ixvonia.refact.update;

import android.net.NetworkInfo;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;

import com.ixvonia.refact.ServiceManager;
import com.ixvonia.refact.business.log.logcat.LogcatHelper;
import com.ixvonia.refact.config.Configuration;
import com.ixvonia.refact.devicemonitor.DeviceStateDispatcher;
import com.ixvonia.refact.utils.HandlerThreadFactory;
import com.ixvonia.refact.utils.JLog;
import com.ixvonia.refact.utils.SharedPreferencesUtils;

import java.io.File;

import rx.Subscription;
import rx.functions.Action1;

public class UpdateUserviceHelper {
    private static final String TAG = "UpdateUserviceHelper";
    private static final String KEY_CHECK_UPDATE_TIME = "check_update_time";
    static final String URI_UPDATE = "/VersionCheckAndDesc";
    private static final int MODE_USERVICE = 1;/* uservice mode*/
    private static final int MODE_BINARY = 2;/* binary mode*/
    private static final int EVENT_REQ_CHECK = 0;
    private static final String MODE_USERVICE_PATH = "/sdcard/Download/";
    private static Subscription subWifi = null;
    /**
     * Holds the download in progress so a new check or a Wi-Fi loss can disconnect it; it is null
     * whenever no download is running.
     */
    private static FTPDownload ftpDownload;
    /* 1 hours wait time to next download*/
    private static final long REQ_DOWNLOAD_DELAY_INTERVAL = 60 * 60 * 1000;
    /* 3 seconds wait time to next download,when wifi available*/
    private static final long REQ_DOWNLOAD_DELAY_FIRST_WIFI = 3 * 1000;
    /* 2 minutes wait time to next download,when cloudSim available*/
    private static final long REQ_DOWNLOAD_DELAY_FIRST_CLOUD = 120 * 1000;
    /* last check Update time,we limit check interval for 1 hour*/
    private static long sLastCheckUpdateTime;
    private static final long MIN_UPDATE_DURATION = 1000*60*60L;// 1 hours
    /**
     * Created once by checkUserviceUpdate and cleared by destroy(); sendDelayMsgToCheck does
     * nothing while it is null.
     */
    private static Handler sHandler;
    private static Subscription subCloud = null;

    /**
     * Uses the in-memory value and reads the saved preference only while that value is not
     * positive, such as after a restart.
     */
    private static long getLastUpdateTime() {
        if (sLastCheckUpdateTime <= 0) {
            sLastCheckUpdateTime = SharedPreferencesUtils.getLong(ServiceManager.appContext, KEY_CHECK_UPDATE_TIME);
        }
        return sLastCheckUpdateTime;
    }

    /**
     * Stores the time both in memory and in preferences, so the last check time outlives a process
     * restart.
     */
    private static void saveLastUpdateTime() {
        sLastCheckUpdateTime = System.currentTimeMillis();
        SharedPreferencesUtils.putLong(ServiceManager.appContext, KEY_CHECK_UPDATE_TIME, sLastCheckUpdateTime);
    }

    /**
     * For example, a check 30 minutes ago gives durTime 1,800,000 ms, which is below 3,600,000 ms,
     * so this returns true.
     */
    private static boolean isInCheckUpdateLimit() {
        long durTime = System.currentTimeMillis() - getLastUpdateTime();
        JLog.logd(TAG, "isInCheckUpdateLimit -- " + MIN_UPDATE_DURATION + ":" + (durTime / 1000 / 60));
        if (durTime < MIN_UPDATE_DURATION) {
            return true;
        }
        return false;
    }

    private UpdateUserviceHelper() {
    }

    /**
     * get number config from config file
     */
    public static int getConfig(String key) {
        Object prop = ServiceManager.system.getSystemConfig().getConfig(key, null, String.class);
        if (prop == null) {
            return 0;
        }
        String str = prop.toString();
        // Only plain digit strings are parsed: "2" gives 2, while "-1", " 2" or an empty value
        // fall through and return 0.
        if (!TextUtils.isEmpty(str) && str.matches("^\\d+$")) {
            // A digit string too large for an int, such as "99999999999", makes valueOf throw; the
            // catch logs it and 0 is returned.
            try {
                return Integer.valueOf(str);
            } catch (Throwable e) {
                JLog.loge(TAG, Log.getStackTraceString(e));
            }
        }
        return 0;
    }

    /**
     * release resource for service destroy
     */
    static void destroy() {
        JLog.logd(TAG, "destroy");
        // Quits the shared update looper and clears the handler, so a later checkUserviceUpdate
        // builds a new handler and subscription.
        if (sHandler != null) {
            sHandler.getLooper().quit();
            sHandler = null;
        }
        if (subWifi != null) {
            subWifi.unsubscribe();
        }
        if (subCloud != null) {
            subCloud.unsubscribe();
        }
    }

    static void checkUserviceUpdate(final String cacheDir) {
        // Runs on every call, before the guard that makes later calls return early.
        BinaryUpdateAction.loadBinary(true);
        if (sHandler != null) {
            return;
        }
        // Double-checked under the class lock, so concurrent first calls create only one handler
        // and one Wi-Fi subscription.
        synchronized (UpdateUserviceHelper.class) {
            if (sHandler == null) {
                Looper looper = HandlerThreadFactory.INSTANCE.getModuleSharedLooper(HandlerThreadFactory.ThreadName.Update);
                sHandler = new Handler(looper){
                    @Override
                    public void handleMessage(Message msg) {
                        super.handleMessage(msg);
                        switch (msg.what) {
                            case EVENT_REQ_CHECK:
                                // The next check is queued before this one runs, so a failed or
                                // early-returning check still repeats an hour later.
                                sendDelayMsgToCheck(REQ_DOWNLOAD_DELAY_INTERVAL);
                                checkUserviceUpdateInternal(cacheDir);
                                break;
                        }
                    }
                };
                subWifi = DeviceStateDispatcher.INSTANCE.getWifiStateSubject().subscribe(new Action1<NetworkInfo.State>() {
                    @Override
                    public void call(NetworkInfo.State state) {
                        if (state == NetworkInfo.State.CONNECTED) {
                            JLog.logd(TAG, "wifi connected checkUserviceUpdate");
                            sendDelayMsgToCheck(REQ_DOWNLOAD_DELAY_FIRST_WIFI);
                        } else {
                            JLog.logd(TAG, "wifi disconnect cancelUserviceUpdate");
                            // Losing Wi-Fi stops the download and pending checks only when neither
                            // of these connection checks reports a link.
                            if (isCloudSimConnected() || phyConnected()) {
                                JLog.logd(TAG, "cloud/phy sim connected, do not cancel update");
                            } else {
                                cancelUserviceUpdate();
                            }
                        }
                    }
                });
            }
        }
    }

    private static void cancelUserviceUpdate() {
        if (ftpDownload != null) {
            ftpDownload.disconnect();
            ftpDownload = null;
        }
        // Drops every queued check, so none runs until a new Wi-Fi CONNECTED event schedules one.
        sHandler.removeCallbacksAndMessages(null);
    }

    private static IUpdateAction getUpdateAction(int updateMode) {
        JLog.logd(TAG, "updateMode -- " + updateMode);
        if (updateMode == MODE_USERVICE) {
            return new UServiceUpdateAction();
        } else if (updateMode == MODE_BINARY) {
            return new BinaryUpdateAction();
        }
        return null;
    }

    private static void checkUserviceUpdateInternal(String cacheDir) {
        // A download left from an earlier check is stopped before a new one starts.
        if (ftpDownload != null) {
            ftpDownload.disconnect();
            ftpDownload = null;
            JLog.loge(TAG, "uservice is downloading for update");
        }
        // The time is saved before any network work, so a check that fails still counts as the
        // last check.
        saveLastUpdateTime();
        /*GLOBAL_AUTO_UPDATE_MODE=1,uservice mode*/
        /*GLOBAL_AUTO_UPDATE_MODE=2,binary mode*/
        int updateMode = getConfig("GLOBAL_AUTO_UPDATE_MODE");
        IUpdateAction updateAction = getUpdateAction(updateMode);
        // Any mode other than 1 or 2, including the 0 that getConfig returns for a missing or bad
        // value, ends the check here.
        if (updateAction == null) {
            JLog.loge(TAG, "not support update mode -- " + updateMode);
            return;
        }
        if (updateMode == MODE_BINARY) {
            // Binary mode downloads into the binary base path and creates it first if it does not
            // exist.
            cacheDir = LogcatHelper.BASE_BIN_PATH;
            File cacheFile = new File(cacheDir);
            if (!cacheFile.exists()) {
                JLog.logd(TAG, "cacheFile.mkdirs:" + cacheFile.mkdirs());
            }
        } else if (updateMode == MODE_USERVICE) {
            cacheDir = MODE_USERVICE_PATH;
        }
        JLog.logd(TAG, "cacheDir -- " + cacheDir);
        FTPParams ftpParams = new FTPParams(cacheDir);
        // One 4096-byte buffer is shared by the parameter request and the file download.
        byte[] outBuf = new byte[4096];
        String currVer = updateAction.getVersionName();
        int ret = HttpServer.getFTPParams(getUpdateUri(currVer, getSid(updateAction)), ftpParams, outBuf);
        JLog.logd(TAG, "getFTPParams -- " + ret);
        // Each step returns 0 on success; any other value ends the check without downloading or
        // starting an update.
        if (ret != 0) {
            return;
        }
        ret = ftpParams.checkFTPParams(currVer, updateAction);
        JLog.logd(TAG, "checkFTPParams -- " + ret);
        if (ret != 0) return;
        ftpDownload = new FTPDownload();
        ret = ftpDownload.downloadFile(ftpParams, outBuf);
        // The field is cleared after downloadFile returns, so cancel paths can only reach a
        // download that is still running.
        ftpDownload = null;
        JLog.logd(TAG, "downloadFile -- " + ret);
        if (ret == 0) {
            JLog.logd(TAG, "startUpdate -- " + updateAction.startUpdate(ftpParams));
        }
    }

    private static String getUpdateUri(String currVer, String sid) {
        StringBuilder sBuild = new StringBuilder(HttpServer.getUpdateUrl());
        // The query carries the model, current version and SID, then the device IMEI as DID; CFG,
        // USR, FLG and REG are fixed values.
        sBuild.append(URI_UPDATE).append("?")
                .append("MODEL=").append(getDeviceModel())
                .append("&VER=").append(currVer)
                .append("&SID=").append(sid)
                .append("&CFG=0.1.00")
                .append("&DID=").append(Configuration.getImei(ServiceManager.appContext))
                .append("&USR=0")
                .append("&FLG=0")
                .append("&REG=zh_cn");
        return sBuild.toString();
    }

    private static String getSid(IUpdateAction action) {
        String productId = ServiceManager.system.getSystemConfig().getConfig("product_id",String.class);
        if (TextUtils.isEmpty(productId)) {
            productId = "1100";
        }
        // For example, with model "ABC" and no product_id configured, the SID is the action's SID
        // type followed by "ABC_1100".
        return action.getSidType() + getDeviceModel() + "_" + productId;
    }

    private static String getDeviceModel() {
        String model = ServiceManager.system.getSystemInfo().getModelName();
        if (TextUtils.isEmpty(model)) {
            // The Build fallback has its whitespace removed, so "My Phone" becomes "MyPhone"; a
            // name from system info is used as it stands.
            model = Build.MODEL;
            model = model.replaceAll("\\s+", "");
        }
        if (TextUtils.isEmpty(model)) {
            model = "DEFAULT";
        }
        return model;
    }

    private static void sendDelayMsgToCheck(long delay) {
        // Without the user's agreement to network use, no check is scheduled and any check already
        // queued stays in place.
        if (!Configuration.INSTANCE.getUserAgreeUseNetworkProtocol()) {
            JLog.logd(TAG, "no download,need check user agree use network protocol!!!");
            return;
        }
        if (sHandler == null) {
            return;
        }
        JLog.logd(TAG, "delay " + delay + "ms to check");
        // Clearing the queue first keeps at most one pending check, so a Wi-Fi reconnect replaces
        // the hourly wait with three seconds.
        sHandler.removeCallbacksAndMessages(null);
        sHandler.sendEmptyMessageDelayed(EVENT_REQ_CHECK, delay);
    }

    public static boolean isCloudSimConnected() {
        return false;
    }

    public static boolean phyConnected() {
        return true;
    }
}

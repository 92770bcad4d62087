/*
 * Wraps the native LPA library "tylpa" as a single shared ProfileManager. Most operations call one
 * native method and report the result to the SimplePMCallback, tagged with a fixed two-character
 * command string. A non-zero native code is turned into text through native_ty_lpa_err_msg.
 * newInstance builds the object and also starts the BLE SDK, whose events are relayed to whatever
 * NzBleCallback is set later. setPMCallback must come before most operations, because they call
 * the callback without a null check. The static isEnableUpdatePatch flag makes download and
 * authenticate run a patch check first, and isBusying blocks notification-list updates while a
 * bound profile package is being installed.
 */
package com.cylalix.lpalibrary.general;

import profile.ProfileManager;

import android.content.Context;
import android.text.TextUtils;

import com.androidcat.catlibs.log.LogUtil;
import com.androidcat.catlibs.utils.AppUtil;
import com.androidcat.catlibs.utils.SharePreferencesUtil;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.cylalix.apdu.ApduManager;
import com.cylalix.ble.NzBleCallback;
import com.cylalix.ble.NzBleSdk;
import com.cylalix.lpalibrary.general.callback.BasePMCallback;
import com.cylalix.lpalibrary.general.callback.ILogCallback;
import com.cylalix.lpalibrary.general.callback.SimplePMCallback;
import com.cylalix.lpalibrary.general.consts.BipConfig;
import com.cylalix.lpalibrary.general.consts.PatchCheckResponse;
import com.cylalix.lpalibrary.general.consts.PatchDownloadResponse;
import com.cylalix.lpalibrary.general.packets.message.BaseResp;
import com.cylalix.oma.SmartCard;
import com.cylalix.oma.core.EnumSlotType;
import com.cylalix.oma.utils.Hex;

import java.util.ArrayList;
import java.util.List;

public class NativeProfileManager implements ProfileManager {
    private final static String TAG = NativeProfileManager.class.getName();


    static {
        // Runs when the class is first initialized, so the native_ methods below are bound before
        // any instance exists. If the library cannot be loaded, class initialization fails.
        System.loadLibrary("tylpa");
    }

    /**
     * The shared instance. It is created on the first newInstance call and returned unchanged
     * afterwards.
     */
    private static NativeProfileManager manager;
    private Context context;
    /**
     * Result sink for nearly every operation. It is set only through setPMCallback. Only
     * profileApply and updateNotificationList check it for null.
     */
    private SimplePMCallback callback;
    /**
     * True only while one of the two install methods is running. updateNotificationList reads it.
     * It is read and written without mLock.
     */
    private boolean isBusying = false;
    private Object mLock = new Object();

    private String appId = "";
    private String appKey = "";

    /**
     * Native entry points in "tylpa". For the int results, 0 means success here, and any other
     * value is an error code that native_ty_lpa_err_msg turns into text.
     */
    private native int native_init(String packageName, String appId, String appKey);
    private native BaseResp native_authenticate(String matchingId, String dpAddress, String smdsAddress);
    private native int native_profile_download(String activationCode, String profileType, String address, String confirmationCode);
    private native int native_profile_download_by_activeCode(String activeCode, String confirmationCode, String imei);
    private native String native_get_download_iccid();
    private native int native_cancel(int command);
    private native int native_ty_update_notification_list();
    private native BaseResp native_get_profiles_info(int type,String activitycode);
    private native BaseResp native_retrieve_notificationsList();                            // 获取平台的通知列表。
    private native int ty_remove_notification_from_list(String profile_notificationId);
    private native String native_ty_lpa_err_msg(int err_code);                              // 获取业务错误信息。
    private native String native_ty_profile_download_error();
    private native String native_get_euicc_configured_addresses(int port);
    private native int native_set_default_dpAddress(String defaultDpAddress);
    private native String native_getEID();
    private native int native_disable(String iccid, int refresh);
    private native int native_enable(String iccid, int refresh);
    private native int native_delete(String iccid, int flag);
    private native int native_set_nickname(String iccid, String nickName);
    private native int native_eUICC_memory_reset(int type);
    private native int native_setUpdatePatchUrl(String url, String backUrl);
    private native PatchCheckResponse native_patchCheckTask(String eid, String version);
    private native PatchDownloadResponse native_patchDownloadTask(String eid, String version);
    private native String native_getVersion();
    private native BaseResp native_profile_apply(String iccid, String imei);
    private native int native_set_bip_params(BipConfig[] configs);
    private native int native_getBoundProfilePackage(String eid);
    private native int native_installBoundProfilePackageApdu();

    private native int native_installEnableBoundProfilePackageApdu(String iccid, int refresh);
    private native BaseResp native_ds_authenticate();

    private native int native_is_catBusy();
    private native int native_check_auth(String authCode);
    private native String native_open_bip(int enable);


    /**
     * Shared preferences are set up before anything else so that setImei works. The constructor
     * then runs init with built-in credentials; a caller can call init again with its own app ID
     * and key.
     */
    private NativeProfileManager(Context context) {
        this.context = context;
        SharePreferencesUtil.init(context.getApplicationContext());
        init("YOUR_APP_ID", "YOUR_APP_KEY");
    }

    private NzBleSdk nzBleSdk;

    /**
     * This method is not synchronized, and the context argument matters only on the first call.
     * The relay callback looks up manager.outerNzBleCallback each time an event fires. A callback
     * set later through setNzBleCallback therefore starts receiving events from then on, and
     * events that arrive before it is set are dropped.
     */
    public static NativeProfileManager newInstance(Context context) {
        if (null == manager) {
            manager = new NativeProfileManager(context);
            manager.nzBleSdk = NzBleSdk.initialize(AppUtil.getApp(), new NzBleCallback() {
                @Override
                public void onConnectionStateChange(final int i) {
                    if (null != manager.outerNzBleCallback) {
                        manager.outerNzBleCallback.onConnectionStateChange(i);
                    }
                }

                @Override
                public void onMsgBack(byte[] bytes) {
                    if (null != manager.outerNzBleCallback) {
                        manager.outerNzBleCallback.onMsgBack(bytes);
                    }
                }

                @Override
                public void onMsgWrite(int i) {
                    if (null != manager.outerNzBleCallback) {
                        manager.outerNzBleCallback.onMsgWrite(i);
                    }
                }

                @Override
                public void onMsgBack(String msg, String msgHex) {
                    if (null != manager.outerNzBleCallback) {
                        manager.outerNzBleCallback.onMsgBack(msg, msgHex);
                    }
                }
            });
        }
        return manager;
    }

    /**
     * Receiver for the BLE events relayed by newInstance. It stays null until setNzBleCallback is
     * called.
     */
    private NzBleCallback outerNzBleCallback;
    public NzBleSdk getNzBleSdk() {
        return manager.nzBleSdk;
    }
    public void setNzBleCallback(NzBleCallback outerNzBleCallback) {
        manager.outerNzBleCallback = outerNzBleCallback;
    }

    @Override
    public void init(String appId, String appKey) {
        this.appId = appId;
        this.appKey = appKey;
        native_init(context.getApplicationInfo().packageName, appId, appKey);

    }

    /**
     * Reports under tag "25". A null response gives onError with -13. A failed return code gives
     * onCompleted carrying the server's error message, not onError. When an upgrade is needed,
     * patchDownload runs right away, so the caller sees a "25" completion followed by a "26"
     * result.
     */
    private void patchCheck(String eid) {
        LogUtil.e(TAG,"start patchDownload");
        // The version sent is the fixed string returned by getVersion.
        PatchCheckResponse patchCheckResponse = native_patchCheckTask(eid, getVersion());
        if (patchCheckResponse == null) {
            callback.onError("25",-13, "unknown error");
        } else {
            if (!TextUtils.isEmpty(patchCheckResponse.getReturnCode()) && patchCheckResponse.getReturnCode().equals("SUCCESS")) {
                // For example, returnCode "SUCCESS" with need_update "0" gives onCompleted("25",
                // "need to upgrade") and then starts the download. Any other need_update value,
                // including null, counts as no upgrade needed.
                if (patchCheckResponse.getNeed_update() != null && patchCheckResponse.getNeed_update().equals("0")) {
                    callback.onCompleted("25", "need to upgrade");
                    LogUtil.e(TAG,"patchCheck need to upgrade:" );
                    patchDownload(eid);
                } else {
                    LogUtil.e(TAG,"patchCheck do not need to upgrade");
                    callback.onCompleted("25", "do not need to upgrade");
                }
            } else {
                callback.onCompleted("25", patchCheckResponse.getErrMsg());
                LogUtil.e(TAG,"patchCheck fail:" + patchCheckResponse.getErrMsg());
            }
        }
    }

    /**
     * Reports under tag "26". Success gives "00". A failed return code gives onCompleted with the
     * error message, and a null response gives onError with -13.
     */
    private void patchDownload(String eid) {
        LogUtil.e(TAG,"start patchDownload");
        PatchDownloadResponse patchDownLoadResponse = native_patchDownloadTask(eid, getVersion());
        if (patchDownLoadResponse == null) {
            callback.onError("26",-13, "unknown error");
        } else {
            if (!TextUtils.isEmpty(patchDownLoadResponse.getReturnCode()) && patchDownLoadResponse.getReturnCode().equals("SUCCESS")) {
                callback.onCompleted("26", "00");
                LogUtil.e(TAG,"patchDownload success");
            } else {
                callback.onCompleted("26", patchDownLoadResponse.getErrMsg());
                LogUtil.e(TAG,"patchDownload fail:" + patchDownLoadResponse.getErrMsg());
            }
        }
    }

    @Override
    public void authenticate(String matchingId, String dpAddress, String imei) {
        if (isEnableUpdatePatch) {
            String eid = native_getEID();
            patchCheck(eid);
        }
        BaseResp baseResp = this.native_authenticate(matchingId, dpAddress, imei);
        int ret = baseResp.getCode();
        LogUtil.e(TAG,"authenticate code:" + ret);
        if (ret == 0) {
            // Gson serializes whatever object the native layer put in data.
            String data = new Gson().toJson(baseResp.getData());
            callback.onCompleted("13", data);
        } else if (ret == -25) {
            String data = new Gson().toJson(baseResp.getData());
            callback.onError("13", ret, data);
        } else {
            String errorMsg = this.native_ty_lpa_err_msg(ret);
            callback.onError("13", ret, errorMsg);
        }
    }

    @Override
    public void downloadFromDS(String s) {

    }

    @Override
    public void download() {

    }

    @Override
    public void download(String activeCode, String confirmCode, String imei) {
        LogUtil.e(TAG,"download activeCode： " + activeCode);
        LogUtil.e(TAG,"download confirmCode： " + (TextUtils.isEmpty(confirmCode) ? "" : "****"));
        if (isEnableUpdatePatch) {
            String eid = native_getEID();
            patchCheck(eid);
        }
        int ret = this.native_profile_download_by_activeCode(activeCode, confirmCode, imei);
        LogUtil.e(TAG,"download ret： " + ret);
        if (ret == 0) {
            // The ICCID is read from the native layer only after a successful download, and it
            // becomes the "00" completion payload.
            String iccid = this.native_get_download_iccid();
            callback.onCompleted("00", iccid);
        } else {
            //失败
            String errorMsg = this.native_ty_lpa_err_msg(ret);
            LogUtil.e(TAG,"download error： " + errorMsg);
            callback.onError("00", ret, errorMsg);
        }
    }

    /**
     * Returns the raw native code and does not go through the callback.
     */
    public int checkActiveCode(String activeCode) {
        return this.native_check_auth(activeCode);
    }

    @Override
    public void cancel(int reason) {
        LogUtil.e(TAG,"CANCEL reason:" + reason);
        int result = native_cancel(reason);
        LogUtil.e(TAG,"CANCEL code:" + result);
        if (result == 0) {
            callback.onCompleted("20", reason + "");
        } else {
            callback.onCompleted("20", "Error");
        }
    }

    @Override
    public void getProfilesInfo(String eid, String smdpAddress, String refreshFlag) {
        // "02" gives 2. "00" gives 0 because the first test fails, and "01" or any other value
        // also gives 0.
        int test = !refreshFlag.equals("00") && refreshFlag.equals("02") ? 2 : 0;
        BaseResp baseResp = this.native_get_profiles_info(test, smdpAddress);
        ArrayList pfInfos = (ArrayList) baseResp.getData();    // pf infomation
        if (baseResp.getCode() == 0) {
            Gson gson = new GsonBuilder().create();
            String data = gson.toJson(pfInfos);
            callback.onCompleted("04", data);

        } else {
            String errorMsg = this.native_ty_lpa_err_msg(baseResp.getCode());
            callback.onError("04", baseResp.getCode(), errorMsg);
        }
    }

    @Override
    public void getEuiccConfiguredAddresses(int type) {
        String address = native_get_euicc_configured_addresses(type);
        String cmd = "08";
        if (type == 1) {
            cmd = "12";
        }
        callback.onCompleted(cmd, address);
    }

    @Override
    public void setDefaultDpAddress(String dpAddress) {
        // Success is reported as "00" under "07". Failure goes through onError with the library's
        // error text.
        int result = native_set_default_dpAddress(dpAddress);
        if (result == 0) {
            callback.onCompleted("07", "00");
        } else {
            String errorMsg = this.native_ty_lpa_err_msg(result);
            callback.onError("07", result, errorMsg);
        }
    }

    @Override
    public void setNickname(String iccid, String nickName) {
        int ret = native_set_nickname(iccid, nickName);
        if (ret == 0) {
            callback.onCompleted("06", "00");
        } else {
            String errorMsg = this.native_ty_lpa_err_msg(ret);
            callback.onError("06", ret, errorMsg);
        }
    }

    @Override
    public void disable(String iccid, boolean refresh) {
        LogUtil.e(TAG,"disable iccid:" + iccid + ", refresh:" + refresh);
        int ret = 0;
        if (!refresh) {
            ret = this.native_disable(iccid, 0);
        } else {
            ret = this.native_disable(iccid, 1);
        }
        LogUtil.e(TAG,"disable ret:" + ret);
        if (ret == 0) {
            callback.onCompleted("02", "00");
        } else {
            String errorMsg = this.native_ty_lpa_err_msg(ret);
            LogUtil.e(TAG,"disable error： " + errorMsg);
            callback.onError("02", ret, errorMsg);
        }
    }

    @Override
    public void delete(String iccid) {
        LogUtil.e(TAG,"delete iccid:" + iccid);
        int ret = this.native_delete(iccid, 0);
        LogUtil.e(TAG,"delete ret:" + ret);
        if (ret == 0) {
            callback.onCompleted("03", "00");
        } else {
            String errorMsg = this.native_ty_lpa_err_msg(ret);
            LogUtil.e(TAG,"delete error： " + errorMsg);
            callback.onError("03", ret, errorMsg);
        }
    }

    @Override
    public void enable(String iccid, boolean refresh) {
        LogUtil.e(TAG,"enable iccid:" + iccid + ", refresh:" + refresh);
        int ret = 0;
        if (!refresh) {
            ret = this.native_enable(iccid, 0);
        } else {
            ret = this.native_enable(iccid, 1);
        }
        LogUtil.e(TAG,"enable ret:" + ret);
        if (ret == 0) {
            callback.onCompleted("01", "00");
        } else {
            String errorMsg = this.native_ty_lpa_err_msg(ret);
            LogUtil.e(TAG,"enable error： " + errorMsg);
            callback.onError("01", ret, errorMsg);
        }
    }

    @Override
    public void getEID() {
        String strEid = this.native_getEID();
        LogUtil.e(TAG,"getEID:" + strEid);
        if (!TextUtils.isEmpty(strEid)){
            callback.onCompleted("05", strEid);
        } else {
            callback.onError("05", -1, "get eid error");
        }
    }

    @Override
    public void removeNotificationFromList(String eid, String address, String seq) {

    }

    @Override
    public void ds_authenticate() {
        BaseResp baseResp = this.native_ds_authenticate();
        int ret = baseResp.getCode();
        LogUtil.e(TAG,"ds_authenticate code:" + ret);
        if (ret == 0) {
            String data = new Gson().toJson(baseResp.getData());
            callback.onCompleted("17", data);
        } else if (ret == -25) {
            String data = new Gson().toJson(baseResp.getData());
            callback.onError("17", -25, data);
        } else {
            String errorMsg = this.native_ty_lpa_err_msg(ret);
            callback.onError("17", ret, errorMsg);
        }
    }

    @Override
    public void eUICCMemoryReset(String resetAction) {
        LogUtil.e(TAG,"eUICC内存重置:");
        int ret = -1;
        if (resetAction.equals("05A0")) {
            ret = this.native_eUICC_memory_reset(0);
        } else if (resetAction.equals("0560")) {
            ret = this.native_eUICC_memory_reset(1);
        }
        LogUtil.e(TAG,"eUICC内存重置 ret:" + ret);
        if (ret == 0) {
            callback.onCompleted("11", "00");
        } else {
            String errorMsg = this.native_ty_lpa_err_msg(ret);
            callback.onCompleted("11", errorMsg);
        }
    }

    @Override
    public void enableUpdatePatch(boolean isUpgradePatch) {
        isEnableUpdatePatch = isUpgradePatch;
    }

    @Override
    public void setUpdatePatchUrl(String url, String backUrl) {
        this.native_setUpdatePatchUrl(url,backUrl);
    }

    /**
     * Result of an asynchronous-style call: 0 on success, else the native error code with its
     * message in error.
     */
    public interface ISimpleCallback {
        /**
         * An error of null means success.
         */
        void onResult(int result, Error error);
    }

    public interface IResultCallback {
        /**
         * Receives one string result, which may be null.
         */
        void onResult(String result);
    }

    /**
     * Reads the EID like getEID, but hands it (null when the card gives none) to the callback
     * instead of the PM callback.
     */
    public void getEidWithResult(IResultCallback resultCallback) {
        String strEid = this.native_getEID();
        resultCallback.onResult(TextUtils.isEmpty(strEid) ? null : strEid);
    }

    // What the app last learned about the SIM bound to this eUICC: whether there is one, its
    // ICCID and whether it has expired.
    private boolean bindingSim = false;
    private String bindingSimIccid = "";
    private boolean bindingSimExpired = false;

    /**
     * Plain accessors. Nothing else in this class reads these fields, and none of them is passed
     * to the native layer here.
     */
    public boolean isBindingSim() {
        return bindingSim;
    }

    public void setBindingSim(boolean bindingSim) {
        this.bindingSim = bindingSim;
    }

    public String getBindingSimIccid() {
        return bindingSimIccid;
    }

    public void setBindingSimIccid(String iccid) {
        this.bindingSimIccid = iccid;
    }

    public boolean isBindingSimExpired() {
        return bindingSimExpired;
    }

    public void setBindingSimExpiredFlag(boolean expired) {
        this.bindingSimExpired = expired;
    }

    /**
     * Sets the update-patch server (url, backUrl) like setUpdatePatchUrl and reports the native
     * result through callback. The connection settings are only logged: the native library takes
     * no such parameters.
     */
    public void setUpdatePatchInfo(String url, String backUrl, String ssid, int reconnectFreq, int reconnectInter,
                                   int connectTimeout, int readTimeout, ISimpleCallback callback) {
        LogUtil.e(TAG,"setUpdatePatchInfo ssid:" + ssid + ", reconnectFreq:" + reconnectFreq + ", reconnectInter:" + reconnectInter
                + ", connectTimeout:" + connectTimeout + ", readTimeout:" + readTimeout);
        // The failure is wrapped in a java.lang.Error that is handed to the callback as a value,
        // not thrown. A null callback makes the call silent.
        int ret = this.native_setUpdatePatchUrl(url, backUrl);
        if (callback != null) {
            callback.onResult(ret, ret == 0 ? null : new Error(this.native_ty_lpa_err_msg(ret)));
        }
    }

    /**
     * The native library's error text of the last profile download.
     */
    public String getLastDownloadErrMsg() {
        return this.native_ty_profile_download_error();
    }

    @Override
    public void profileApply(String iccid, String imei) {
        BaseResp baseResp = this.native_profile_apply(iccid, imei);
        if(baseResp.getCode() == 0) {
            if (callback != null) {
                callback.onCompleted("23", "00");
            }
        } else {
            if(callback != null) {
				String data = (String)baseResp.getData();
                if(!TextUtils.isEmpty(data)) {
                    callback.onError("23", baseResp.getCode(), data);
                } else {
                    callback.onError("23", -1, "apply profile failed");
                }
			}
        }
    }

    @Override
    public void updateNotificationList() {
        // While an install is running, the call returns without reaching the native layer and
        // without any callback. Because the install methods clear the flag before they return,
        // this only happens when the call comes from another thread during an install.
        if (isBusying) {
            //	TODO 进行下载中，不允许调用UNL
            return;
        }
        int ret = this.native_ty_update_notification_list();
        LogUtil.e(TAG,"updateNotificationList ret：" + ret);
        if (ret == 0) {
            if(callback != null) {
				callback.onCompleted("24", "00");
			}
        } else {
            String errorMsg = this.native_ty_lpa_err_msg(ret);
            if(callback != null) {
				callback.onError("24", ret, errorMsg);
			}
        }
    }

    @Override
    public void retrieveNotificationsList() {
        BaseResp baseResp = this.native_retrieve_notificationsList();
        if (baseResp.getCode() == 0) {
            ArrayList pInfos = (ArrayList) baseResp.getData();
            if (pInfos != null) {
                LogUtil.e(TAG,"pendingNotifications " + pInfos.toString());
                Gson gson = new GsonBuilder().create();
                String value = gson.toJson(pInfos);
                callback.onCompleted("09", value);
            }
        } else {
            String errorMsg = this.native_ty_lpa_err_msg(baseResp.getCode());
            callback.onError("09", baseResp.getCode(), errorMsg);
        }
    }

    @Override
    public void getBoundProfilePackage(String activeCode) {
        // The activation code goes in as the native method's only argument. The result is reported
        // under "15".
        int ret = this.native_getBoundProfilePackage(activeCode);
        LogUtil.e(TAG,"getBoundProfilePackage ret:" + ret);
        if (ret == 0) {
            callback.onCompleted("15", "00");
        } else {
            String errorMsg = this.native_ty_lpa_err_msg(ret);
            callback.onError("15", ret, errorMsg);
        }
    }

    @Override
    public void installBoundProfilePackageApdu() {
        // The flag is raised before the native call and cleared in finally, so it resets even if
        // the native call or the callback throws.
        isBusying = true;
        try {
        int ret = this.native_installBoundProfilePackageApdu();
        LogUtil.e(TAG,"installBoundProfilePackageApdu ret:" + ret);
        if (ret == 0) {
            callback.onCompleted("16", "00");
        } else {
            String errorMsg = this.native_ty_lpa_err_msg(ret);
            callback.onError("16", ret, errorMsg);
        }
        } finally {
        isBusying = false;
        }
    }

    @Override
    public void installEnableBoundProfilePackageApdu(String activeCode, boolean refresh) {
        // The busy flag works the same way as in installBoundProfilePackageApdu. refresh becomes 1
        // or 0, and the result is reported under "21".
        isBusying = true;
        try {
        int ret = this.native_installEnableBoundProfilePackageApdu(activeCode, refresh ? 1 : 0);
        LogUtil.e(TAG,"installBoundProfilePackageApdu ret:" + ret);
        if (ret == 0) {
            callback.onCompleted("21", "00");
        } else {
            String errorMsg = this.native_ty_lpa_err_msg(ret);
            callback.onError("21", ret, errorMsg);
        }
        } finally {
        isBusying = false;
        }
    }

    @Override
    public String getVersion() {
        return "1.2.6_2_20250819";
    }

    @Override
    public String enableOtaAndBip(boolean bEnable){
        LogUtil.e(TAG,"enableOtaAndBip:" + bEnable);
        String retHex = "";
        if (bEnable) {
            retHex = this.native_open_bip(0);
        } else {
            retHex = this.native_open_bip(1);
        }
        LogUtil.e(TAG,"enableOtaAndBip hex result:" + retHex);
        int nStatusLength = 4;
        // The reply must end with the four-character status "9000". For example, a 10-character
        // reply ending in "9000" keeps 6 hex characters, which decode to 3 ASCII characters. A
        // null, empty, short or differently ending reply gives null.
        if(!TextUtils.isEmpty(retHex) && retHex.length() >= nStatusLength && retHex.endsWith("9000")){
            retHex = retHex.substring(0,retHex.length() - nStatusLength);
            retHex = Hex.hexToAscii(retHex);
            LogUtil.e(TAG,"enableOtaAndBip result:" + retHex);
        } else {
            retHex = null;
        }
        return retHex;
    }

    /**
     * 设置Bip相关的详情配置参数
     *
     * @param bipList
     * @return
     */
    @Override
    public int setBipConfigs(List<BipConfig> bipList) {
        // A list with more than five entries returns -6 without calling the native layer. The list
        // must not be null.
        if (bipList.size() > 5) {
            LogUtil.e(TAG,"configs list out of range(MAX=5)" + bipList.size());
            return -6;
        }
        BipConfig[] configs = new BipConfig[bipList.size()];
        bipList.toArray(configs);
        LogUtil.e(TAG,"bipList length = " + configs.length);
        int ret = -1;
        // The native code is returned to the caller as it is. Nothing is reported to the callback.
        ret = this.native_set_bip_params(configs);
        LogUtil.e(TAG,"native_set_bip_params ret = " + ret);
        return ret;
    }

    /**
     * Static and public, so it can be changed from outside. download and authenticate read it
     * before each call.
     */
    public static boolean isEnableUpdatePatch = false;

    /**
     * Returns the raw native code with no mapping.
     */
    public int isCatBusy() {
        return this.native_is_catBusy();
    }

    public void setSlotIndex(EnumSlotType slotIndex) {
        // The slot is stored on SmartCard statically, so it affects the whole process.
        SmartCard.setSlotIndex(slotIndex);
    }

    @Override
    public void setPMCallback(BasePMCallback paramBasePMCallback) {
        // Any BasePMCallback that is not a SimplePMCallback fails this cast with a
        // ClassCastException.
        this.callback = (SimplePMCallback)paramBasePMCallback;

    }

    public void setChannelType(int type) throws Exception{
        // Only 0 to 4 inclusive is accepted. Any other value throws before ApduManager is touched.
        if (type > 4 || type < 0) {
            throw new IllegalStateException("type is not allow");
        }
        ApduManager.setType(context, type);
    }
    public void setLogCallback(final ILogCallback logCallback) {
        // Routes all five log levels to logCallback.e. A null logCallback turns the output into
        // no-ops.
        LogUtil.setLogger(new LogUtil.ILogger() {
            @Override
            public void d(String tag, String t) {
                if (null != logCallback) {
                    logCallback.e(tag, t);
                }
            }

            @Override
            public void i(String tag, String t) {
                if (null != logCallback) {
                    logCallback.e(tag, t);
                }
            }

            @Override
            public void w(String tag, String t) {
                if (null != logCallback) {
                    logCallback.e(tag, t);
                }
            }

            @Override
            public void v(String tag, String t) {
                if (null != logCallback) {
                    logCallback.e(tag, t);
                }
            }

            @Override
            public void e(String tag, String t) {
                if (null != logCallback) {
                    logCallback.e(tag, t);
                }
            }
        });
    }

    public void setImei(String imei) {
        // Stored in shared preferences under the key "imei". This relies on the
        // SharePreferencesUtil.init done in the constructor.
        SharePreferencesUtil.setValue("imei", imei);
    }

}

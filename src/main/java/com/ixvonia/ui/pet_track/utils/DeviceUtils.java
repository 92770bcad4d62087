/*
 * Builds and caches one identifier per user and IMEI in SharedPreferences, under the key userId +
 * imei + "DEVICEIDENTIFIER". The first lookup for a key stores userId + imei + the current millis,
 * and later lookups return that same value until reset overwrites it with a new timestamp. The
 * static mImei holds the last IMEI passed in, so the Context-only overloads reuse it. Changing
 * userId changes the key, so set it before calling.
 */
package com.ixvonia.ui.pet_track.utils;

import android.content.Context;
import android.text.TextUtils;

public class DeviceUtils {
    /**
     * Prefixed to both the key and the value; with the default "" the key starts with the IMEI
     * alone.
     */
    public static String userId = "";
    public static String mImei;

    /**
     * 获取deviceIdentifier，没有保存过时生成并保存
     *
     * @param context context
     * @param imei    设备imei
     * @return 不为空的串, 由userId, imei和生成时的时间戳组成
     */
    public static String getDeviceIdentifier(Context context, String imei) {
        String saveIdentifier = userId + imei + "DEVICEIDENTIFIER";
        // Remembered so getDeviceIdentifier(Context) and reset with an empty IMEI build the same
        // key.
        mImei = imei;
        String deviceIdentifier = SharedPreferencesUtil.getString(context, saveIdentifier);
        if (TextUtils.isEmpty(deviceIdentifier)) {
            // For userId "u1", imei "123" and a time of 1000 ms this stores "u11231000".
            deviceIdentifier = userId + imei + System.currentTimeMillis();
            SharedPreferencesUtil.saveString(context, saveIdentifier, deviceIdentifier);
        }
        return deviceIdentifier;
    }

    public static String reset(Context context, String imei) {
        // An empty or null IMEI falls back to the remembered mImei and leaves it unchanged; if
        // none was ever set, string concatenation puts "null" into both key and value.
        if (TextUtils.isEmpty(imei)) {
            String saveIdentifier = userId + mImei + "DEVICEIDENTIFIER";
            String deviceIdentifier = userId + mImei + System.currentTimeMillis();
            SharedPreferencesUtil.saveString(context, saveIdentifier, deviceIdentifier);
            return deviceIdentifier;
        }

        String saveIdentifier = userId + imei + "DEVICEIDENTIFIER";
        mImei = imei;
        String deviceIdentifier = userId + imei + System.currentTimeMillis();
        SharedPreferencesUtil.saveString(context, saveIdentifier, deviceIdentifier);
        return deviceIdentifier;
    }

    /**
     * Uses the IMEI from the last call that took one, so it returns the same stored value as
     * getDeviceIdentifier(context, imei).
     */
    public static String getDeviceIdentifier(Context context) {
        String saveIdentifier = userId + mImei + "DEVICEIDENTIFIER";
        String deviceIdentifier = SharedPreferencesUtil.getString(context, saveIdentifier);
        if (TextUtils.isEmpty(deviceIdentifier)) {
            deviceIdentifier = userId + mImei + System.currentTimeMillis();
            SharedPreferencesUtil.saveString(context, saveIdentifier, deviceIdentifier);
        }
        return deviceIdentifier;
    }
}

package com.ixvonia.sdk.utils;

import android.annotation.SuppressLint;
import android.content.Context;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.provider.Settings;

import java.net.NetworkInterface;
import java.util.Collections;
import java.util.Locale;

/**
 * Identifiers of this device.
 */
public final class DeviceUtils {

    /** What the platform reports in place of a hidden Wi-Fi MAC address. */
    private static final String HIDDEN_MAC = "02:00:00:00:00:00";

    private DeviceUtils() {
    }

    /** Settings.Secure.ANDROID_ID, or an empty string when there is none. */
    @SuppressLint("HardwareIds")
    public static String getAndroidID() {
        String id = Settings.Secure.getString(Utils.getApp().getContentResolver(), Settings.Secure.ANDROID_ID);
        return id == null ? "" : id;
    }

    /**
     * The Wi-Fi MAC address as lower-case hex pairs joined by ':' (the wlan0 interface first,
     * then WifiManager); an empty string when the platform hides it.
     */
    @SuppressLint({"HardwareIds", "MissingPermission"})
    public static String getMacAddress() {
        try {
            for (NetworkInterface ni : Collections.list(NetworkInterface.getNetworkInterfaces())) {
                if (!"wlan0".equalsIgnoreCase(ni.getName())) continue;
                byte[] hw = ni.getHardwareAddress();
                if (hw == null || hw.length == 0) break;
                StringBuilder sb = new StringBuilder();
                for (byte b : hw) {
                    if (sb.length() > 0) sb.append(':');
                    sb.append(String.format(Locale.US, "%02x", b));
                }
                if (!HIDDEN_MAC.equals(sb.toString())) return sb.toString();
                break;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            WifiManager wifi = (WifiManager) Utils.getApp().getApplicationContext().getSystemService(Context.WIFI_SERVICE);
            WifiInfo info = wifi == null ? null : wifi.getConnectionInfo();
            String mac = info == null ? null : info.getMacAddress();
            if (mac != null && !HIDDEN_MAC.equals(mac)) return mac.toLowerCase(Locale.US);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "";
    }
}

package com.ixvonia.ui.common.config;

import com.ixvonia.sdk.client.mid.MidConfigResponse;

import java.util.ArrayList;
import java.util.List;

/**
 * Feature switches of this app, filled from the middle-platform configuration
 * (AppRepository.revertSwitchObj); each starts at the default used when the configuration
 * does not name it. Read as fields or through the getters.
 */
public final class WebAppConfig {

    private WebAppConfig() {
    }

    public static boolean homePage = true;
    public static boolean singleCountry = true;
    public static boolean multiDevice = true;
    public static boolean contactUs = true;
    public static boolean onLinePay = true;
    public static boolean merberShip = true;
    public static boolean integral = true;
    public static boolean function = false;
    public static boolean couponAct = false;
    public static boolean realnameVerifyHK = true;
    public static boolean orderVipSales = true;
    public static boolean supportBaiduMap = true;
    public static String realnameVerifyHKUrl = "";
    /** BLE terminal types the app supports; an empty list means T10 only (AppRepository.initArgs). */
    public static ArrayList<String> supportBleTerminalTypes = new ArrayList<>();
    /** Device types sold in the mall; null until the configuration has arrived. */
    public static List<String> deviceTypeList = null;
    /** The online-service chat (its page and web plug-in ids); null until the configuration has arrived. */
    public static MidConfigResponse.Companion.UdeskConfig udeskConfig = null;

    public static boolean getCouponAct() {
        return couponAct;
    }

    public static boolean getSupportBaiduMap() {
        return supportBaiduMap;
    }

    public static ArrayList<String> getSupportBleTerminalTypes() {
        return supportBleTerminalTypes;
    }

    public static List<String> getDeviceTypeList() {
        return deviceTypeList;
    }
}

package com.ixvonia.refact.business.routetable;

import com.ixvonia.refact.ServiceManager;
import com.ixvonia.refact.utils.JLog;
import com.ixvonia.refact.utils.SharedPreferencesUtils;

/**
 * Which server environment the engine talks to (AssIpMode: business, SaaS2/3, factory, develop)
 * and the addresses of the servers in use: the route server of the mode (GLOBAL_ROUTE_IP_* of the
 * static configs) and the access server the route server or a local list gave.
 */
public class ServerRouter {
    private static final String TAG = "ServerRouter";
    private static final String KEY_IP_MODE = "ASS_IP_MODE";

    /** Current mode (AssIpMode); kept in the preferences, BUSINESS when none was set. */
    public static int current_mode = AssIpMode.BUSINESS;

    public static int getCurrent_mode() {
        return current_mode;
    }

    public static void setCurrent_mode(int mode) {
        current_mode = mode;
        SharedPreferencesUtils.putInt(KEY_IP_MODE, mode);
        initIpByCurrentMode();
    }

    /** Config key of the route-server address of [mode]. */
    static String routeIpKey(int mode) {
        switch (mode) {
            case AssIpMode.SAAS2: return "GLOBAL_ROUTE_IP_SAAS2";
            case AssIpMode.SAAS3: return "GLOBAL_ROUTE_IP_SAAS3";
            case AssIpMode.FACTORY: return "GLOBAL_ROUTE_IP_FACTORY";
            case AssIpMode.DEVELOP: return "GLOBAL_ROUTE_IP_DEVELOP";
            default: return "GLOBAL_ROUTE_IP_BUSINESS";
        }
    }

    /** Reads the mode and points the route server at that mode's address; the access server is found again. */
    public static void initIpByCurrentMode() {
        current_mode = SharedPreferencesUtils.getInt(KEY_IP_MODE, AssIpMode.BUSINESS);
        String routeIp = ServiceManager.system.getSystemConfig().getConfig(routeIpKey(current_mode), "", String.class);
        JLog.logd(TAG, "initIpByCurrentMode " + AssIpMode.INSTANCE.ipModeToString(current_mode));
        Dest.Route.setIpAndPort(routeIp);
        Dest.ASS.setIpAndPort(null);
    }

    /** Uses [ipAndPort] ("host:port") for [dest]. */
    public static void setDestIp(String ipAndPort, Dest dest) {
        JLog.logd(TAG, "setDestIp " + dest.name());
        dest.setIpAndPort(ipAndPort);
    }
}

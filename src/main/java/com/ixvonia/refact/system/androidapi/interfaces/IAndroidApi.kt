package com.ixvonia.refact.system.androidapi.interfaces

/**
 * Description :
 *  Android api.
 */
interface IAndroidApi {
    /**
     * Each getter hands out the wrapper for one system service, and implementations decide whether
     * instances are reused.
     */
    fun getActivityManager(): IActivityManagerApi
    fun getTelecomManager(): ITelecomManagerApi
    fun getTelephonyManager(): ITelephonyManagerApi
    fun getLocationManager(): ILocationManagerApi
    fun getWifiManager(): IWiFiManagerApi
    fun getConnectivityManager(): IConnectivityManagerApi
    fun getSubscriptionManager(): ISubscriptionManagerApi
    fun getPowerManager(): IPowerManagerApi
}

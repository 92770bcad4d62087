/*
 * Bundles eight manager interfaces behind one object, so a holder of IAndroidApi reaches each of
 * them through its own read-only property.
 */
package com.ixvonia.refact.system.androidapi.interfaces

/**
 * Description :
 *  Android api.
 */
interface IAndroidApi {
    val activityManager: IActivityManagerApi
    val telecomManager: ITelecomManagerApi
    val telephonyManager: ITelephonyManagerApi
    val locationManager: ILocationManagerApi
    val wifiManager: IWiFiManagerApi
    val connectivityManager: IConnectivityManagerApi
    val subscriptionManager: ISubscriptionManagerApi
    val powerManager: IPowerManagerApi
}

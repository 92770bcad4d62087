/*
 * Hands out the system-service wrappers behind IAndroidApi, each built on the Context given to the
 * constructor. Every property getter builds a new wrapper on each read. A caller that wants
 * per-instance state, such as the reflection lookups cached inside ConnectivityManagerApiBase,
 * must keep the returned object rather than read the property again.
 */
package com.ixvonia.refact.system.androidapi.imps.base

import android.content.Context

import com.ixvonia.refact.system.androidapi.interfaces.IActivityManagerApi
import com.ixvonia.refact.system.androidapi.interfaces.IAndroidApi
import com.ixvonia.refact.system.androidapi.interfaces.IConnectivityManagerApi
import com.ixvonia.refact.system.androidapi.interfaces.ILocationManagerApi
import com.ixvonia.refact.system.androidapi.interfaces.IPowerManagerApi
import com.ixvonia.refact.system.androidapi.interfaces.ISubscriptionManagerApi
import com.ixvonia.refact.system.androidapi.interfaces.ITelecomManagerApi
import com.ixvonia.refact.system.androidapi.interfaces.ITelephonyManagerApi
import com.ixvonia.refact.system.androidapi.interfaces.IWiFiManagerApi

/**
 * Open, so a subclass can override any single getter to return a different wrapper while
 * inheriting the others.
 */
open class AndroidApiBase(val context: Context) : IAndroidApi{
    // 不在这里做缓存，每次返回新的对象
    override val telephonyManager: ITelephonyManagerApi get() {
        return TelephonyApiBase(context) as ITelephonyManagerApi
    }

    override val subscriptionManager: ISubscriptionManagerApi get() {
        return SubscriptionApiBase(context) as ISubscriptionManagerApi
    }

    override val telecomManager: ITelecomManagerApi get() {
        return TelecomApiBase(context) as ITelecomManagerApi
    }

    override val activityManager: IActivityManagerApi get() {
        return ActivityManagerApiBase(context) as IActivityManagerApi
    }

    override val connectivityManager: IConnectivityManagerApi get() {
        return ConnectivityManagerApiBase(context) as IConnectivityManagerApi
    }

    override val powerManager: IPowerManagerApi get() {
        return PowerManagerApiBase(context) as IPowerManagerApi
    }

    override val wifiManager: IWiFiManagerApi get() {
        return WiFiManagerBase(context) as IWiFiManagerApi
    }

    override val locationManager: ILocationManagerApi get() {
        return LocationManagerBase(context) as ILocationManagerApi
    }


}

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
 * Base IAndroidApi that hands each wrapper the same context. The getters are overrides, so a
 * subclass may replace any of them.
 */
open class AndroidApiBase(val context: Context) : IAndroidApi{
    // 不在这里做缓存，每次返回新的对象
    override fun getTelephonyManager(): ITelephonyManagerApi {
        // A new wrapper is built on every call. Per-instance state, such as the reflection lookup
        // in ConnectivityManagerApiBase, lasts only as long as the caller keeps the returned
        // object.
        return TelephonyApiBase(context) as ITelephonyManagerApi
    }

    override fun getSubscriptionManager(): ISubscriptionManagerApi {
        return SubscriptionApiBase(context) as ISubscriptionManagerApi
    }

    override fun getTelecomManager(): ITelecomManagerApi {
        return TelecomApiBase(context) as ITelecomManagerApi
    }

    override fun getActivityManager(): IActivityManagerApi {
        return ActivityManagerApiBase(context) as IActivityManagerApi
    }

    override fun getConnectivityManager(): IConnectivityManagerApi {
        return ConnectivityManagerApiBase(context) as IConnectivityManagerApi
    }

    override fun getPowerManager(): IPowerManagerApi {
        return PowerManagerApiBase(context) as IPowerManagerApi
    }

    override fun getWifiManager(): IWiFiManagerApi {
        return WiFiManagerBase(context) as IWiFiManagerApi
    }

    override fun getLocationManager(): ILocationManagerApi {
        return LocationManagerBase(context) as ILocationManagerApi
    }


}

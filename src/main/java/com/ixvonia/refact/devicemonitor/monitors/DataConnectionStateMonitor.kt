/*
 * Reports data connection changes to DeviceStateDispatcher.dataConnectionStateSubject and keeps
 * Configuration.ifNameMap and DeviceStateMonitorRegister.isNetworkConnected in step with them.
 * init must run first. It builds a DefaultDataNetworkCallback, emits one snapshot of an active
 * network that is already connected, and then registers that callback as the default network
 * callback. Later reports come in through sendNetworkInfo as CardNetworkInfo values, which update
 * the interface map keyed by subscription id before they are emitted.
 */
package com.ixvonia.refact.devicemonitor.monitors

import android.annotation.TargetApi
import android.content.Context
import android.net.ConnectivityManager
import android.net.LinkProperties
import android.net.NetworkInfo
import android.os.Build
import android.text.TextUtils
import com.ixvonia.refact.ServiceManager
import com.ixvonia.refact.config.Configuration
import com.ixvonia.refact.devicemonitor.DeviceStateDispatcher
import com.ixvonia.refact.devicemonitor.DeviceStateMonitorRegister
import com.ixvonia.refact.devicemonitor.bean.DataConnectionState
import com.ixvonia.refact.utils.JLog

@TargetApi(Build.VERSION_CODES.N)
object DataConnectionStateMonitor{

    private const val TAG  = "DataConnectionStateMonitor"
    private var dataNetworkCallback: DefaultDataNetworkCallback?=null

    fun init() {
        try{
            dataNetworkCallback = DefaultDataNetworkCallback(ServiceManager.getAppContext())
            val connectivityManager = ServiceManager.getAppContext()
                    .getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager?
            val activeNetworkInfo = connectivityManager?.activeNetworkInfo
            // Only a CONNECTED active network produces a snapshot. With no active network, or with
            // any other state, nothing is emitted, but the callback is still registered below.
            if (activeNetworkInfo != null) {
                if (activeNetworkInfo.state == NetworkInfo.State.CONNECTED) {
                    val currDdsId = ServiceManager.getSystem().androidApi
                            .subscriptionManager.getDefaultDataSubscriptionId()
                    val linkProperties: LinkProperties? = ServiceManager.getSystem()
                            .androidApi.connectivityManager.getLinkProperties()
                    val ifName:String = linkProperties?.interfaceName ?: ""
                    var ifNameExists = false
                    // A map entry needs both a non-empty interface name and a positive default
                    // data subscription id. For example, id 2 with "rmnet0" stores 2 -> (1,
                    // "rmnet0"); with id 0 nothing is stored and ifNameExists stays false.
                    if (ifName.isNotEmpty() && currDdsId > 0) {
                        Configuration.ifNameMap[currDdsId] = Pair(1,ifName)
                        ifNameExists = true
                    }
                    JLog.logd(TAG, "," +
                            " networkState=" + activeNetworkInfo.state +
                            ", currDdsId=" + currDdsId +
                            ", subId=" + currDdsId +
                            ", ifName=" + ifName + "(exist:" + ifNameExists + ").")
                    DeviceStateDispatcher.dataConnectionStateSubject.onNext(
                            DataConnectionState(
                                    currDdsId,
                                    activeNetworkInfo.state,
                                    activeNetworkInfo.type,
                                    ifName,
                                    ifNameExists,
                                    currDdsId))
                    DeviceStateMonitorRegister.isNetworkConnected = activeNetworkInfo.state == NetworkInfo.State.CONNECTED
                }
            }
            // Runs whether or not a snapshot was sent. An exception anywhere above is caught
            // below, and that also skips this registration.
            ServiceManager.getSystem().androidApi.connectivityManager
                    .registerDefaultNetworkCallback(dataNetworkCallback!!)
        }catch (e:Exception){
            JLog.loge(TAG,"init exception:${e.cause}")
        }
    }

    /**
     * Updates the interface map from one report, logs it, emits it and records whether it is
     * CONNECTED. For a positive subId, the entry is written only when ifName is non-empty and the
     * state is CONNECTED. It is tagged 1 for type 0 (TYPE_MOBILE) and 2 otherwise, and a report
     * that is not connected leaves any earlier entry in place. A subId of zero or below is removed
     * from the map instead.
     */
    fun sendNetworkInfo(info: DefaultDataNetworkCallback.CardNetworkInfo) {
        val currDdsId = ServiceManager.getSystem().androidApi
                .subscriptionManager.getDefaultDataSubscriptionId()
        if(info.subId>0){
            if(!TextUtils.isEmpty(info.ifName)&&info.state == NetworkInfo.State.CONNECTED){
                Configuration.ifNameMap.put(info.subId, Pair(if (info.type == 0) 1 else 2, info.ifName!!))
            }
        } else {
            Configuration.ifNameMap.remove(info.subId)
        }
        JLog.logd(TAG, info.type.toString()+"), " +
                "networkState=" + info.state +
                ", currDdsId=" + currDdsId +
                ", subId=" + info.subId +
                ", ifName=" + info.ifName)
        // The report is always flagged as having an interface name, even when ifName is null or
        // empty.
        DeviceStateDispatcher.dataConnectionStateSubject.onNext(
                DataConnectionState(
                        currDdsId,
                        info.state,
                        info.type,
                        info.ifName,
                        true,
                        info.subId))
        DeviceStateMonitorRegister.isNetworkConnected = info.state == NetworkInfo.State.CONNECTED
    }

}

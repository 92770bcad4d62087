/*
 * Reports data connection changes from broadcasts to
 * DeviceStateDispatcher.dataConnectionStateSubject. Constructing the receiver emits one snapshot
 * of the active network. After that, each broadcast that carries a NetworkInfo in
 * ConnectivityManager.EXTRA_NETWORK_INFO becomes a DataConnectionState and sets
 * DeviceStateMonitorRegister.isNetworkConnected. Only the construction snapshot writes to
 * Configuration.ifNameMap; onReceive leaves the map untouched.
 */
package com.ixvonia.refact.devicemonitor.monitors

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.net.NetworkInfo
import android.text.TextUtils
import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper
import com.ixvonia.refact.ServiceManager
import com.ixvonia.refact.config.Configuration
import com.ixvonia.refact.devicemonitor.DeviceStateDispatcher
import com.ixvonia.refact.devicemonitor.DeviceStateMonitorRegister
import com.ixvonia.refact.devicemonitor.bean.DataConnectionState
import com.ixvonia.refact.utils.JLog

class DataConnectionStateMonitorPreVersion : BroadcastReceiver() {

    /**
     * Intent extra keys that onReceive reads for the interface name and for the subscription id
     * string.
     */
    private val EXTRA_CAPTIVE_PORTAL = "android.net.extra.NET_INTERFACE"
    private val EXTRA_CAPTIVE_SUBID  = "android.net.extra.NET_SUBID"
    private val tag = "DataConnectionStateMonitorPreVersion"

    init {
        try{
            val connectivityManager = ServiceManager.getAppContext()
                    .getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager?
                val activeNetworkInfo = connectivityManager?.activeNetworkInfo
                // A snapshot is sent for a CONNECTED mobile network or for a Wi-Fi network in any
                // state. Any other network, or no active network, sends nothing.
                if ((activeNetworkInfo?.state == NetworkInfo.State.CONNECTED && activeNetworkInfo?.type == ConnectivityManager.TYPE_MOBILE) ||
                        (activeNetworkInfo != null && activeNetworkInfo.type == ConnectivityManager.TYPE_WIFI)) {
                    val currDdsId = ServiceManager.getSystem().androidApi
                            .subscriptionManager.getDefaultDataSubscriptionId()
                    // Falls back to an empty name when there are no link properties or when they
                    // have no interface name.
                    val ifName = run {
                        val linkProperties = ServiceManager.getSystem()
                            .androidApi.connectivityManager.getLinkProperties()
                        var link = ""
                        if (linkProperties!=null) {
                            link = linkProperties.interfaceName ?: ""
                        }
                        link
                    }
                    var ifNameExists = false
                // The map entry needs a non-empty name and a positive default data subscription
                // id; otherwise ifNameExists stays false and the map is unchanged.
                if (ifName.isNotEmpty() && currDdsId > 0) {
                    Configuration.ifNameMap[currDdsId] = Pair(1,ifName)
                    ifNameExists = true
                }
                JLog.logd(tag, "," +
                            " networkState=" + activeNetworkInfo?.state +
                            ", currDdsId=" + currDdsId +
                            ", ifName=" + ifName + "(exist:" + ifNameExists + ").")
                // Unlike onReceive, this snapshot does not update isNetworkConnected.
                DeviceStateDispatcher.dataConnectionStateSubject.onNext(
                        DataConnectionState(
                                currDdsId,
                                activeNetworkInfo?.state ?: NetworkInfo.State.UNKNOWN,
                                activeNetworkInfo?.type!!,
                                ifName,
                                ifNameExists,
                                currDdsId))
            }
        }catch (e:Exception){
                // Any exception is logged with its cause and the snapshot is dropped, but
                // construction still completes.
                JLog.loge(tag,"init exception:${e.cause}")
        }
    }

    override fun onReceive(context: Context, intent: Intent) {
        PushAutoTrackHelper.onBroadcastReceiver(this, context, intent)
        // Broadcasts without a NetworkInfo extra are ignored entirely.
        val networkInfo = intent.getParcelableExtra<NetworkInfo>(ConnectivityManager.EXTRA_NETWORK_INFO)
        if (networkInfo != null) {
            val currDdsId = ServiceManager.getSystem().androidApi
                    .subscriptionManager.getDefaultDataSubscriptionId()
            val state = networkInfo.state
            val networkType = networkInfo.type
            var ifName: String = ""
            // Whether the interface extra is present is recorded for every network type, though
            // the name itself is read only for mobile, DUN and VPN.
            val exist: Boolean = intent.hasExtra(EXTRA_CAPTIVE_PORTAL)
            var subId: Int = -1
            var subIdStr: String = ""
            val subIdExists = intent.hasExtra(EXTRA_CAPTIVE_SUBID)
            // For other types, such as Wi-Fi, the report goes out with an empty ifName and a subId
            // of -1.
            if (networkType == ConnectivityManager.TYPE_MOBILE
                    || networkType == ConnectivityManager.TYPE_MOBILE_DUN
                    || networkType == ConnectivityManager.TYPE_VPN) {
                ifName = if (exist) {
                    intent.getStringExtra(EXTRA_CAPTIVE_PORTAL)!!
                }else{
                    ""
                }
                // The subscription id extra is a string. "3" becomes 3, while a missing, empty or
                // non-numeric value such as "x" gives -1.
                subId = if (subIdExists) {
                    subIdStr = intent.getStringExtra(EXTRA_CAPTIVE_SUBID)!!
                    if (!TextUtils.isEmpty(subIdStr)) {
                        try {
                            subIdStr.toInt()
                        } catch (e: Exception) {
                            -1
                        }
                    } else {
                        -1
                    }
                } else {
                    -1
                }
            }
            JLog.logd(tag,
                    " networkState=" + state +
                            ", currDdsId=" + currDdsId +
                            ", subId=" + subId+
                            "(exist:$subIdExists, str:$subIdStr)" +
                            ", ifName=" + ifName + "(exist:" + exist + ")."
                    )
            // The default data subscription id is sent alongside the broadcast's own subId, which
            // stays -1 for types other than mobile, DUN and VPN.
            DeviceStateDispatcher.dataConnectionStateSubject.onNext(
                    DataConnectionState(
                            currDdsId,
                            state,
                            networkType,
                            ifName,
                            exist,
                            subId))
            DeviceStateMonitorRegister.isNetworkConnected = state == NetworkInfo.State.CONNECTED
        }
    }
}

/*
 * Keeps one CardNetworkInfo record of the mobile data network's state, subscription id, interface
 * name and type, updated from ConnectivityManager network callbacks. onAvailable fills the record
 * from any network whose capabilities carry a TelephonyNetworkSpecifier with subId above -1.
 * onCapabilitiesChanged and onLinkPropertiesChanged only touch the record when the event's subId
 * matches the stored one, so onAvailable has to run first. Only onLinkPropertiesChanged, and only
 * on a real change, and onLost pass the record to DataConnectionStateMonitor.sendNetworkInfo.
 * onLost then clears the record back to its defaults.
 */
package com.ixvonia.refact.devicemonitor.monitors

import android.annotation.TargetApi
import android.content.Context
import android.net.ConnectivityManager
import android.net.LinkProperties
import android.net.Network
import android.net.NetworkCapabilities
import android.net.NetworkInfo
import android.net.TelephonyNetworkSpecifier
import android.os.Build

import com.ixvonia.refact.utils.JLog

class DefaultDataNetworkCallback(val context: Context) : ConnectivityManager.NetworkCallback() {
    private val TAG = "DefaultDataNetworkCallback"
    /**
     * Nullable, so each lookup is skipped rather than failing if the service is missing.
     */
    private var manager: ConnectivityManager? = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
    /**
     * The callbacks change this record in place. onLost clears it instead of replacing it, so it
     * holds one subscription at a time.
     */
    private var currentNetworkInfo: CardNetworkInfo? = CardNetworkInfo()

    override fun onAvailable(network: Network) {
        var isConnected = true;
        val networkCapabilities = manager?.getNetworkCapabilities(network)
        var subId = -1;
        // Without capabilities, or without a telephony specifier, the record stays unchanged.
        // Non-cellular networks therefore never reach it.
        if(networkCapabilities != null){
            isConnected = networkCapabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
            val specifier = networkCapabilities.networkSpecifier
            if(specifier is TelephonyNetworkSpecifier){
                subId = specifier.subscriptionId
                // -1 is the same "no subscription" value that CardNetworkInfo starts with and
                // clear() restores.
                if(subId>-1){
                    if (isConnected) {
                        currentNetworkInfo?.state = NetworkInfo.State.CONNECTED
                    } else {
                        currentNetworkInfo?.state = NetworkInfo.State.DISCONNECTED
                    }
                    currentNetworkInfo?.subId = subId
                    currentNetworkInfo?.type = ConnectivityManager.TYPE_MOBILE;
                }
                JLog.logd(TAG,"onAvailable isConnected = $isConnected,subId = $subId")
            }
        }
        super.onAvailable(network)
    }

    /**
     * The annotation only marks the API level. The override logs and defers to the base class.
     */
    @TargetApi(Build.VERSION_CODES.Q)
    override fun onBlockedStatusChanged(network: Network, blocked: Boolean) {
        JLog.logd(TAG, "onBlockedStatusChanged")
        super.onBlockedStatusChanged(network, blocked)
    }

    override fun onCapabilitiesChanged(network: Network, networkCapabilities: NetworkCapabilities) {
        val isConnected =
            networkCapabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
        var subId = -1;
        val specifier = networkCapabilities.networkSpecifier
        if(specifier is TelephonyNetworkSpecifier){
            subId = specifier.subscriptionId
            if(subId>-1){
                // Only the subscription stored by onAvailable is updated. For example, with stored
                // subId 1, an event for subId 2 is ignored, and after clear() (subId -1) nothing
                // matches until onAvailable runs again.
                if (subId == currentNetworkInfo?.subId) {
                    if (isConnected) {
                        currentNetworkInfo?.state = NetworkInfo.State.CONNECTED
                    } else {
                        currentNetworkInfo?.state = NetworkInfo.State.DISCONNECTED
                    }
                    currentNetworkInfo?.subId = subId
                    currentNetworkInfo?.type = ConnectivityManager.TYPE_MOBILE;
                }
            }
            JLog.logd(TAG,"onCapabilitiesChanged isConnected = $isConnected,subId = $subId")
        }

        super.onCapabilitiesChanged(network, networkCapabilities)
    }

    override fun onLinkPropertiesChanged(network: Network, linkProperties: LinkProperties) {
        val networkCapabilities = manager?.getNetworkCapabilities(network)
        var isConnected = false
        // Collects whether state or interface changed, so a repeated callback with the same values
        // sends nothing.
        var isUpdate = false
        var subId = -1
        if (networkCapabilities != null) {
            isConnected = networkCapabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
            val specifier = networkCapabilities.networkSpecifier
            if(specifier is TelephonyNetworkSpecifier) {
                subId = specifier.subscriptionId
                if (subId > -1) {
                    if (subId == currentNetworkInfo?.subId) {
                        isUpdate = false
                        if (isConnected) {
                            // Only transitions count. With stored DISCONNECTED and the internet
                            // capability present, the state becomes CONNECTED and isUpdate is set.
                            // With stored CONNECTED and the capability present, nothing changes.
                            if (currentNetworkInfo?.state == NetworkInfo.State.DISCONNECTED) {
                                isUpdate = true
                                currentNetworkInfo?.state = NetworkInfo.State.CONNECTED
                            }
                        } else {
                            if (currentNetworkInfo?.state == NetworkInfo.State.CONNECTED) {
                                isUpdate = true
                                currentNetworkInfo?.state = NetworkInfo.State.DISCONNECTED
                            }
                        }
                        // interfaceName may be null. The != comparison also catches a change from
                        // null to a name and back.
                        if (currentNetworkInfo?.ifName != linkProperties.interfaceName) {
                            isUpdate = true
                            currentNetworkInfo?.ifName = linkProperties.interfaceName
                        }
                        if (currentNetworkInfo?.subId != subId) {
                            isUpdate = true
                            currentNetworkInfo?.subId = subId
                        }
                        currentNetworkInfo?.type = ConnectivityManager.TYPE_MOBILE;
                        // A local val is needed because currentNetworkInfo is a mutable property,
                        // and Kotlin will not smart-cast it to non-null.
                        val networkInfo = currentNetworkInfo
                        if (networkInfo != null && isUpdate) {
                            DataConnectionStateMonitor.sendNetworkInfo(networkInfo)
                        }
                    }
                }
                JLog.logd(TAG,"onLinkPropertiesChanged isConnected = $isConnected,subId = $subId,ifName=${currentNetworkInfo?.ifName}")
            }
        }
        super.onLinkPropertiesChanged(network, linkProperties)
    }

    override fun onLosing(network: Network, maxMsToLive: Int) {
        super.onLosing(network, maxMsToLive)
    }

    override fun onLost(network: Network) {
        // The record is copied to a local so that one non-null reference is used for the update,
        // the send and the clear.
        val info = currentNetworkInfo
        if (info != null){
            info.state = NetworkInfo.State.DISCONNECTED
        }
        if(info != null){
            // Sent before clear(), so at the moment of the call the object still carries the last
            // subId and ifName with state DISCONNECTED. It is the same instance that is cleared
            // right after.
            DataConnectionStateMonitor.sendNetworkInfo(info)
        }
        info?.clear()
        super.onLost(network)
    }

    override fun onUnavailable() {
        super.onUnavailable()
    }
    /**
     * An inner class so that clear() can use the outer TAG.
     */
    inner class CardNetworkInfo{
        var ifName : String? = null
        /**
         * -1 means no subscription. The callbacks only accept subIds above -1.
         */
        var subId = -1
        var state = NetworkInfo.State.DISCONNECTED
        var type = 0
        override fun toString(): String {
            return "CardNetworkInfo{" +
                    "subId=" + subId +
                    ", ifName='" + ifName + '\'' +
                    ", state=" + state +
                    ", type=" + type +
                    '}'
        }
        /**
         * Restores the same values as the field initializers. Later capability and link events
         * then fail the subId match until onAvailable fills the record again.
         */
        fun clear(){
            JLog.logd(TAG,"clear")
            subId = -1
            ifName = null
            state = NetworkInfo.State.DISCONNECTED
            type = 0
        }
    }
}

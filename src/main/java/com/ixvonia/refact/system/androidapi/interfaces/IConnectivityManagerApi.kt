/*
 * Declares connectivity operations: registering and releasing network callbacks, querying
 * connection state, NetworkInfo and link details, reading 5G state from a ServiceState, and
 * binding the process to a Network. Callbacks passed to requestNetwork and registerNetworkCallback
 * are NetworkCallback objects, the same type unregisterNetworkCallback takes back. Link
 * properties, DNS servers and addresses can be looked up by network type, and link properties also
 * by Network.
 */
package com.ixvonia.refact.system.androidapi.interfaces

import android.net.ConnectivityManager.NetworkCallback
import android.net.LinkProperties
import android.net.Network
import android.net.NetworkInfo
import android.net.NetworkInfo.State
import android.net.NetworkRequest
import android.telephony.ServiceState

import com.ixvonia.refact.devicemonitor.monitors.DefaultDataNetworkCallback

import java.lang.reflect.InvocationTargetException
import java.util.ArrayList
import java.net.InetAddress

interface IConnectivityManagerApi {
    fun isBleNetWorkValidated(subId: Int): Boolean

    /**
     * timeoutMs defaults to 0 when omitted; implementations cannot redeclare this default, because
     * Kotlin overrides inherit it.
     */
    fun requestNetwork(request: NetworkRequest, networkCallback: NetworkCallback, timeoutMs: Int = 0): Int

    fun registerNetworkCallback(request: NetworkRequest, networkCallback: NetworkCallback): Int

    fun registerDefaultNetworkCallback(networkCallback: DefaultDataNetworkCallback): Int

    fun unregisterNetworkCallback(networkCallback: NetworkCallback): Int

    /**
     * 优先返回[NetworkInfo.State.CONNECTED]状态的网络
     */
    fun getActiveNetworkState(networkType: Int): State?

    fun isNetworkConnected(): Boolean

    fun isMobileConnected(): Boolean

    fun isWifiConnected(): Boolean

    fun getActiveNetworkInfo(): NetworkInfo?

    @Throws(IllegalAccessException::class, InvocationTargetException::class)
    fun get5GNrState(serviceState: ServiceState): Int

    @Throws(IllegalAccessException::class, InvocationTargetException::class)
    fun is5GAvailable(serviceState: ServiceState): Boolean

    fun getNewNetworkTypeIfLteENDC(serviceState: ServiceState): Int

    fun bindProcessToNetwork(network: Network?): Boolean

    fun getBoundNetworkForProcess(): Network?

    fun getLinkProperties(network: Network): LinkProperties?
    fun getLinkProperties(networkType: Int? = null): LinkProperties?
    fun getDnsServers(networkType: Int): ArrayList<InetAddress>?
    fun getAddresses(networkType: Int): ArrayList<InetAddress>?
    fun getNetworkInfo(network: Network): NetworkInfo?
}

package com.ixvonia.ui.common.util

import android.content.Context
import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities
import android.os.Handler
import android.os.Looper
import com.ixvonia.ui.common.app

/** Connectivity state and change notifications. */
object NetworkUtils {

    enum class NetworkType { NETWORK_ETHERNET, NETWORK_WIFI, NETWORK_MOBILE, NETWORK_UNKNOWN, NETWORK_NO }

    interface OnNetworkStatusChangedListener {
        fun onDisconnected()
        fun onConnected(networkType: NetworkType)
    }

    private val listeners = LinkedHashSet<OnNetworkStatusChangedListener>()
    private val mainHandler = Handler(Looper.getMainLooper())
    private var callback: ConnectivityManager.NetworkCallback? = null

    private fun connectivityManager() =
        app.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager

    @JvmStatic
    fun isConnected(): Boolean {
        val cm = connectivityManager()
        val caps = cm.getNetworkCapabilities(cm.activeNetwork) ?: return false
        return caps.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
    }

    @JvmStatic
    fun getNetworkType(): NetworkType {
        val cm = connectivityManager()
        val caps = cm.getNetworkCapabilities(cm.activeNetwork) ?: return NetworkType.NETWORK_NO
        return when {
            caps.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET) -> NetworkType.NETWORK_ETHERNET
            caps.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) -> NetworkType.NETWORK_WIFI
            caps.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) -> NetworkType.NETWORK_MOBILE
            else -> NetworkType.NETWORK_UNKNOWN
        }
    }

    /** Sends one ping to [host]; blocks, so call it off the main thread. */
    @JvmStatic
    fun isAvailableByPing(host: String): Boolean {
        val process = Runtime.getRuntime().exec(arrayOf("ping", "-c", "1", "-w", "3", host))
        return process.waitFor() == 0
    }

    @JvmStatic
    @Synchronized
    fun registerNetworkStatusChangedListener(listener: OnNetworkStatusChangedListener?) {
        listener ?: return
        listeners.add(listener)
        if (callback != null) return
        val cb = object : ConnectivityManager.NetworkCallback() {
            override fun onAvailable(network: Network) {
                mainHandler.post {
                    val type = getNetworkType()
                    snapshot().forEach { it.onConnected(type) }
                }
            }

            override fun onLost(network: Network) {
                mainHandler.post {
                    if (!isConnected()) snapshot().forEach { it.onDisconnected() }
                }
            }
        }
        callback = cb
        connectivityManager().registerDefaultNetworkCallback(cb)
    }

    @JvmStatic
    @Synchronized
    fun unregisterNetworkStatusChangedListener(listener: OnNetworkStatusChangedListener?) {
        listeners.remove(listener)
        if (listeners.isEmpty()) {
            callback?.let { connectivityManager().unregisterNetworkCallback(it) }
            callback = null
        }
    }

    @Synchronized
    private fun snapshot(): List<OnNetworkStatusChangedListener> = listeners.toList()
}

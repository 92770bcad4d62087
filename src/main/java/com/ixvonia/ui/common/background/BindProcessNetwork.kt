/*
 * Binds the whole process to a Wi-Fi network whose gateway matches a fixed address once that
 * network is available, and releases the binding when the bound network is lost. Each bind or
 * release is announced as true or false on the "networkStateChange" event bus channel.
 */
package com.ixvonia.ui.common.background

import android.net.Network
import android.net.NetworkCapabilities
import android.os.Build
import com.jeremyliao.liveeventbus.LiveEventBus
import com.ixvonia.log.ULog
import com.ixvonia.ui.common.app
import com.ixvonia.ui.common.socket.SocketClientWrap
import com.ixvonia.ui.common.util.WifiUtil

suspend fun bindProcessNetwork(backgroundManager: BackgroundManager, network: Network, available: Boolean) {
    // Below Android M nothing is done, so neither the binding nor the event happens.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
        val nc = backgroundManager.cm.getNetworkCapabilities(network)
        // Null when the capabilities cannot be read, and the == true checks treat that as not
        // Wi-Fi.
        val hasWiFiTransport = nc?.hasTransport(NetworkCapabilities.TRANSPORT_WIFI)

        val gatWay= WifiUtil.getGateWay(app)
        // Only a Wi-Fi network behind this gateway address is bound to the process
        val isGateWay= gatWay == "192.168.43.1"
        ULog.d("bindProcessNetwork gateWay = $gatWay network = $network bindNetwork = ${backgroundManager.bindNetwork} hasTransportWiFi = $hasWiFiTransport isAvailable = $available")
        if (hasWiFiTransport == true && isGateWay) {
            // The socket priority is switched even when the network is being reported as
            // unavailable.
            SocketClientWrap.channelSocket = SocketClientWrap.ChannelPriority.SOCKET_FIRST
        }
        if (hasWiFiTransport == true && isGateWay && available) {
            backgroundManager.bindNetwork = network
            backgroundManager.cm.bindProcessToNetwork(null)
            backgroundManager.cm.bindProcessToNetwork(network)
            LiveEventBus.get("networkStateChange", Boolean::class.java).post(true)
        } else if (!available && backgroundManager.bindNetwork == network) {
            backgroundManager.cm.bindProcessToNetwork(null)
            LiveEventBus.get("networkStateChange", Boolean::class.java).post(false)
        }
    }
}

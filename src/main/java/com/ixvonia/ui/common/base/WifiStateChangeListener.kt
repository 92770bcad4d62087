/*
 * Relays each WiFi state change to the "wifiStateChange" event channel and disconnects the local
 * socket channel when WiFi is not up.
 */
package com.ixvonia.ui.common.base

import com.jeremyliao.liveeventbus.LiveEventBus
import com.ixvonia.log.ULog
import com.ixvonia.ui.common.socket.SocketClientWrap
import com.ixvonia.ui.common.socket.WifiListener

class WifiStateChangeListener : WifiListener.WifiStateListener {

    override fun onStateChange(state: Boolean?) {
        ULog.d("WifiListener onStateChange state =${state}")
        LiveEventBus.get(
            "wifiStateChange",
            Boolean::class.java
        ).post(state == true)
        // Both null and false close "SOCKET_CHANNEL_LOCAL".
        if (state != true) {
            SocketClientWrap.disconnectSocket("SOCKET_CHANNEL_LOCAL")
        }
    }

}

internal fun wifiStateListener(): WifiListener.WifiStateListener = WifiStateChangeListener()

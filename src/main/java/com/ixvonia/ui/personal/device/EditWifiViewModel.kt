/*
 * Forwards a new Wi-Fi SSID and password to OldLocalSocketSender. One overload also passes
 * Callbacks through to it, and start() does nothing.
 */
package com.ixvonia.ui.personal.device

import com.ixvonia.sdk.socket.Callbacks
import com.ixvonia.ui.common.base.BaseViewModel
import com.ixvonia.ui.common.socket.OldLocalSocketSender

class EditWifiViewModel : BaseViewModel() {
    override fun start() {
    }

    fun resetDeviceWifi(ssid: String, password: String) {
        OldLocalSocketSender.setWifi(ssid, password)
    }

    fun resetDeviceWifi(ssid: String, password: String, callbacks: Callbacks) {
        OldLocalSocketSender.setWifi(ssid, password, callbacks)
    }
}

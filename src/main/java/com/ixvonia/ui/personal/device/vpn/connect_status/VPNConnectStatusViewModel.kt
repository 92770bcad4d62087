/*
 * Forwards VPN commands to OldLocalSocketSender: open for a zone, close, request a log with a
 * description, and request device support info. start does nothing, and no method returns a result
 * or keeps state.
 */
package com.ixvonia.ui.personal.device.vpn.connect_status

import com.ixvonia.ui.common.base.BaseViewModel
import com.ixvonia.ui.common.socket.OldLocalSocketSender

class VPNConnectStatusViewModel : BaseViewModel() {

    override fun start() {

    }

    fun openVpn(zone: String) {
        OldLocalSocketSender.openVPN(zone)
    }

    fun closeVpn() {
        OldLocalSocketSender.closeVPN()
    }

    fun getVpnLog(describe: String) {
        OldLocalSocketSender.extractVpnLog(describe)
    }

    fun getDeviceSupportInfo() {
        OldLocalSocketSender.getSupportInfo()
    }
}

/*
 * Asks the device for its VPN country list over the old local socket as soon as the view model is
 * built, because init calls start.
 */
package com.ixvonia.ui.personal.device.vpn.country_list

import com.ixvonia.ui.common.base.BaseViewModel
import com.ixvonia.ui.common.socket.OldLocalSocketSender

class VPNCountryListViewModel : BaseViewModel() {

    init {
        start()
    }

    override fun start() {
        getVpnCountryList()
    }

    /**
     * 1、APP进入该页面时需要向设备请求VPN Country List。
     */
    private fun getVpnCountryList() {
        OldLocalSocketSender.getVPNCountryList()
    }

}

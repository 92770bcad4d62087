/*
 * Runs relay Wi-Fi connect and delete operations and picks the transport by mode. In U5 local mode
 * the request goes over HTTP, and its result, or null on error, lands in operateResultRspByHttp.
 * Otherwise the repository's non-HTTP call is made with no callback in this class. Both methods
 * pass their arguments through unchanged, and they differ only in that connect shows a loading
 * indicator.
 */
package com.ixvonia.ui.personal.device.u5.wifi_detail

import androidx.lifecycle.MutableLiveData
import com.ixvonia.sdk.client.wif.entity.SetWiFiRelayActionRsp
import com.ixvonia.ui.common.base.BaseViewModel
import com.ixvonia.ui.common.socket.WifiConnectMonitor
import com.ixvonia.ui.personal.device.u5.repository.RelayWifiRepository

class WifiDetailViewModel : BaseViewModel() {

    private val relayWifiRepository = RelayWifiRepository()
    /**
     * Holds the last HTTP relay result, and null means the request failed. It is updated with
     * setValue, so the repository callbacks must run on the main thread.
     */
    val operateResultRspByHttp = MutableLiveData<SetWiFiRelayActionRsp>()


    fun connect(
        manual: Int,
        action: Int,
        encryption: Int?,
        mac: String?,
        ssid_submit: String,
        ssid_hex_submit: String,
    ) {

        // In local mode both HTTP callbacks dismiss this before they publish the result.
        showLoading()
        if (WifiConnectMonitor.isU5LocalMode()) {
            relayWifiRepository.operateRelayWifiByHttp(
                manual, action, encryption, mac, ssid_submit, ssid_hex_submit, null,
                szFun = {
                    dismissLoading()
                    operateResultRspByHttp.setValue(it)
                },
                szError = {
                    dismissLoading()
                    operateResultRspByHttp.setValue(null)
                }
            )
        } else {
            // Outside local mode this class writes nothing to operateResultRspByHttp.
            relayWifiRepository.operateRelayWifi(
                manual, action, encryption, mac, ssid_submit, ssid_hex_submit, null
            )
        }
    }


    fun delete(
        manual: Int,
        action: Int,
        encryption: Int?,
        mac: String?,
        ssid_submit: String,
        ssid_hex_submit: String,
    ) {
        // Same routing as connect, but without a loading indicator.
        if (WifiConnectMonitor.isU5LocalMode()) {
            relayWifiRepository.operateRelayWifiByHttp(
                manual, action, encryption, mac, ssid_submit, ssid_hex_submit, null,
                szFun = {
                    operateResultRspByHttp.setValue(it)
                },
                szError = {
                    operateResultRspByHttp.setValue(null)
                }
            )
        } else {
            relayWifiRepository.operateRelayWifi(
                manual, action, encryption, mac, ssid_submit, ssid_hex_submit, null
            )
        }

    }


    override fun start() {
    }
}

/*
 * Sends a relay Wi-Fi add-and-connect request and publishes the reply through one of two LiveData
 * fields, depending on the transport used. In U5 local mode the request goes over HTTP, and its
 * callbacks fill operateRspByHttp. Otherwise the request goes over the socket, and the reply
 * reaches operateRsp only through startCollect, which must already be collecting in a coroutine.
 * The loading indicator appears when the request is made and is dismissed when either path
 * answers.
 */
package com.ixvonia.ui.personal.device.u5.add_wifi

import androidx.lifecycle.MutableLiveData

import com.ixvonia.log.ULog
import com.ixvonia.sdk.client.wif.entity.SetWiFiRelayActionRsp
import com.ixvonia.sdk.common.socket.bean.SocketProtocolCode
import com.ixvonia.sdk.common.socket.bean.SocketResultCode
import com.ixvonia.sdk.common.socket.bean.response.RelayWifiActionRsp
import com.ixvonia.sdk.socket.bean.response.parseData
import com.ixvonia.ui.common.base.BaseViewModel
import com.ixvonia.ui.common.socket.SocketClientWrap
import com.ixvonia.ui.common.socket.WifiConnectMonitor
import com.ixvonia.ui.personal.device.u5.repository.RelayWifiRepository

class AddWifiViewModel : BaseViewModel() {
    private val relayWifiRepository = RelayWifiRepository()

    /**
     * Set only by the HTTP callbacks, and set to null when the HTTP request fails.
     */
    val operateRspByHttp = MutableLiveData<SetWiFiRelayActionRsp?>()
    /**
     * Set only by startCollect, and set to null when the socket reply carries a non-success result
     * code.
     */
    val operateRsp = MutableLiveData<RelayWifiActionRsp?>()

    override fun start() {

    }

    /**
     * Suspends for as long as the shared socket flow is collected, and ignores messages with other
     * request codes. A socket-path reply to addAndConnectWifi is missed if this is not running.
     */
    suspend fun startCollect() {
        SocketClientWrap.msgTransmitterFromSocket.collect {
            if (it != null) {
                ULog.d("collect message:$it")
                if (it.reqCode == SocketProtocolCode.CMD_OPERATE_RELAY_WIFI_REQ) {
                    // Loading is dismissed before the result code is checked, so a failed reply
                    // also ends the indicator shown by addAndConnectWifi.
                    dismissLoading()
                    if (it.resultCode != SocketResultCode.RESULT_SUCCESS) {
                        operateRsp.value = null
                    } else {
                        operateRsp.value = it.parseData(RelayWifiActionRsp::class.java)
                    }
                }
            }
        }
    }

    fun addAndConnectWifi(
        manual: Int,
        action: Int,
        encryption: Int?,
        mac: String?,
        ssid_submit: String?,
        ssid_hex_submit: String?,
        password_submit: String?
    ) {
        showLoading()
        // In the socket branch nothing here dismisses loading, because that happens in
        // startCollect when the reply arrives.
        if (WifiConnectMonitor.isU5LocalMode()) {
            relayWifiRepository.operateRelayWifiByHttp(
                manual,
                action,
                encryption,
                mac,
                ssid_submit,
                ssid_hex_submit,
                password_submit,
                { t ->
                    dismissLoading()
                    operateRspByHttp.value = t
                },
                {
                    dismissLoading()
                    operateRspByHttp.value = null
                }
            )
        } else relayWifiRepository.operateRelayWifi(
            manual,
            action,
            encryption,
            mac,
            ssid_submit,
            ssid_hex_submit,
            password_submit
        )

    }

}

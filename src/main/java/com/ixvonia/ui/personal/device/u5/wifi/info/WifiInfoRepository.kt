/*
 * Sends the Wi‑Fi requests for the Wi‑Fi info screen, one over the socket and two over HTTP
 * through the SDK wifi client. The socket query only sends a request, and its reply arrives on the
 * socket message flow that WifiInfoViewModel collects. The HTTP calls pass results to optional
 * callbacks and add each returned call handle to netClients from BaseRepository.
 */
package com.ixvonia.ui.personal.device.u5.wifi.info

import com.ixvonia.sdk.LansatraSDKManager
import com.ixvonia.sdk.client.wif.entity.GetConnectedWiFiInfoRsp
import com.ixvonia.sdk.client.wif.entity.SetWiFi6ProtocolStatus
import com.ixvonia.sdk.common.socket.bean.SocketProtocolCode
import com.ixvonia.sdk.exception.ResponseThrowable
import com.ixvonia.sdk.utils.GsonUtils
import com.ixvonia.ui.common.base.BaseRepository
import com.ixvonia.ui.common.socket.SocketClientWrap

object WifiInfoRepository : BaseRepository() {

    fun getWifiInfo() {
        val data =
            SocketClientWrap.assembleSendData(SocketProtocolCode.CMD_QUERY_WIFI_AP_INFO_REQ)
        SocketClientWrap.sendMessage(data)
    }

    fun getWifiInfoByHttp(
        success: ((GetConnectedWiFiInfoRsp?) -> Unit)? = null,
        error: ((ResponseThrowable?) -> Unit)? = null
    ) {
        netClients += LansatraSDKManager.clientManager.wifiClient
            .getConnectedWifiInfo({
                // The untyped result is cast to GetConnectedWiFiInfoRsp before it reaches the
                // caller.
                success?.invoke(it as GetConnectedWiFiInfoRsp)
            }) {
                error?.invoke(it)
            }
    }

    fun setWifi6ProtocolSwitchByHttp(
        switchStatus: Int,
        success: ((SetWiFi6ProtocolStatus?) -> Unit)? = null,
        error: ((ResponseThrowable) -> Unit)? = null
    ) {
        netClients += LansatraSDKManager.clientManager.wifiClient
            .setWifi6ProtocolSwitch(switchStatus, success = {
                success?.invoke(GsonUtils.fromJson(it.toString(), SetWiFi6ProtocolStatus::class.java))
            }, error = {
                error?.invoke(it)
            }

        )
    }

}

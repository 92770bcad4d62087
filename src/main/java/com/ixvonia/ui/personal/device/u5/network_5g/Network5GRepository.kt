/*
 * Sends 5G switch commands to the device. The query and set calls build socket packets with
 * SocketClientWrap and send them without waiting, so no reply is returned here.
 * set5GSwitchStatusByHttp instead uses the SDK wifi client with callbacks and keeps the request in
 * netClients.
 */
package com.ixvonia.ui.personal.device.u5.network_5g

import com.google.gson.JsonObject
import com.ixvonia.sdk.LansatraSDKManager
import com.ixvonia.sdk.client.wif.entity.GetSettingInfoRsp
import com.ixvonia.sdk.common.socket.bean.SocketProtocolCode
import com.ixvonia.sdk.exception.ResponseThrowable
import com.ixvonia.ui.common.base.BaseRepository
import com.ixvonia.ui.common.socket.SocketClientWrap

object Network5GRepository : BaseRepository() {
    fun query5GSwitchStatus() {
        // The query packet carries only the command code and no body.
        val sendData = SocketClientWrap.assembleSendData(SocketProtocolCode.CMD_QUERY_5G_SWITCH_REQ)
        SocketClientWrap.sendMessage(sendData)
    }

    fun set5GSwitchStatusByHttp(status: String, success: ((GetSettingInfoRsp) -> Unit)? = null,
                                error: ((ResponseThrowable) -> Unit)? = null) {
        // The returned request is added to netClients; the success cast fails if the response
        // is not a GetSettingInfoRsp.
        LansatraSDKManager.clientManager.wifiClient.set5GSwitchStatus(status, {
            success?.invoke(it as GetSettingInfoRsp)
        }, {
            error?.invoke(it)
        }).let { netClients.add(it) }
    }

    fun set5GSwitchStatus(status: Int) {
        val requestData = JsonObject()
        // The body is {"status": status}; the activity passes 1 to turn on and 0 to turn off.
        requestData.addProperty("status", status)
        val sendData = SocketClientWrap.assembleSendData(SocketProtocolCode.CMD_SET_5G_SWITCH_REQ, requestData)
        SocketClientWrap.sendMessage(sendData)
    }
}

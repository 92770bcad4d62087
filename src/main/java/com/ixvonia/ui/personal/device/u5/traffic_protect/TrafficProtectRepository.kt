/*
 * Sends traffic-protection switch requests to the device as a shared singleton. The get and set
 * methods wrap socket commands and return nothing, while a separate HTTP path goes through the
 * SDK's wifi client with optional callbacks.
 */
package com.ixvonia.ui.personal.device.u5.traffic_protect

import com.google.gson.JsonObject
import com.ixvonia.sdk.LansatraSDKManager
import com.ixvonia.sdk.client.wif.entity.GetSettingInfoRsp
import com.ixvonia.sdk.common.socket.bean.SocketProtocolCode
import com.ixvonia.sdk.exception.ResponseThrowable
import com.ixvonia.ui.common.base.BaseRepository
import com.ixvonia.ui.common.socket.SocketClientWrap

/**
 * 设置-流量保护-仓库
 */
object TrafficProtectRepository : BaseRepository() {

    fun setTrafficProtectStatusByHttp(
        status: String,
        success: ((GetSettingInfoRsp) -> Unit)? = null,
        error: ((ResponseThrowable) -> Unit)? = null
    ) {
        // The returned request is stored in netClients, inherited from BaseRepository.
        netClients.add(
            LansatraSDKManager.clientManager.wifiClient.setEconomizeDataUsage(status, {
                // The cast throws if the SDK hands back any other response type.
                val rsp = it as GetSettingInfoRsp
                success?.invoke(rsp)
            }, {
                error?.invoke(it)
            })
        )
    }

    fun setTrafficProtectStatus(status: String) {
        val requestData = JsonObject()
        // The status string is sent unchanged under the key "status".
        requestData.addProperty("status", status)
        SocketClientWrap.sendMessage(
            SocketClientWrap.assembleSendData(
                SocketProtocolCode.CMD_DATA_PROTECT_SWITCH_SET_REQ,
                requestData
            )
        )
    }

    fun getTrafficProtectStatus() {
        // Unlike the set request, the get request carries no payload.
        SocketClientWrap.sendMessage(
            SocketClientWrap.assembleSendData(
                SocketProtocolCode.CMD_DATA_PROTECT_SWITCH_GET_REQ
            )
        )
    }

}

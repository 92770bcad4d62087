/*
 * Queries the device's home information in one of two ways. One is HTTP through the SDK Wi-Fi
 * client, with the request handle kept in netClients. The other sends a socket command whose reply
 * is not handled here.
 */
package com.ixvonia.ui.personal.device.u5.detail

import com.ixvonia.sdk.LansatraSDKManager
import com.ixvonia.sdk.client.wif.entity.GetHomeInfoRsp
import com.ixvonia.sdk.common.socket.bean.SocketProtocolCode
import com.ixvonia.sdk.exception.ResponseThrowable
import com.ixvonia.ui.common.base.BaseRepository
import com.ixvonia.ui.common.socket.SocketClientWrap

object DeviceDetailRepository : BaseRepository() {


    /** 用于 HTTP 请求下查询首页信息 */
    fun queryHomeInfoByHttp(
        success: ((GetHomeInfoRsp) -> Unit)? = null,
        error: ((ResponseThrowable) -> Unit)? = null
    ){
        // 发起请求并保存到 netClients
        netClients.add(
            LansatraSDKManager.clientManager.wifiClient.getHomeInfo(
                {
                    // The unchecked cast throws ClassCastException if the client delivers any
                    // other type.
                    success?.invoke(it as GetHomeInfoRsp)
                },
                {
                    error?.invoke(it)
                }
            )
        )
    }

    /** 用于 socket 请求 下查询首页信息 */
    fun queryHomeInfo(){
        // The socket path sends CMD_QUERY_DEVICE_NETWORK_STATUS_REQ, built from the protocol code
        // alone.
        val data = SocketClientWrap.assembleSendData(SocketProtocolCode.CMD_QUERY_DEVICE_NETWORK_STATUS_REQ)
        SocketClientWrap.sendMessage(data)
    }
}

package com.ixvonia.ui.common.socket

import com.ixvonia.sdk.common.socket.bean.SocketResultCode
import com.ixvonia.sdk.data.req.G2Req
import com.ixvonia.sdk.service.wifi.entity.remote.request.ReqBase
import com.ixvonia.sdk.socket.Callbacks
import com.ixvonia.sdk.socket.bean.response.SocketDataBaseRsp

suspend fun realSendMessageJob(
    curSocketChannel: String,
    errorCode: ((Int) -> Unit)? = null,
    sendData: Any,
    callbacks: Callbacks?
) {
    //发送消息
    val isSocketConnect = SocketClientWrap.isConnected(curSocketChannel) || SocketClientWrap.connectSocket(curSocketChannel)
    // connectSocket is only tried when the channel is not already connected. Channel names other
    // than these three send nothing.
    when (curSocketChannel) {
        "SOCKET_CHANNEL_LOCAL" -> {
            if (isSocketConnect) {
                // Only ReqBase and G2Req payloads are sent; other payload types are dropped
                // without any error. The connection state is forwarded either way.
                if (sendData is ReqBase || sendData is G2Req) {
                    SocketClientWrap.sendSocketData(
                        curSocketChannel,
                        isSocketConnect,
                        sendData, callbacks
                    )
                }

            } else {
                if (sendData is ReqBase || sendData is G2Req) {
                    SocketClientWrap.sendSocketData(
                        curSocketChannel,
                        isSocketConnect,
                        sendData, callbacks
                    )
                }
            }
        }
        "SOCKET_CHANNEL_REMOTE" -> {
            //公网通道直接报出未建立连接的错误
            if (sendData is ReqBase) {
                // Every ReqBase on the public channel is answered at once with a not-built result.
                // The result echoes the request's code, version, index, token and sn, so the reply
                // can be matched to its request.
                SocketClientWrap.msgTransmitter.emit(
                    Pair(
                        SocketDataBaseRsp(
                            sendData.code,
                            SocketResultCode.RESULT_CONNECT_NOT_BUILD,
                            message = "socket connect exception",
                            version = sendData.version,
                            index = sendData.index,
                            token = sendData.token,
                            sn = sendData.sn,
                        ), 2
                    )
                )
            } else if (sendData is ReqBase) {
                SocketClientWrap.sendSocketData(
                    curSocketChannel,
                    isSocketConnect,
                    sendData, callbacks
                )
            }
        }
        "BLE_CHANNEL_LOCAL" -> {
            // The BLE failure is reported first, but the send is still attempted afterwards.
            if (!isSocketConnect) {
                errorCode?.invoke(BleHelper.BLE_CONNOT_CONNECT)
            }
            if (sendData is ReqBase || sendData is G2Req) {
                SocketClientWrap.sendSocketData(
                    curSocketChannel,
                    isSocketConnect,
                    sendData, callbacks
                )
            }
        }
    }

}

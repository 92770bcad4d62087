package com.ixvonia.ui.common.socket

import android.content.Context

import com.ixvonia.ui.common.base.MyApplication
import com.ixvonia.ui.common.util.WifiUtil

/**
 * Does nothing if the local channel is already connected or no local socket client exists.
 */
suspend fun reConnectLocalSocket() {
    if (!SocketClientWrap.isConnected("SOCKET_CHANNEL_LOCAL")) {
        //本地长连接未连接时，连接网关地址
        SocketClientWrap.getLocalSocketClient()?.connectSocket(
            WifiUtil.getGateWay(MyApplication.getInstance() as Context))
    }
}

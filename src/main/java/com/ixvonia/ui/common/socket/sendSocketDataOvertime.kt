package com.ixvonia.ui.common.socket

import com.ixvonia.sdk.LansatraSDKManager
import com.ixvonia.sdk.service.wifi.entity.remote.request.ReqBase
import com.ixvonia.sdk.socket.bean.response.SocketDataBaseRsp

suspend fun sendSocketDataOvertime(
    sendData: Any,
    curSocketChannel: String,
    imei: String,
    socketDataRsp: SocketDataBaseRsp
): Unit? {
    // The cast is unchecked, so data that is not a ReqBase throws. A null code or no matching
    // channel returns null and starts no monitor.
    return (sendData as ReqBase).code?.let { code ->
        //启动超时监测
        LansatraSDKManager.socketClientManager.getCurSocketChannel(
            curSocketChannel, imei
        )?.startOvertimeMonitor(code, socketDataRsp)
    }
}

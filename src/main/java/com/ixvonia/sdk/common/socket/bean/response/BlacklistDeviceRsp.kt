/*
 * Wraps a list of blacklisted devices, each a MAC string with an apOp Int; the list itself may be
 * null.
 */
package com.ixvonia.sdk.common.socket.bean.response

import com.ixvonia.sdk.socket.bean.response.SocketDataBaseRsp

/**
 * 黑名单设备信息
 */
data class BlacklistDeviceRsp(
    val wiFiBlackLists: List<BlacklistDevice>?
) : SocketDataBaseRsp() {

    data class BlacklistDevice(
        val mac: String,
        val apOp: Int
    )
}

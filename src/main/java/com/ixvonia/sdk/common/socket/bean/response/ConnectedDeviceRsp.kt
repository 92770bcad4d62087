/*
 * Holds a nullable list of connected devices, each a non-null MAC string paired with an apOp Int.
 */
package com.ixvonia.sdk.common.socket.bean.response

import com.ixvonia.sdk.socket.bean.response.SocketDataBaseRsp

data class ConnectedDeviceRsp(
    val wiFiClientLists: List<ConnectedDevice>?
) : SocketDataBaseRsp() {
   data class ConnectedDevice(
        val mac: String,
        val apOp: Int
    )
}

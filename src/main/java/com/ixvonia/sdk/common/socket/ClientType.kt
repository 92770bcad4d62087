package com.ixvonia.sdk.common.socket

/**
 * Int tags for the client kind; each value must stay unique.
 */
object ClientType {
    // socket 客户端
    const val LOCAL_SOCKET_CLIENT = 0

    // bluetooth 客户端
    const val BLE_CLIENT = 1

    // remote socket client
    const val REMOTE_SOCKET_CLIENT = 2
}

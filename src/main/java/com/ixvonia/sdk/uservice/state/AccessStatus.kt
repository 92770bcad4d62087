/*
 * Holds Int codes 1 to 4 for the card-switch network's connection state.
 */
package com.ixvonia.sdk.uservice.state

object AccessStatus {

    const val DISCONNECTED = 1// 切卡网络断开
    const val CONNECTING = 2// 切卡网络连接中
    const val CONNECTED = 3// 切卡网络已连接
    const val DISCONNECTING = 4// 切卡网络断开中

}

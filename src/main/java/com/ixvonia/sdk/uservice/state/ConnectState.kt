/*
 * Holds Int codes 1 to 8 for network setup: 1 to 6 are setup stages, where 6 is an abnormal stop,
 * and 7 and 8 cover seed network access.
 */
package com.ixvonia.sdk.uservice.state

object ConnectState {

    const val CONNECT_INIT = 1        // 连接状态：配网初始
    const val CONNECT_START = 2       // 连接状态：配网开始
    const val CONNECT_SETUP_ONE = 3   // 连接状态：配网阶段1
    const val CONNECT_SETUP_TWO = 4   // 连接状态：配网阶段2
    const val CONNECT_SUCCESS = 5     // 连接状态：配网成功
    const val CONNECT_STOP = 6        // 连接状态：配网停止(异常)
    const val CONNECT_SEED_START = 7  // 连接状态：种子网络接入中
    const val CONNECT_SEED_SUCCESS = 8// 连接状态：种子网络接入成功

}

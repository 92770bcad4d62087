/*
 * Holds Int codes 0 to 3 for service binding progress, from disconnected to bound.
 */
package com.ixvonia.sdk.uservice.state

object BindState {

    const val BIND_DISCONNECTED = 0   // 绑定服务状态：断开
    const val BIND_BINDING = 1     // 绑定服务状态：绑定中
    const val BIND_CONNECTED = 2      // 绑定服务状态：连接成功
    const val BIND_SUCCESS = 3        // 绑定服务状态：绑定成功

}

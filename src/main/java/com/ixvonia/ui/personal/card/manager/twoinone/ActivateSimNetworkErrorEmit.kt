/*
 * Wraps a network error, tagged with the client's current activation type, into a SimState and
 * emits it on the client's mSimStateiveData flow from a coroutine.
 */
package com.ixvonia.ui.personal.card.manager.twoinone

import com.ixvonia.ui.personal.card.manager.SimErrorCode
import com.ixvonia.ui.personal.card.manager.SimState

/**
 * 激活 SIM 网络错误发送器
 * 用于发送 SIM 激活时的网络错误状态到 Flow
 */
class ActivateSimNetworkErrorEmit(private val client: TwoInOneSimClient) {

    /**
     * 执行错误发送
     */
    suspend fun run() {
        // mActivateType is read when run executes, not when the emitter is constructed.
        client.mSimStateiveData.emit(
            SimState.error(
                errorCode = SimErrorCode.ERROR_NETWORK,
                activateType = client.mActivateType
            )
        )
    }
}

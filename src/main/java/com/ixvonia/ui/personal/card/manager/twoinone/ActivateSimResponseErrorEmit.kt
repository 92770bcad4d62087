/*
 * Converts a ResponseThrowable into an error SimState and emits it on the client's
 * mSimStateiveData flow, suspending until the flow accepts it.
 */
package com.ixvonia.ui.personal.card.manager.twoinone

import com.ixvonia.sdk.exception.ResponseThrowable
import com.ixvonia.ui.personal.card.manager.SimState

/**
 * 激活 SIM 响应错误发送器
 * 用于发送 SIM 激活时的响应错误状态到 Flow
 *
 * @param throwable 异常对象，包含错误码、子错误码和错误消息
 */
class ActivateSimResponseErrorEmit(
    private val client: TwoInOneSimClient,
    private val throwable: ResponseThrowable
) {

    /**
     * 执行错误发送
     */
    suspend fun run() {
        // The code, subCode and message come from the throwable, while the activation type comes
        // from the client at emit time.
        client.mSimStateiveData.emit(SimState.error(
            errorCode = throwable.code,
            subCode = throwable.subCode,
            activateType = client.mActivateType,
            errorMsg = throwable.msg
        ))
    }
}

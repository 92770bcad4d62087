package com.ixvonia.ui.personal.card.manager.twoinone

import com.ixvonia.sdk.exception.ResponseThrowable
import com.ixvonia.sdk.exception.ServiceException
import com.ixvonia.ui.personal.card.manager.SimState

/**
 * 激活 SIM 服务错误发送器
 * 用于发送 SIM 激活时的服务错误状态到 Flow
 *
 * @param throwable 服务异常对象
 * @param serviceException 服务结果详情
 */
class ActivateSimServiceErrorEmit(
    private val client: TwoInOneSimClient,
    private val throwable: ResponseThrowable,
    private val serviceException: ServiceException
) {

    /**
     * 执行错误发送
     */
    suspend fun run() {
        // 发送错误状态
        client.mSimStateiveData.emit(
            SimState.error(
                errorCode = throwable.code,
                subCode = throwable.subCode,
                activateType = client.mActivateType,
                errorMsg = serviceException.resultDesc
            )
        )
    }
}

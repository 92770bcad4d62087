package com.ixvonia.ui.personal.card.manager.twoinone

import com.ixvonia.sdk.exception.ResponseThrowable
import com.ixvonia.ui.personal.card.manager.SimState

/**
 * Reports a failed response, using the throwable's own msg as the message.
 */
private suspend fun TwoInOneSimClient.emitInvalidResponseError(throwable: ResponseThrowable) {
    mSimStateiveData.emit(
        SimState.error(
            errorCode = throwable.code,
            subErrCode = throwable.subCode,
            activateType = mActivateType,
            message = throwable.msg
        )
    )
}

/*
 * Emits an error SimState taking code and subCode from the ResponseThrowable and the message from
 * the ServiceException's resultDesc; its body is the same as emitInvalidServiceError's.
 */
package com.ixvonia.ui.personal.card.manager.twoinone

import com.ixvonia.sdk.exception.ResponseThrowable
import com.ixvonia.sdk.exception.ServiceException
import com.ixvonia.ui.personal.card.manager.SimState

internal suspend fun TwoInOneSimClient.emitOtaServiceError(
    throwable: ResponseThrowable,
    exception: ServiceException
) {
    mSimStateiveData.emit(
        SimState.error(
            errorCode = throwable.code,
            subCode = throwable.subCode,
            activateType = mActivateType,
            errorMsg = exception.resultDesc
        )
    )
}

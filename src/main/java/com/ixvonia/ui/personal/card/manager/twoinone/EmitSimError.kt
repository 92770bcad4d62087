/*
 * Turns a failed call into an error SimState on the state stream, taking code and sub-code from
 * the throwable, message from the exception's result description.
 */
package com.ixvonia.ui.personal.card.manager.twoinone

import com.ixvonia.sdk.exception.ResponseThrowable
import com.ixvonia.sdk.exception.ServiceException
import com.ixvonia.ui.personal.card.manager.SimState

internal suspend fun TwoInOneSimClient.emitSimError(
    throwable: ResponseThrowable,
    exception: ServiceException
) {
    mSimStateiveData.emit(
        SimState.Companion.error(
            errorCode = throwable.code,
            subCode = throwable.subCode,
            activateType = mActivateType,
            errorMsg = exception.resultDesc
        )
    )
}

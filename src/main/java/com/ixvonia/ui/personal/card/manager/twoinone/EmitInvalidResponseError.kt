/*
 * Emits an error SimState on mSimStateiveData, built from the ResponseThrowable's code, subCode
 * and msg and tagged with the client's current mActivateType.
 */
package com.ixvonia.ui.personal.card.manager.twoinone

import com.ixvonia.sdk.exception.ResponseThrowable
import com.ixvonia.ui.personal.card.manager.SimState

internal suspend fun TwoInOneSimClient.emitInvalidResponseError(throwable: ResponseThrowable) {
    mSimStateiveData.emit(
        SimState.error(
            errorCode = throwable.code,
            subCode = throwable.subCode,
            activateType = mActivateType,
            errorMsg = throwable.msg
        )
    )
}

/*
 * Forwards a failed SIM-list query's response to the SIM state flow as an error state, copying its
 * code, sub-code and message.
 */
package com.ixvonia.ui.personal.card.manager.twoinone

import com.ixvonia.sdk.exception.ResponseThrowable
import com.ixvonia.ui.personal.card.manager.SimState

internal suspend fun TwoInOneSimClient.emitQuerySimListError(throwable: ResponseThrowable) {
    mSimStateiveData.emit(SimState.error(
        errorCode = throwable.code,
        subCode = throwable.subCode,
        activateType = mActivateType,
        errorMsg = throwable.msg))
}

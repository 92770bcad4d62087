/*
 * Emits an error SimState for a service failure, combining two exceptions.
 */
package com.ixvonia.ui.personal.card.manager.twoinone

import com.ixvonia.sdk.exception.ResponseThrowable
import com.ixvonia.sdk.exception.ServiceException
import com.ixvonia.ui.personal.card.manager.SimState

internal suspend fun emitServiceFailure(
    client: TwoInOneSimClient,
    throwable: ResponseThrowable,
    e: ServiceException
) {
    // Code and subCode come from throwable, but the message is e.resultDesc rather than
    // throwable.msg, unlike emitResponseFailure.
    client.mSimStateiveData.emit(
        SimState.error(
            errorCode = throwable.code,
            subCode = throwable.subCode,
            activateType = client.mActivateType,
            errorMsg = e.resultDesc
        )
    )
}

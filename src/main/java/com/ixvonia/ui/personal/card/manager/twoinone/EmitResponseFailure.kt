/*
 * Converts a ResponseThrowable into an error SimState emitted through client.mSimStateiveData,
 * copying its code, subCode and msg alongside the client's mActivateType.
 */
package com.ixvonia.ui.personal.card.manager.twoinone

import com.ixvonia.sdk.exception.ResponseThrowable
import com.ixvonia.ui.personal.card.manager.SimState

internal suspend fun emitResponseFailure(
    client: TwoInOneSimClient,
    throwable: ResponseThrowable
) {
    client.mSimStateiveData.emit(
        SimState.error(
            errorCode = throwable.code,
            subCode = throwable.subCode,
            activateType = client.mActivateType,
            errorMsg = throwable.msg
        )
    )
}

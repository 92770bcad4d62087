/*
 * Reports a server-side failure as an error SimState with the server-exception code, tagged with
 * the client's current activation type.
 */
package com.ixvonia.ui.personal.card.manager.twoinone

import com.ixvonia.ui.personal.card.manager.SimErrorCode
import com.ixvonia.ui.personal.card.manager.SimState

internal suspend fun TwoInOneSimClient.emitSimServerException() {
    mSimStateiveData.emit(
        SimState.Companion.error(
            errorCode = SimErrorCode.ERROR_SIM_SERVER_EXCEPTION,
            activateType = mActivateType
        )
    )
}

/*
 * Emits an error SimState with the fixed code SimErrorCode.ERROR_SIM_SERVER_EXCEPTION and the
 * current mActivateType, passing no subCode or message.
 */
package com.ixvonia.ui.personal.card.manager.twoinone

import com.ixvonia.ui.personal.card.manager.SimErrorCode
import com.ixvonia.ui.personal.card.manager.SimState

internal suspend fun TwoInOneSimClient.emitInvalidServerError() {
    mSimStateiveData.emit(
        SimState.error(
            errorCode = SimErrorCode.ERROR_SIM_SERVER_EXCEPTION,
            activateType = mActivateType,
        )
    )
}

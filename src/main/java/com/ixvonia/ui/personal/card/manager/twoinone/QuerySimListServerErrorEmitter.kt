/*
 * Emits the generic SIM server exception as an error state with the current activation type, with
 * no sub-code or message.
 */
package com.ixvonia.ui.personal.card.manager.twoinone

import com.ixvonia.ui.personal.card.manager.SimErrorCode
import com.ixvonia.ui.personal.card.manager.SimState

internal suspend fun TwoInOneSimClient.emitSimServerError() {
    mSimStateiveData.emit(SimState.error(
        errorCode = SimErrorCode.ERROR_SIM_SERVER_EXCEPTION,
        activateType = mActivateType))
}

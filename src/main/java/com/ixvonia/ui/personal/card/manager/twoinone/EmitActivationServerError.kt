package com.ixvonia.ui.personal.card.manager.twoinone

import com.ixvonia.ui.personal.card.manager.SimErrorCode
import com.ixvonia.ui.personal.card.manager.SimState

/**
 * Emits a SIM server exception error tagged with the client's current activation type, suspending
 * until the emit returns.
 */
suspend fun TwoInOneSimClient.emitActivationServerError() {
    mSimStateiveData.emit(
        SimState.error(errorCode = SimErrorCode.ERROR_SIM_SERVER_EXCEPTION, activateType = mActivateType)
    )
}

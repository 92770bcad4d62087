/*
 * Suspends until the SIM state stream accepts an error state carrying the main-SIM-invalid code
 * and the current activation type.
 */
package com.ixvonia.ui.personal.card.manager.twoinone

import com.ixvonia.ui.personal.card.manager.SimErrorCode
import com.ixvonia.ui.personal.card.manager.SimState

internal suspend fun TwoInOneSimClient.emitMainSimInvalid() {
    mSimStateiveData.emit(
        SimState.Companion.error(
            errorCode = SimErrorCode.ERROR_SIM_MAIN_SIM_INVALID,
            activateType = mActivateType
        )
    )
}

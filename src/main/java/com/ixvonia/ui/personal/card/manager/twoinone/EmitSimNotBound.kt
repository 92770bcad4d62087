/*
 * Suspends until the SIM state stream takes an error state with the not-bound code and the current
 * activation type.
 */
package com.ixvonia.ui.personal.card.manager.twoinone

import com.ixvonia.ui.personal.card.manager.SimErrorCode
import com.ixvonia.ui.personal.card.manager.SimState

internal suspend fun TwoInOneSimClient.emitSimNotBound() {
    mSimStateiveData.emit(
        SimState.Companion.error(
            errorCode = SimErrorCode.ERROR_SIM_NOT_BOUND,
            activateType = mActivateType
        )
    )
}

/*
 * Emits an ERROR_SIM_ENABLE error state with the current mActivateType on mSimStateiveData when an
 * enable fails.
 */
package com.ixvonia.ui.personal.card.manager.twoinone

import com.ixvonia.ui.personal.card.manager.SimErrorCode
import com.ixvonia.ui.personal.card.manager.SimState

internal suspend fun TwoInOneSimClient.realOperationNotifyEnableError(isHistotyData: Boolean){
    // Nothing is emitted for history data.
    if (!isHistotyData) {
        mSimStateiveData.emit(SimState.error(errorCode = SimErrorCode.ERROR_SIM_ENABLE, activateType = mActivateType))
    }
}

/*
 * Emits an ERROR_SIM_DISABLE error state with the current mActivateType on mSimStateiveData when a
 * disable fails.
 */
package com.ixvonia.ui.personal.card.manager.twoinone

import com.ixvonia.ui.personal.card.manager.SimErrorCode
import com.ixvonia.ui.personal.card.manager.SimState

// 禁用失败通知
internal suspend fun TwoInOneSimClient.realOperationNotifyDisableError(isHistotyData: Boolean){
    // Nothing is emitted for history data.
    if (!isHistotyData) {
        mSimStateiveData.emit(SimState.error(errorCode = SimErrorCode.ERROR_SIM_DISABLE, activateType = mActivateType))
    }
}

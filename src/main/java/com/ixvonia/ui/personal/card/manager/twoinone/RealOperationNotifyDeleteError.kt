/*
 * Emits an ERROR_SIM_DELETE error state with the current mActivateType on mSimStateiveData when a
 * delete fails.
 */
package com.ixvonia.ui.personal.card.manager.twoinone

import com.ixvonia.ui.personal.card.manager.SimErrorCode
import com.ixvonia.ui.personal.card.manager.SimState

// 删除失败通知
internal suspend fun TwoInOneSimClient.realOperationNotifyDeleteError(isHistotyData: Boolean){
    // Nothing is emitted for history data.
    if (!isHistotyData) {
        mSimStateiveData.emit(SimState.error(errorCode = SimErrorCode.ERROR_SIM_DELETE, activateType = mActivateType))
    }
}

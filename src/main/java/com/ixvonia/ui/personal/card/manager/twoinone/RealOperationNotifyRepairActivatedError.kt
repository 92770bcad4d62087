/*
 * Emits an ERROR_SIM_REPAIR_ACTIVATED error state with mActivateType on mSimStateiveData. Unlike
 * the other error notifiers, it takes no history flag and always emits.
 */
package com.ixvonia.ui.personal.card.manager.twoinone

import com.ixvonia.ui.personal.card.manager.SimErrorCode
import com.ixvonia.ui.personal.card.manager.SimState

// 修复失败通知
internal suspend fun TwoInOneSimClient.realOperationNotifyRepairActivatedError(){
    mSimStateiveData.emit(
        SimState.error(
            errorCode = SimErrorCode.ERROR_SIM_REPAIR_ACTIVATED,
            activateType = mActivateType
        )
    )
}

/*
 * Emits a success state on mSimStateiveData that carries the current mActivateType and mIccid.
 */
package com.ixvonia.ui.personal.card.manager.twoinone

import com.ixvonia.ui.personal.card.manager.SimState

internal suspend fun TwoInOneSimClient.realOperationNotifySuccess(){
    mSimStateiveData.emit(SimState.success(activateType = mActivateType, iccid = mIccid))
}

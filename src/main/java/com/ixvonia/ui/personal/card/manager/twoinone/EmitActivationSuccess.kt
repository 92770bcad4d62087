/*
 * Emits a success SimState carrying the client's current mActivateType and mIccid.
 */
package com.ixvonia.ui.personal.card.manager.twoinone

import com.ixvonia.ui.personal.card.manager.SimState

internal suspend fun emitActivationSuccess(client: TwoInOneSimClient) {
    client.mSimStateiveData.emit(SimState.success(client.mActivateType, client.mIccid))
}

/*
 * Emits an error SimState into client.mSimStateiveData with the fixed
 * ERROR_SIM_GET_OTA_ACTIVATION_STATUS code and the client's current mActivateType.
 */
package com.ixvonia.ui.personal.card.manager.twoinone

import com.ixvonia.ui.personal.card.manager.SimErrorCode
import com.ixvonia.ui.personal.card.manager.SimState

internal suspend fun emitActivationStatusFailure(client: TwoInOneSimClient) {
    client.mSimStateiveData.emit(
        SimState.error(
            errorCode = SimErrorCode.ERROR_SIM_GET_OTA_ACTIVATION_STATUS,
            activateType = client.mActivateType
        )
    )
}

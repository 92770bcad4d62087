package com.ixvonia.ui.personal.card.manager.twoinone

import com.ixvonia.ui.personal.card.manager.SimErrorCode
import com.ixvonia.ui.personal.card.manager.SimState

/**
 * Fixed OTA activation-status error with no sub-code or message; only the client's activate type
 * varies.
 */
internal suspend fun emitActivationStatusFailure3(client: TwoInOneSimClient) {
    client.mSimStateiveData.emit(
        SimState.error(
            errorCode = SimErrorCode.ERROR_SIM_GET_OTA_ACTIVATION_STATUS,
            activateType = client.mActivateType
        )
    )
}

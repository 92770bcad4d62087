package com.ixvonia.ui.personal.card.manager.twoinone

import com.ixvonia.ui.personal.card.manager.SimErrorCode
import com.ixvonia.ui.personal.card.manager.SimState

/**
 * Emits the same fixed OTA activation-status error as the other status-failure helpers, carrying
 * only the client's activate type.
 */
internal suspend fun emitActivationStatusFailure2(client: TwoInOneSimClient) {
    client.mSimStateiveData.emit(
        SimState.error(
            errorCode = SimErrorCode.ERROR_SIM_GET_OTA_ACTIVATION_STATUS,
            activateType = client.mActivateType
        )
    )
}

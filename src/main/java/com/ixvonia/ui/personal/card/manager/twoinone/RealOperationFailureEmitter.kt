/*
 * Records an install failure: the profile query type is set to install-failure for the given ICCID
 * and profile info is requested. Unless the data is historical, an error state is then emitted.
 */
package com.ixvonia.ui.personal.card.manager.twoinone

import com.ixvonia.ui.personal.card.manager.SimErrorCode
import com.ixvonia.ui.personal.card.manager.SimState

internal suspend fun TwoInOneSimClient.emitRealOperationFailure(
    iccid: String,
    isHistotyData: Boolean,
    errorCode: Int?
) {
    getProfileType = PROFILE_TYPE_INSTALL_FAILURE
    mEsimIccid = iccid
    mProfileManager.getProfilesInfo(null, null, "02")
    if (!isHistotyData) {
        // A null code falls back to the generic activate error.
        if (errorCode != null) {
            mSimStateiveData.emit(SimState.error(errorCode = errorCode, activateType = mActivateType))
        } else {
            mSimStateiveData.emit(
                SimState.error(errorCode = SimErrorCode.ERROR_ACTIVATE_ERROR, activateType = mActivateType)
            )
        }
    }
}

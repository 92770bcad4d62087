package com.ixvonia.ui.personal.card.manager.twoinone

import com.ixvonia.ui.personal.card.manager.SimErrorCode
import com.ixvonia.ui.personal.card.manager.SimState

internal suspend fun TwoInOneSimClient.emitRealOperationFailure(
    iccid: String,
    isHistotyData: Boolean,
    errorCode: Int?
) {
    // The failed iccid is recorded and profiles are read again even for history data. Only the
    // emit below depends on isHistotyData.
    getProfileType = PROFILE_TYPE_INSTALL_FAILURE
    mEsimIccid = iccid
    mProfileManager.getProfilesInfo(isPreListener = null, isUiProfiles = null, channel = "02")
    if (!isHistotyData) {
        // A null errorCode falls back to the generic activation error.
        if (errorCode != null) {
            mSimStateiveData.emit(SimState.error(code = errorCode, type = mActivateType))
        } else {
            mSimStateiveData.emit(
                SimState.error(code = SimErrorCode.ERROR_ACTIVATE_ERROR, type = mActivateType)
            )
        }
    }
}

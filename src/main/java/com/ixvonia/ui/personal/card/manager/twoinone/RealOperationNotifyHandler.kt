/*
 * Handles the result notification of an eSIM install, enable, delete or disable operation. It
 * first drops the stored report with the matching relation id, then branches on the operation
 * type. A successful install schedules a delayed profile query on the client's own thread. Failed
 * installs and enable results emit states to the SIM state flow, but historical notifications
 * never emit. Failed installs and all enable results clear the activating flag.
 */
package com.ixvonia.ui.personal.card.manager.twoinone

import com.ixvonia.log.ULog
import com.ixvonia.ui.common.data.UiDataBase
import com.ixvonia.ui.personal.card.manager.OperationType
import com.ixvonia.ui.personal.card.manager.SimErrorCode
import com.ixvonia.ui.personal.card.manager.SimState

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

internal suspend fun TwoInOneSimClient.handleRealOperationNotify(
    operationType: Int,
    operationSuccess: Boolean,
    iccid: String,
    isHistotyData: Boolean,
    errorCode: Int?,
    relationId: String
) {
    ULog.i("TwoInOneSimClient operationType=$operationType operationSuccess=$operationSuccess " +
            "iccid=$iccid isHistotyData=$isHistotyData errorCode=$errorCode success sim end")

    // Only the first report with a matching relation id is deleted. A null list from queryAll
    // skips the cleanup.
    UiDataBase.getInstance().simReportDao().queryAll()?.apply {
        for (value in this) {
            if (relationId == value.relationId) {
                UiDataBase.getInstance().simReportDao().delete(value)
                break
            }
        }
    }

    when (operationType) {
        OperationType.INSTALL -> {
            if (operationSuccess) {
                lastActivateTime = System.currentTimeMillis()
                // The job is kept in mJob. After 500 ms it sets getProfileType to install-enable
                // before the profile request goes out.
                mJob = CoroutineScope(twoInOneSimClientThread).launch {
                    delay(500)
                    getProfileType = PROFILE_TYPE_INSTALL_ENABLE
                    mProfileManager.getProfilesInfo(null, null, "02")
                }
                // A successful install resets the EID-mismatch retry flag. A failed install leaves
                // it as it is.
                tryAgainEidNotMatch = false
            } else {
                disableProfileType = DISABLE_PROFILE_TYPE_DEFAULT
                // An EID mismatch is reported without disabling anything. Every other failure
                // first disables the ICCID when one is given.
                if (errorCode != null && SimErrorCode.LPA_ERROR_EID_NOT_MATCH == errorCode) {
                    if (!isHistotyData) {
                        mSimStateiveData.emit(
                            SimState.error(errorCode = errorCode, activateType = mActivateType)
                        )
                    }
                } else {
                    // An empty ICCID skips the disable call.
                    if (iccid.isNotEmpty()) {
                        mProfileManager.disable(iccid, true)
                    }
                    if (errorCode != null) {
                        if (!isHistotyData) {
                            mSimStateiveData.emit(
                                SimState.error(errorCode = errorCode, activateType = mActivateType)
                            )
                        }
                    } else {
                        // With no error code, the generic notify error is used instead.
                        if (!isHistotyData) {
                            mSimStateiveData.emit(
                                SimState.error(
                                    errorCode = SimErrorCode.ERROR_NOTIFY,
                                    activateType = mActivateType
                                )
                            )
                        }
                    }
                }
                isActivating = false
            }
        }
        // Delete and disable results need nothing beyond the report cleanup above.
        OperationType.DELETE, OperationType.DISABLE -> {
        }
        OperationType.ENABLE -> {
            if (!operationSuccess) {
                if (!isHistotyData) {
                    mSimStateiveData.emit(SimState.error(
                        errorCode = SimErrorCode.ERROR_SIM_ENABLE,
                        activateType = mActivateType))
                }
            } else {
                // Success also goes through SimState.error and is marked by the enable-success
                // code.
                if (!isHistotyData) {
                    mSimStateiveData.emit(SimState.error(errorCode = SimErrorCode.ERROR_SIM_ENABLE_SUCCESS, activateType = mActivateType))
                }
            }
            isActivating = false
        }
    }
}

/*
 * Turns the result of an install, delete, disable or enable operation into a SimState emitted on
 * mSimStateiveData. A failed install or enable emits an error carrying the reported code, or a
 * fallback code when none is given. A successful enable is also sent through SimState.error, with
 * ERROR_SIM_ENABLE_SUCCESS. Delete and disable results change nothing, and any other operation
 * type matches no branch.
 */
package com.ixvonia.ui.personal.card.manager.twoinone

import com.ixvonia.ui.personal.card.manager.OperationType
import com.ixvonia.ui.personal.card.manager.SimErrorCode
import com.ixvonia.ui.personal.card.manager.SimState

internal suspend fun TwoInOneSimClient.handleOperation(
    operationType: Int,
    operationSuccess: Boolean,
    errorCode: Int?,
) {
    when (operationType) {
        // A successful install emits nothing and only clears isActivating.
        OperationType.INSTALL -> {
            if (!operationSuccess) {
                if (errorCode != null) {
                    mSimStateiveData.emit(
                        SimState.error(
                            errorCode = errorCode,
                            activateType = mActivateType
                        )
                    )
                } else {
                    mSimStateiveData.emit(
                        SimState.error(
                            errorCode = SimErrorCode.ERROR_ACTIVATE_ERROR,
                            activateType = mActivateType
                        )
                    )
                }
            }
            // Cleared whether the install succeeded or failed.
            isActivating = false
        }
        OperationType.DELETE -> {

        }
        OperationType.DISABLE -> {

        }
        OperationType.ENABLE -> {
            if (!operationSuccess) {
                if (errorCode != null) {
                    mSimStateiveData.emit(
                        SimState.error(
                            errorCode = errorCode,
                            activateType = mActivateType
                        )
                    )
                } else {
                    mSimStateiveData.emit(
                        SimState.error(
                            errorCode = SimErrorCode.ERROR_SIM_ENABLE,
                            activateType = mActivateType
                        )
                    )
                }
            } else {
                // Success goes out as an error state, so observers can tell it apart only by this
                // code.
                mSimStateiveData.emit(
                    SimState.error(
                        errorCode = SimErrorCode.ERROR_SIM_ENABLE_SUCCESS,
                        activateType = mActivateType
                    )
                )
            }
            // Cleared after every enable outcome, as for install.
            isActivating = false
        }
    }

}

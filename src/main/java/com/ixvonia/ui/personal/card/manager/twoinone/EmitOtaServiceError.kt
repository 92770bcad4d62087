package com.ixvonia.ui.personal.card.manager.twoinone

import com.ixvonia.sdk.exception.ResponseThrowable
import com.ixvonia.sdk.exception.ServiceException
import com.ixvonia.ui.personal.card.manager.SimState

/**
 * OTA service failure. The message comes from the exception's resultDesc, not from throwable.msg.
 */
private suspend fun TwoInOneSimClient.emitOtaServiceError(
    throwable: ResponseThrowable,
    exception: ServiceException
) {
    mSimStateiveData.emit(
        SimState.error(
            errorCode = throwable.code,
            subErrCode = throwable.subCode,
            activateType = mActivateType,
            message = exception.resultDesc
        )
    )
}

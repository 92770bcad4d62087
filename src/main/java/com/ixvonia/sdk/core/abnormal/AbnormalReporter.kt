/*
 * Contract for uploading an abnormal-info message with an optional cookie and nullable result
 * callbacks.
 */
package com.ixvonia.sdk.core.abnormal

import com.ixvonia.sdk.core.callback.ErrorCallback
import com.ixvonia.sdk.core.callback.SuccessCallback

interface AbnormalReporter {
    fun uploadInfoToKibana(
        cookie: String?,
        msg:String,
        success: SuccessCallback<Any?>?,
        error: ErrorCallback?
    )
}

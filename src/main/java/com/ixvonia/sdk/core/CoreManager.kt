/*
 * Single entry point for uploading abnormal info. It passes every argument unchanged to
 * AbnormalReporterImpl, so the cookie and callback handling follow that implementation.
 */
package com.ixvonia.sdk.core

import com.ixvonia.sdk.core.abnormal.AbnormalReporterImpl
import com.ixvonia.sdk.core.callback.ErrorCallback
import com.ixvonia.sdk.core.callback.SuccessCallback

object CoreManager {
    /**
     * 日志上传至kibana 异常信息上报
     * @param cookie 可选，自定义cookie
     * @param msg 上报消息，request body内容
     */
    fun uploadInfoToKibana(
        cookie:String?,
        msg:String,
        success: SuccessCallback<Any?>?,
        error: ErrorCallback?
    ) =
        AbnormalReporterImpl.uploadInfoToKibana(cookie, msg, success, error)
}

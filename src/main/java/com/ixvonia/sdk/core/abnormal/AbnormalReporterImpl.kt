/*
 * Sends an abnormal-info message under the "msg" param to the upload path under the reserve base
 * URL, using postRaw. A Cookie header is added only when one is given. The request is
 * asynchronous, so results reach the caller only through the nullable callbacks, and every success
 * call carries null. An HTTP 404 counts as success.
 */
package com.ixvonia.sdk.core.abnormal

import com.ixvonia.net.NetClient
import com.ixvonia.sdk.core.callback.ErrorCallback
import com.ixvonia.sdk.core.callback.SuccessCallback
import com.ixvonia.sdk.core.domain.BaseURLManager
import retrofit2.adapter.rxjava2.HttpException
import java.util.HashMap

object AbnormalReporterImpl : AbnormalReporter {
    const val ERROR_CODE = "-9999"

    override fun uploadInfoToKibana(
        cookie: String?,
        msg:String,
        success: SuccessCallback<Any?>?,
        error: ErrorCallback?
    ) {
        val params = HashMap<String, String>()
        params["msg"] = msg
        val builder = NetClient.builder()
            .url(BaseURLManager.getReserveBaseUrl().baseUrl + "usdk/app/upload/AbnormalInfo")
            .params(params)
            .asynchronous(true)
            .formJsonObject(Any::class.java, Any::class.java)
        if (cookie != null) {
            builder.headers("Cookie", cookie)
        }
        builder
            .success {
                success?.onSuccess(null)
            }
            .error{
                // Example: a 500 response calls onError("500", its message, the exception), while
                // any throwable that is not an HttpException calls onError with ERROR_CODE "-9999"
                // and its message.
                when(it) {
                    //404不弹出错误信息
                    is HttpException -> {
                        if (it.code() == 404) {
                            success?.onSuccess(null)
                        } else {
                            error?.onError(it.code().toString(), it.message(), it)
                        }
                    }
                    else -> { error?.onError(ERROR_CODE, it.message, it) }
                }
            }
            .build().postRaw()
    }
}

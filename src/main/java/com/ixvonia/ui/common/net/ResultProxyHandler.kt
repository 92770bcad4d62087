/*
 * Calls target first, then checks the result by method name. For parseData it throws
 * ServiceException on a failed business code. For rawData it logs the response and turns IDR back
 * into Rp in the text. For error it maps the throwable and wraps timeouts for retry. Results of
 * any other method are returned unchanged.
 */
package com.ixvonia.ui.common.net

import android.util.Log
import com.ixvonia.log.ULog
import com.ixvonia.net.exception.RetryException
import com.ixvonia.net.proxy.BaseResultProxyHandler
import com.ixvonia.sdk.base.BaseResponse
import com.ixvonia.sdk.base.BaseTrackResponse
import com.ixvonia.sdk.exception.ResponseThrowable
import com.ixvonia.sdk.exception.ServiceException
import java.lang.reflect.Method

class ResultProxyHandler : BaseResultProxyHandler() {
    /**
     * Response URLs that contain this text are logged with android Log rather than ULog.
     */
    private val EXTRA_API_GET_I18N by lazy {
        "get_i18n"
    }


    override fun invoke(proxy: Any?, method: Method?, args: Array<out Any?>?): Any? {
        val result1 = if (args != null) {
            method?.invoke(target, *args)
        } else method?.invoke(target)
        when(method?.name){
            "parseData" -> {
                when(result1) {
                    is BaseResponse<*> -> {
                        //如果返回码不为00000000  抛异常让订阅者显示
                        if (result1.resultCode != "00000000") {
                            throw ServiceException(
                                result1.resultDesc,
                                result1.resultCode,
                                result1.data
                            )
                        }
                    }
                    is BaseTrackResponse<*> -> {
                        // Success here means code is exactly 0; a null code also throws, with a
                        // null code string.
                        if(result1.code == null || result1.code != 0){
                            throw ServiceException(
                                result1.tip,
                                result1.code?.toString(),
                                result1.data
                            )
                        }
                    }
                }
            }
            "rawData" -> {
                val url = args?.let{
                    it[0]
                }
                // A null url goes to the Log.i branch too.
                if(url != null && !url.toString().contains(EXTRA_API_GET_I18N)){
                    ULog.i("url:${url}\nresult1:$result1")
                } else{
                    Log.i("ResultProxyHandler","url:${url}\nresult1:$result1")
                }

                // 响应中的币种 IDR 转回 Rp
                if(result1.toString().contains("\"currencyType\":\"IDR\"")
                    || result1.toString().contains("\"payCurrencyType\":\"IDR\"")){
                    // Only these two keys are turned back, and when either one matches the result
                    // is returned as its rewritten toString text.
                    return result1.toString().replace("\"currencyType\":\"IDR\"","\"currencyType\":\"Rp\"")
                        .replace("\"payCurrencyType\":\"IDR\"", "\"payCurrencyType\":\"Rp\"")
                }
            }
            "error" -> {
                ULog.i("url:${args?.let{it[0]}}\nerror:$result1")
                // handleThrowable gives a ResponseThrowable whose code picks the branch below.
                val error = ResponseThrowable.handleThrowable(result1 as Throwable)
                return when(error.code){
                    // Only TIMEOUT_ERROR (1005) is wrapped in a RetryException; every other error is returned
                    // as it is.
                    ResponseThrowable.TIMEOUT_ERROR -> {RetryException(error, 1, 3L, error.msg)}
                    else -> {error}
                }
            }
        }
        // Successful parseData results, unchanged rawData results and other method names all end
        // up here.
        return result1
    }
}

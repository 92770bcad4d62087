/*
 * Turns any Throwable raised during a request into a ResponseThrowable that carries an Int
 * category code and a message read from string resources through Common.context. handleThrowable
 * is the entry point: it tests the exception type branch by branch and picks a code from the
 * companion constants together with a resource string. Only a ServiceException also fills subCode,
 * through the four-argument constructor; every other branch leaves subCode null.
 */
package com.ixvonia.sdk.exception

import com.google.gson.JsonParseException
import com.ixvonia.sdk.R
import com.ixvonia.sdk.common.Common

import java.net.ConnectException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import java.text.ParseException

import javax.net.ssl.SSLHandshakeException

import org.apache.http.conn.ConnectTimeoutException
import org.json.JSONException

import retrofit2.HttpException

/**
 * 网络数据异常类
 */

class ResponseThrowable : Throwable {
    companion object {
        // 未知错误
        const val UNKNOWN = 1000
        // 解析错误
        const val PARSE_ERROR = 1001
        // 网络错误
        const val CONNECT_ERROR = 1002
        // 协议出错
        const val HTTP_ERROR = 1003
        // 证书出错
        const val SSL_ERROR = 1004
        //连接超时
        const val TIMEOUT_ERROR = 1005
        //服务端错误
        const val SERVICE_ERROR = 1006
        //支付相关
        const val PAY_ERROR = 1007

        /**
         * The first matching type wins, and anything unmatched falls to UNKNOWN (1000). Every
         * lookup goes through safe calls, so msg is null whenever Common.context is null.
         */
        fun handleThrowable(e: Throwable): ResponseThrowable {
            //非服务器返回的异常
            return if (e is HttpException) {
                ResponseThrowable(e, HTTP_ERROR,
                    Common.context?.resources?.getString(R.string.sdk_service_error_http)
                )
            } else if (e is JsonParseException || e is JSONException || e is ParseException
                || e is NullPointerException
            ) {
                // NullPointerException is grouped with the parsing types, so an NPE from any
                // source becomes PARSE_ERROR (1001).
                ResponseThrowable(e, PARSE_ERROR,
                    Common.context?.resources?.getString(R.string.sdk_service_error_parse)
                )
            } else if (e is ConnectException) {
                ResponseThrowable(e, CONNECT_ERROR,
                    Common.context?.resources?.getString(R.string.sdk_service_error_connect)
                )
            } else if (e is SSLHandshakeException) {
                // SSL_ERROR (1004) reuses the HTTP error text, so only the code tells it apart
                // from HTTP_ERROR.
                ResponseThrowable(e, SSL_ERROR,
                    Common.context?.resources?.getString(R.string.sdk_service_error_http)
                )
            } else if (e is ConnectTimeoutException) {
                // Both timeout types map to TIMEOUT_ERROR (1005) with the same message.
                ResponseThrowable(e, TIMEOUT_ERROR,
                    Common.context?.resources?.getString(R.string.sdk_service_error_timeout)
                )
            } else if (e is SocketTimeoutException) {
                ResponseThrowable(e, TIMEOUT_ERROR,
                    Common.context?.resources?.getString(R.string.sdk_service_error_timeout)
                )
            } else if (e is ServiceException) {
                // The server's resultCode goes into subCode, while code stays SERVICE_ERROR
                // (1006).
                ResponseThrowable(e, SERVICE_ERROR,e.resultCode,
                    Common.context?.resources?.getString(R.string.sdk_service_error_service)
                )
            } else if (e is UnknownHostException) {
                // An unknown host shares HTTP_ERROR (1003) with HttpException but uses the
                // no-network text, so only msg separates the two cases.
                ResponseThrowable(e, HTTP_ERROR,
                    Common.context?.resources?.getString(R.string.sdk_service_no_network)
                )
            } else {
                ResponseThrowable(e, UNKNOWN,
                    Common.context?.resources?.getString(R.string.sdk_service_error_unknown)
                )
            }
        }
    }

    val code: Int?
    val msg: String?

    var subCode: String? = null

    /**
     * super(throwable) keeps the original exception as the cause.
     */
    constructor(throwable: Throwable, code: Int?, msg: String?) : super(throwable) {
        this.code = code
        this.msg = msg
    }

    constructor(throwable: Throwable, code: Int?, subResultCode: String?, msg: String?) : super(
        throwable
    ) {
        this.code = code
        this.msg = msg
        this.subCode = subResultCode
    }

}

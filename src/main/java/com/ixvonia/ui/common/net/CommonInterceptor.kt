/*
 * Intercepts each HTTP call, logs the request, then inspects a JSON response for an expired-token
 * result and, if found, obtains a new token and sends the request again. Requests carrying an
 * access_token query parameter are checked through BaseResponse.resultCode, and a fresh token is
 * substituted into the URL. Other requests are checked through SuperTrackResponse.code: on 1010 a
 * device identifier is built from the request's "mac" field and a new token is set in the "token"
 * header. The response body is decoded from a clone of the buffered bytes, so the returned
 * original response can still be read by callers.
 */
package com.ixvonia.ui.common.net

import android.text.TextUtils

import com.google.gson.Gson
import com.google.gson.JsonSyntaxException
import com.ixvonia.log.ULog
import com.ixvonia.net.retrofit.retrofit.interceptor.BaseInterceptor
import com.ixvonia.sdk.base.BaseResponse
import com.ixvonia.sdk.data.rep.SuperTrackResponse
import com.ixvonia.sdk.exception.ResponseThrowable
import com.ixvonia.ui.common.base.MyApplication
import com.ixvonia.ui.common.token.MyTokenManager
import com.ixvonia.ui.common.token.TrackTokenManager
import com.ixvonia.ui.pet_track.utils.DeviceUtils

import java.io.EOFException
import java.nio.charset.Charset
import java.nio.charset.UnsupportedCharsetException

import okhttp3.Headers
import okhttp3.HttpUrl
import okhttp3.Interceptor
import okhttp3.MediaType
import okhttp3.Request
import okhttp3.RequestBody
import okhttp3.Response
import okhttp3.internal.http.promisesBody

import okio.Buffer

import org.json.JSONObject

class CommonInterceptor : BaseInterceptor() {

    /**
     * Default charset for decoding the response when its Content-Type names none.
     */
    private val UTF8: Charset = Charset.forName("UTF-8")

    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        val requestBody = request.body
        // The request body is copied into a separate Buffer for logging, and "<no body>" is logged
        // when there is none.
        val body = requestBody?.bodyToString() ?: "<no body>"
        ULog.d("request url: ${request.method} ${request.url} body: $body")
        val originalResponse = chain.proceed(request)

        val mediaType: MediaType?
        var bufferClone: String = ""
        val code: String
        val httpUrl: HttpUrl

        // Responses that carry no body, such as HEAD replies or 204 and 304 statuses, have nothing
        // to inspect and pass through unchanged.
        if (!originalResponse.promisesBody()) {
            ULog.e("response no body")
            return originalResponse
        } else if (originalResponse.headers.bodyEncoded()) {
            ULog.e("response body encoded")
            return originalResponse
        }
        val responseBody = originalResponse.body
        val contentLength = responseBody?.contentLength()
        val source = responseBody?.source()
        // Asks the source to load the whole body into its buffer without consuming it, so
        // downstream readers still get every byte.
        source?.request(java.lang.Long.MAX_VALUE)
        val buffer = source?.buffer
        var charset: Charset? = UTF8
        mediaType = responseBody?.contentType()
        if (mediaType != null) {
            try {
                charset = mediaType.charset(UTF8)
            } catch (e: UnsupportedCharsetException) {
                ULog.e("Couldn't decode the response body; charset is likely malformed.")
                return originalResponse
            }

        }
        // A contentLength of -1 (unknown length) still goes on to inspection, since only an exact
        // 0 stops it here.
        if (contentLength == 0L || buffer == null || !buffer.isPlaintext() || charset == null) {
            return originalResponse
        }
        // Reading a clone leaves the shared buffer intact for the caller.
        bufferClone = buffer.clone().readString(charset)

        val baseResponse = try {
            // Gson returns null for empty input, which is treated like unparseable JSON.
            Gson().fromJson(bufferClone, BaseResponse::class.java) ?: return originalResponse
        } catch (e: JsonSyntaxException) {
            ULog.e("Couldn't parse the response body; json is likely malformed.")
            return originalResponse
        }

        // The presence of this parameter selects between the URL-token path and the track "token"
        // header path.
        val oldToken = request.url.queryParameter("access_token")
        var deviceIdentifier = ""
        if (oldToken != null) { //普通接口 ， 不含有token参数的， 则是设备出长连接之后的 自定义接口
            code = baseResponse.resultCode ?: ""
            // result codes that call for a token refresh
            when (code) {
                "00000007", "00000008", "01261047" -> {
                }
                else -> return originalResponse
            }
            ULog.d("handle token resultCode:${baseResponse.resultCode} oldToken:${maskToken(oldToken)} ")
            var newToken = ""
            // newToken is read as soon as refreshToken returns, so a success callback that fires
            // later leaves it empty and the original response is returned; the error callback is
            // ignored.
            refreshToken(oldToken, {
                newToken = it
            }, {
            })
            ULog.d("newToken:${maskToken(newToken)}")
            if (newToken.isEmpty()) {
                return originalResponse
            }
            // Removing every access_token before adding one leaves exactly one parameter on the
            // retried URL.
            httpUrl = request.url.newBuilder()
                    .removeAllQueryParameters("access_token")
                    .addQueryParameter("access_token", newToken)
                    .build()
            // Releases the first response's body before the retried call replaces it.
            originalResponse.close()
            // The retried response is returned without inspection, so a request is retried at most
            // once here.
            return chain.proceed(request.newBuilder().url(httpUrl).build())
        } else {
            val superTrackResponse = try {
                Gson().fromJson(bufferClone, SuperTrackResponse::class.java) ?: return originalResponse
            } catch (e: JsonSyntaxException) {
                ULog.e("Couldn't parse the response track data; json is likely malformed.")
                return originalResponse
            }

            // track API token failure
            if (superTrackResponse.code == 1010) {
                var mac = ""

                // A missing body, non-JSON body or absent "mac" key (getString throws) all leave
                // mac empty.
                if (requestBody != null) {
                    val body = requestBody.bodyToString()
                    try {
                        val jsonObject = JSONObject(body)
                        mac = jsonObject.getString("mac")
                    } catch (e: Exception){
                    }
                }

                deviceIdentifier = if(mac.isEmpty()){
                    DeviceUtils.getDeviceIdentifier(MyApplication.instance)
                }else{
                    DeviceUtils.getDeviceIdentifier(MyApplication.instance, mac)
                }

                val manager = TrackTokenManager.instance
                val tokenToDeviceId = manager.getTokenToDeviceId(deviceIdentifier)
                ULog.d("track handle token resultCode:${superTrackResponse.code} oldToken:${maskToken(tokenToDeviceId)} deviceIdentifier=$deviceIdentifier mac=$mac")

                // Checked after logging, so a failed lookup still appears in the log.
                if (TextUtils.isEmpty(deviceIdentifier)) return originalResponse

                // The identifier passed to the token manager is the value returned by reset, not
                // the one looked up above.
                deviceIdentifier = DeviceUtils.reset(MyApplication.instance, mac)

                val myTokenManager = MyTokenManager.instance
                val oauthResponse = myTokenManager.handleTrackToken(deviceIdentifier)

                ULog.d("track handle newToken=${maskToken(oauthResponse?.granwin_token)} deviceIdentifier=$deviceIdentifier")

                if (TextUtils.isEmpty(oauthResponse?.granwin_token)) return originalResponse

                // header() replaces any existing "token" header; the cast is reached only after
                // granwin_token was found non-empty.
                val newRequest: Request = chain.request()
                        .newBuilder()
                        .header("token", if (oauthResponse == null) "" else oauthResponse.granwin_token as String)
                        .build()
                originalResponse.close()
                return chain.proceed(newRequest)

            }
        }

        // Track responses whose code is not 1010 end here untouched.
        return originalResponse
    }

    // Keeps token values out of the log output
    private fun maskToken(token: String?): String = if (token.isNullOrEmpty()) "" else "***"

    /**
     * Decodes with the platform default charset rather than the request's declared Content-Type.
     */
    private fun RequestBody.bodyToString(): String {
        val buffer = Buffer()
        writeTo(buffer)
        val charset = Charset.defaultCharset()
        return buffer.readString(charset)
    }

    /**
     * Passes null as the second argument to handleToken and forwards both callbacks.
     */
    private fun refreshToken(oldToken: String, success: (String) -> Unit, error: (ResponseThrowable?) -> Unit) {
        MyTokenManager.instance.handleToken(oldToken, null, success, error)
    }

    /**
     * Looks at no more than the first 64 bytes and decodes up to 16 code points from them;
     * "{\"a\":1}" passes, while a leading 0x00 byte fails because it is a non-whitespace ISO
     * control character.
     */
    private fun Buffer.isPlaintext(): Boolean {
        try {
            val prefix = Buffer()
            val byteCount = if (size < 64L) size else 64L
            copyTo(prefix, 0, byteCount)
            for (i in 0..15) {
                if (prefix.exhausted()) {
                    break
                }
                val codePoint = prefix.readUtf8CodePoint()
                if (Character.isISOControl(codePoint) && !Character.isWhitespace(codePoint)) {
                    return false
                }
            }
            return true
        } catch (e: EOFException) {
            // A multi-byte character cut off by the 64-byte limit also lands here.
            return false // Truncated UTF-8 sequence.
        }

    }

    /**
     * For example "gzip" gives true, while "IDENTITY" or a missing header gives false.
     */
    private fun Headers.bodyEncoded(): Boolean {
        val contentEncoding = get("Content-Encoding")
        return contentEncoding != null && !contentEncoding.equals("identity", ignoreCase = true)
    }
}

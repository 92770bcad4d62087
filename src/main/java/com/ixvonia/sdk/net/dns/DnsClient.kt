/*
 * Fetches the IP list for one host from a resolver endpoint and caches it in shared preferences,
 * where LocalDns reads it back under the same key. initClient builds the shared OkHttp client with
 * 30-second timeouts and then starts the request, so it must run before anything reads
 * mOkHttpClient. The request runs in the background. A successful JSON answer is parsed into
 * HostParamsInfo, and its ips are joined with commas. If nothing fails and at least one IP comes
 * back, the joined string is written under "TSM_IP_LIST"; on any failure it is only logged.
 */
package com.ixvonia.sdk.net.dns

import com.ixvonia.sdk.env.HostSetting
import android.util.Log
import com.google.gson.Gson
import com.ixvonia.sdk.common.utils.SharedPreferencesUtils
import com.ixvonia.sdk.config.ConfigManager
import com.ixvonia.sdk.config.info.HostParamsInfo
import java.io.ByteArrayOutputStream
import java.io.IOException
import java.nio.charset.StandardCharsets
import java.util.concurrent.TimeUnit
import javax.net.ssl.HostnameVerifier
import javax.net.ssl.HttpsURLConnection
import javax.net.ssl.SSLSession
import okhttp3.Call
import okhttp3.Callback
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response

object DnsClient {
    const val TAG = "DnsClient"
    private const val DOMAIN_TSM = "www.tss.provider.example"
    private const val DOMAIN_SAAS = "saas.provider.example"
    private const val DOMAIN_SAAS_API = "api.provider.example"
    private const val BASE_STUB_IP = "http://203.0.113.10:18080"
    private const val BASE_STUB_IP_SAAS2 = "http://203.0.113.11:10815"
    private const val BASE_STUB_IP_SAAS3 = "http://203.0.113.12:10842"

    /**
     * The value is in milliseconds and is used for the connect, read and write timeouts alike, so
     * each one is 30 seconds.
     */
    private const val DEFAULT_CONNECT_TIME_OUT = 30000L

    /**
     * This is set only by initClient, because lateinit means any read before that call throws.
     */
    lateinit var mOkHttpClient: OkHttpClient
    private lateinit var okHttpClientBuilder: OkHttpClient.Builder

    /**
     * Each call builds a new builder and client that replace the earlier ones, then returns
     * without waiting for the lookup. A null domain falls back to DOMAIN_SAAS_API.
     */
    fun initClient(domain: String?, testEnvironment: Boolean) {
        okHttpClientBuilder = initOkHttpClientBuilder()
        mOkHttpClient = okHttpClientBuilder.build()
        updateDomainIpList(domain ?: DOMAIN_SAAS_API, getBaseUrl(testEnvironment))
    }

    private fun getBaseUrl(testEnvironment: Boolean): String {
        return if (testEnvironment) {
            BASE_STUB_IP_SAAS2
        } else {
            BASE_STUB_IP
        }
    }

    private fun updateDomainIpList(domain: String, baseUrl: String) {
        val request = Request.Builder()
            .url(HostSetting.url("$baseUrl/tss/dnsresolver/gethost?host=$domain"))
            .get()
            .build()

        // enqueue runs the callback on an OkHttp dispatcher thread, so the cache write happens
        // after initClient has returned.
        mOkHttpClient.newCall(request).enqueue(object : Callback {
            override fun onFailure(call: Call, e: IOException) {
                Log.d(TAG, "onFailure e =" + e.message)
            }

            override fun onResponse(call: Call, response: Response) {
                Log.d(TAG, "onResponse response = $response")
                // use closes the response and its body on every path, including the exceptions
                // caught below.
                response.use { _ ->
                if (response.isSuccessful && response.code == 200) {
                    try {
                        val responseBody = response.body
                        if (responseBody != null) {
                            val byteSteam = responseBody.byteStream()
                            val byteArrayOutStream = ByteArrayOutputStream()
                            // The body is copied in 1024-byte chunks until read returns -1, then
                            // decoded in one piece as UTF-8.
                            val buffer = ByteArray(1024)
                            var len: Int
                            while (byteSteam.read(buffer).also { len = it } != -1) {
                                byteArrayOutStream.write(buffer, 0, len)
                            }
                            val str: String =
                                byteArrayOutStream.toString(StandardCharsets.UTF_8.name())
                            val baseObj: HostParamsInfo =
                                Gson().fromJson(str, HostParamsInfo::class.java)
                            val stringBuilder: StringBuilder = StringBuilder()
                            // The IPs are joined with no trailing comma, so ["a","b"] becomes
                            // "a,b". A null or empty list leaves the builder empty.
                            if (baseObj.ips != null) {
                                for (i in baseObj.ips.indices) {
                                    stringBuilder.append(baseObj.ips.get(i))
                                    if (i != baseObj.ips.size - 1) {
                                        stringBuilder.append(",")
                                    }
                                }
                            }
                            var hostName =  baseObj.host
                            if (stringBuilder.isNotEmpty()) {
                                if (baseObj.host?.startsWith("www.") == true) {
                                    hostName = baseObj.host.split("www.")[1]
                                }
                                // The cache is written only when at least one IP arrived, so an
                                // empty answer keeps the previously stored list. The write is
                                // skipped when ConfigManager.app is null.
                                ConfigManager.app?.let {
                                    SharedPreferencesUtils.putString(it, "TSM_IP_LIST" , stringBuilder.toString())
                                }
                            }
                            Log.d(TAG, "onResponse response body " +
                                    " stringBuilder = $stringBuilder，str = $str，baseObj hostName= $hostName")
                        }
                    } catch (e: Exception) {
                        Log.d(TAG, "onResponse response, e= " + e.message)
                    }
                }
                }
            }
        })
    }

    private fun initOkHttpClientBuilder(): OkHttpClient.Builder {
        val builder = OkHttpClient.Builder()
        // Every hostname check is delegated to HttpsURLConnection's default verifier.
        builder.hostnameVerifier(DefaultHostnameVerifier())
        builder.connectTimeout(DEFAULT_CONNECT_TIME_OUT,
            TimeUnit.MILLISECONDS)
        builder.readTimeout(DEFAULT_CONNECT_TIME_OUT,
            TimeUnit.MILLISECONDS)
        builder.writeTimeout(DEFAULT_CONNECT_TIME_OUT,
            TimeUnit.MILLISECONDS)
        return builder
    }

    /**
     * Wraps the platform's default HostnameVerifier so it can be passed to the OkHttp builder.
     */
    class DefaultHostnameVerifier : HostnameVerifier {
        override fun verify(hostname: String, session: SSLSession): Boolean {
            return HttpsURLConnection.getDefaultHostnameVerifier().verify(hostname, session)
        }
    }
}

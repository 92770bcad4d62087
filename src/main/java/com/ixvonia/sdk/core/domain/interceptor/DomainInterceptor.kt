/*
 * Sends each request to its own URL first and, when the code fails the check or an exception not
 * accepted by Utils.isValidException occurs, retries it across the base URLs set by changeUrlIp.
 * Retries rewrite only scheme, host and port, start after the entry matching the request host and
 * wrap around, posting each chosen entry to urlIpChangeLiveData. When every try fails, the last
 * buffered response is returned, otherwise the last exception is thrown.
 */
package com.ixvonia.sdk.core.domain.interceptor

import androidx.lifecycle.MutableLiveData
import com.ixvonia.log.ULog
import com.ixvonia.sdk.core.domain.entity.UrlIp
import com.ixvonia.sdk.core.domain.utils.Utils
import java.util.concurrent.CopyOnWriteArrayList
import okhttp3.HttpUrl.Companion.toHttpUrlOrNull
import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.Response

/**
 * Wraps an OkHttp request and allows for URL replacement.
 * 返回异常或无效的code, 不直接返回, 尝试切换ip重新请求
 * 都失败, 直接给出最后的res, 没有res, 抛出最后的异常
 */
class DomainInterceptor : Interceptor {

    /**
     * Copy-on-write, so changeUrlIp may replace entries while requests on other threads read the
     * list.
     */
    private val mUrlIpList: MutableList<UrlIp> = CopyOnWriteArrayList()

    val urlIpChangeLiveData = MutableLiveData<UrlIp>()

    /**
     * A null list keeps the current entries; an empty list removes them all, so no host matches
     * and no switching happens.
     */
    fun changeUrlIp(urlIpList: List<UrlIp>?) {
        urlIpList?.let {
            mUrlIpList.clear()
            mUrlIpList.addAll(it)
        }
    }

    override fun intercept(chain: Interceptor.Chain): Response {
        val originalRequest = chain.request()
        return tryRequestWithFallback(chain, originalRequest)
    }

    private fun tryRequestWithFallback(chain: Interceptor.Chain, originalRequest: Request): Response {
        val requestHost = originalRequest.url.host
        var lastResponse: Response? = null
        var lastException: Exception? = null

        try {
            val response = chain.proceed(originalRequest)
            if (Utils.isValidCode(response.code) || Utils.isInWhiteList(originalRequest.url.toString(), response.code)) {
                return response
            }
            // Kept with its body read into memory and closed, as OkHttp makes no further request
            // on the chain while a response is open.
            lastResponse = response.newBuilder().body(response.peekBody(Long.MAX_VALUE)).build()
            response.close()
        } catch (e: Exception) {
            // Exceptions this check accepts are rethrown at once, without trying other hosts.
            if (Utils.isValidException(e)) {
                throw e
            }
            lastException = e
        }

        // Snapshot, so indexes stay stable for this call if the list is replaced meanwhile.
        val urlIpList = mUrlIpList.toList()

        // An IP host is matched against each entry's ips, a domain by substring of its baseUrl.
        val isIp = Utils.isIpAddress(requestHost)
        val initialEntry = if (isIp) {
            urlIpList.firstOrNull { it.ips?.contains(requestHost) == true }
        } else {
            urlIpList.firstOrNull { it.baseUrl.contains(requestHost) }
        }

        if (initialEntry == null || !Utils.isNetworkAvailable(Utils.context)) {
            return lastResponse ?: throw lastException!!
        }

        ULog.d("DomainInterceptor", "requestHost =$requestHost, code=${lastResponse?.code}, lastException=$lastException")

        val allUrlIps = urlIpList
        val currentIndex = allUrlIps.indexOfFirst { ip ->
            if (isIp) {
                ip.ips?.contains(requestHost) == true
            } else {
                ip.baseUrl.contains(requestHost)
            }
        }
        // Start with the entry after the one matching the current host
        val startIndex = if (currentIndex < 0) 0 else currentIndex + 1

        for (i in 0 until allUrlIps.size) {
            val index = (startIndex + i) % allUrlIps.size
            val nextIpEntity = allUrlIps[index]

            if (!Utils.isNetworkAvailable(Utils.context)) {
                return lastResponse ?: throw lastException!!
            }
            // postValue hands the entry to the main thread; rapid switches may deliver only the
            // latest one to observers.
            urlIpChangeLiveData.postValue(nextIpEntity)

            try {
                val newUrl = nextIpEntity.baseUrl.toHttpUrlOrNull()
                val newHost = newUrl?.host ?: ""
                val newHttpUrl = originalRequest.url.newBuilder().scheme(newUrl?.scheme ?: originalRequest.url.scheme)
                    .host(newHost).port(newUrl?.port ?: originalRequest.url.port).build()
                val newRequest = originalRequest.newBuilder().url(newHttpUrl).build()
                val response = chain.proceed(newRequest)
                // Retries check only isValidCode; the whitelist applies to the first attempt
                // alone.
                if (Utils.isValidCode(response.code)) {
                    return response
                }
                lastResponse = response.newBuilder().body(response.peekBody(Long.MAX_VALUE)).build()
                response.close()
            } catch (e: Exception) {
                if (Utils.isValidException(e)) {
                    throw e
                }
                lastException = e
            }
        }
        // A buffered response from any earlier try is returned in preference to a later exception.
        return lastResponse ?: throw lastException!!
    }
}

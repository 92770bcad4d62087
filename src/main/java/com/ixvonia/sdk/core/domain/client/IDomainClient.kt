/*
 * Declares a client that picks base URLs by env and key, switches between them and reports changes
 * to listeners. init loads the config that the other methods read.
 */
package com.ixvonia.sdk.core.domain.client

import android.content.Context
import com.ixvonia.sdk.core.domain.callback.ErrorCallback
import com.ixvonia.sdk.core.domain.callback.SuccessCallback
import com.ixvonia.sdk.core.domain.callback.UrlIpListener
import com.ixvonia.sdk.core.domain.dns.ILocalDns
import com.ixvonia.sdk.core.domain.entity.DomainEnv
import com.ixvonia.sdk.core.domain.entity.UrlIp

interface IDomainClient {
    fun init(context: Context, key: String?, env: DomainEnv)

    // 设置UrlIp变化监听器
    fun setUrlIpListener(listener: UrlIpListener)

    fun getReserveBaseUrl(): UrlIp

    fun getCurrentKey(): String

    /**
     * Returns the base URL now in use for the newly selected key.
     */
    fun updateCurrentKey(key: String?): UrlIp

    // 主动更新IP
    fun updateReserveBaseUrl(success: SuccessCallback, error: ErrorCallback)

    fun getDns(): ILocalDns
}

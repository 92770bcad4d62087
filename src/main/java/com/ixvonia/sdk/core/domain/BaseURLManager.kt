/*
 * Singleton that hands every IDomainClient call to one private BaseDomainClient. Whatever state
 * that client keeps is shared by all callers of this object. AbnormalReporterImpl builds its
 * upload URL from getReserveBaseUrl here.
 */
package com.ixvonia.sdk.core.domain

import android.content.Context
import com.ixvonia.sdk.core.domain.callback.ErrorCallback
import com.ixvonia.sdk.core.domain.callback.SuccessCallback
import com.ixvonia.sdk.core.domain.callback.UrlIpListener
import com.ixvonia.sdk.core.domain.client.BaseDomainClient
import com.ixvonia.sdk.core.domain.client.IDomainClient
import com.ixvonia.sdk.core.domain.dns.ILocalDns
import com.ixvonia.sdk.core.domain.entity.DomainEnv
import com.ixvonia.sdk.core.domain.entity.UrlIp

object BaseURLManager:IDomainClient {
    private val domainClient = BaseDomainClient()

    /**
     * key may be null; key and env are passed through unchanged.
     */
    override fun init(context: Context, key: String?, env: DomainEnv) {
        domainClient.init(context, key, env)
    }

    override fun setUrlIpListener(listener: UrlIpListener) {
        domainClient.setUrlIpListener(listener)
    }

    override fun getReserveBaseUrl(): UrlIp {
        return domainClient.getReserveBaseUrl()
    }

    override fun getCurrentKey(): String {
        return domainClient.getCurrentKey()
    }

    override fun updateCurrentKey(key: String?): UrlIp {
        // The result is passed straight back to the caller.
        return domainClient.updateCurrentKey(key)
    }

    override fun updateReserveBaseUrl(
        success: SuccessCallback,
        error: ErrorCallback
    ) {
        // The outcome arrives only through these callbacks. They are the domain callback types,
        // not the ones in core.callback.
        domainClient.updateReserveBaseUrl(success, error)
    }

    override fun getDns(): ILocalDns {
        return domainClient.getDns()
    }
}

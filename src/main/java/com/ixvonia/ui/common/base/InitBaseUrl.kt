/*
 * Sets up BaseURLManager with a country code and environment, then registers a listener that keeps
 * ServiceEnvironment.BASE_URL in step with later URL changes.
 */
package com.ixvonia.ui.common.base

import com.ixvonia.log.ULog
import com.ixvonia.sdk.base.ServiceEnvironment
import com.ixvonia.sdk.core.domain.BaseURLManager
import com.ixvonia.sdk.core.domain.callback.UrlIpListener
import com.ixvonia.sdk.core.domain.entity.DomainEnv
import com.ixvonia.sdk.core.domain.entity.UrlIp
import com.ixvonia.sdk.utils.RequestUtil
import com.ixvonia.ui.common.app
import com.ixvonia.ui.common.repository.UserRepository

/**
 * init BaseURLManager
 */
 suspend fun prepareEnv(
    envName: DomainEnv
) {
    // Falls back to the current user's ISO2 when RequestUtil returns null.
    val iso2 = RequestUtil.getCountryIso() ?: UserRepository().currentUserISO2()

    ULog.d("envName=${envName} iso2=$iso2")
    BaseURLManager.init(app, iso2, envName)

    BaseURLManager.setUrlIpListener(object : UrlIpListener {
        override fun onUrlIpChange(urlIp: UrlIp?) {
            // Null updates are ignored, so the previous base URL stays.
            urlIp ?: return
            // Adds a trailing slash if missing, e.g. "x/api" becomes "x/api/".
            ServiceEnvironment.BASE_URL = if(urlIp.baseUrl.endsWith("/"))urlIp.baseUrl else urlIp.baseUrl + "/"
            ULog.d("onUrlIpChange BASE_URL=" + ServiceEnvironment.BASE_URL)
        }
    })
}

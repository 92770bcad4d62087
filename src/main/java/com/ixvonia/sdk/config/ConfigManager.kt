/*
 * Keeps the Application for later SDK-wide lookups, then sets up the DNS client with the given
 * base URL and environment flag.
 */
package com.ixvonia.sdk.config

import android.app.Application
import com.ixvonia.sdk.net.dns.DnsClient

internal object ConfigManager {
    var app: Application? = null
    fun init(app: Application, curBaseUrl: String?, testEnvironment: Boolean) {
        ConfigManager.app = app
        DnsClient.initClient(curBaseUrl, testEnvironment)
    }
}

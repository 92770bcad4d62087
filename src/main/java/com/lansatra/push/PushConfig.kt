/*
 * Holds AWS and proxy settings for push setup. Every field is publicly readable but changes only
 * through the two constructors or the setters, which each return the same instance for chaining.
 * An awsRawId above zero selects that raw resource for AWSConfiguration, and zero uses the
 * default. A proxy applies only with a non-empty host and a non-zero port.
 */
package com.lansatra.push

import android.app.Application

class PushConfig {
    var awsRawId: Int = 0
        private set
    var app: Application
        private set
    var proxyHost: String? = null
        private set
    var proxyPort: Int = 0
        private set
    var consoleLogSwitch: Boolean = false
        private set
    var fileLogSwitch: Boolean = false
        private set

    constructor(awsRawId: Int, app: Application) {
        this.awsRawId = awsRawId
        this.app = app
    }

    /**
     * Fixes the proxy at construction, so setChannelConfig uses it whenever the host is non-empty
     * and the port is non-zero.
     */
    constructor(awsRawId: Int, app: Application, proxyHost: String?, proxyPort: Int) {
        this.awsRawId = awsRawId
        this.app = app
        this.proxyHost = proxyHost
        this.proxyPort = proxyPort
    }

    fun setAwsRawId(awsRawId: Int): PushConfig {
        this.awsRawId = awsRawId
        return this
    }

    fun setApp(app: Application): PushConfig {
        this.app = app
        return this
    }

    fun setProxyHost(proxyHost: String?): PushConfig {
        this.proxyHost = proxyHost
        return this
    }

    fun setProxyPort(proxyPort: Int): PushConfig {
        this.proxyPort = proxyPort
        return this
    }

    fun setConsoleLogSwitch(consoleLogSwitch: Boolean): PushConfig {
        this.consoleLogSwitch = consoleLogSwitch
        return this
    }

    fun setFileLogSwitch(fileLogSwitch: Boolean): PushConfig {
        this.fileLogSwitch = fileLogSwitch
        return this
    }
}

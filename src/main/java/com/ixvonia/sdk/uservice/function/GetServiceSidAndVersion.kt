/*
 * Asks UServiceManager for the service sid and version and delivers a nullable String.
 */
package com.ixvonia.sdk.uservice.function

import com.ixvonia.sdk.uservice.UServiceManager

class GetServiceSidAndVersion(private val result:(String?)->Unit) : FunctionInfo{
    override fun doFunction(): Boolean {
        return UServiceManager.instance.doGetServiceSidAndVersion(result)
    }
}

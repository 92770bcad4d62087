/*
 * Asks UServiceManager for the process state and passes the nullable Int result to the callback.
 */
package com.ixvonia.sdk.uservice.function

import com.ixvonia.sdk.uservice.UServiceManager

class GetProcessState(private val result:(Int?) -> Unit) : FunctionInfo {
    override fun doFunction(): Boolean {
        return UServiceManager.instance.doGetProcessState(result)
    }
}

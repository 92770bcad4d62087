/*
 * Sends an integer cmd to UServiceManager and returns the nullable String status through the
 * callback.
 */
package com.ixvonia.sdk.uservice.function

import com.ixvonia.sdk.uservice.UServiceManager

class GetStateStatus(val cmd: Int, val result: ((String?) -> Unit)) : FunctionInfo {
    override fun doFunction(): Boolean {
        return UServiceManager.instance.doGetStateStatus(cmd, result)
    }
}

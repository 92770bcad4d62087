/*
 * Forwards a config key, such as a QueryConfigCmd value, to UServiceManager and returns the
 * nullable String answer.
 */
package com.ixvonia.sdk.uservice.function

import com.ixvonia.sdk.uservice.UServiceManager

data class QueryConfig(val cmd: String, val result: (String?) -> Unit) : FunctionInfo {
    override fun doFunction(): Boolean {
        return UServiceManager.instance.doQueryConfig(cmd, result)
    }
}

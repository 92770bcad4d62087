/*
 * Requests that the cloud SIM service stop. It carries no data, and doFunction returns the
 * manager's Boolean result.
 */
package com.ixvonia.sdk.uservice.function

import com.ixvonia.sdk.uservice.UServiceManager

class StopCloudsimService : FunctionInfo {
    override fun doFunction(): Boolean {
        return UServiceManager.instance.doStopCloudsimService()
    }

    /**
     * All instances compare equal and share one hashCode, so they are interchangeable when
     * deduplicated.
     */
    override fun equals(other: Any?): Boolean {
        if (other is StopCloudsimService ) {
            return true
        }
        return super.equals(other)
    }

    override fun hashCode(): Int {
        return javaClass.hashCode()
    }
}

/*
 * Wraps a CloudSimArgument and hands it to UServiceManager to start the cloud SIM service.
 */
package com.ixvonia.sdk.uservice.function

import com.ixvonia.sdk.uservice.CloudSimArgument
import com.ixvonia.sdk.uservice.UServiceManager

class StartCloudsimService(val data: CloudSimArgument) : FunctionInfo {
    override fun doFunction(): Boolean {
        return UServiceManager.instance.doStartCloudsimService(data)
    }

    /**
     * Any two instances are equal and share the class hashCode, whatever their data, so a
     * hash-based collection holds at most one.
     */
    override fun equals(other: Any?): Boolean {
        if (other is StartCloudsimService ) {
            return true
        }
        return super.equals(other)
    }

    override fun hashCode(): Int {
        return StartCloudsimService::class.java.hashCode()
    }
}

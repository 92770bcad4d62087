/*
 * Requests an added configuration entry by forwarding cmd, args and the callback to
 * UServiceManager.
 */
package com.ixvonia.sdk.uservice.function

import com.ixvonia.sdk.uservice.UServiceManager

data class AddConfig(val cmd: String, val args: String, val result: ((Int?) -> Unit)? = null) : FunctionInfo {
    override fun doFunction(): Boolean {
        return UServiceManager.instance.doAddConfig(cmd, args, result)
    }

    /**
     * The callback is left out of this check. AddConfig("A","x",cb1) equals
     * AddConfig("A","x",cb2), and both give the same hashCode.
     */
    override fun equals(other: Any?): Boolean {
        if (other is AddConfig && this.cmd == other.cmd
            && this.args == other.args) {
            return true
        }
        return super.equals(other)
    }

    override fun hashCode(): Int {
        return 31 * cmd.hashCode() + args.hashCode()
    }
}

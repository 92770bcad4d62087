/*
 * Forwards each start and end to BootOptimize timing, reading the first argument as a Boolean
 * flag; reset does nothing.
 */
package com.ixvonia.refact.business.functionmonitor.monitor

import com.ixvonia.refact.business.functionmonitor.IFunctionMonitor
import com.ixvonia.refact.utils.BootOptimize

class TimeMonitor : IFunctionMonitor {

    override fun funStart(funName: String, time: Long, vararg args: Any) {
        // At least one argument is required, because with none, args[0] throws.
        BootOptimize.startFun(funName,args[0] as Boolean)
    }

    override fun funEnd(funName: String, time: Long, vararg args: Any) {
        BootOptimize.finishFun(funName,args[0] as Boolean)
    }

    override fun reset() {
    }
}

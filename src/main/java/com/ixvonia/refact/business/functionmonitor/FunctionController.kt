/*
 * Wraps a call so each registered monitor sees its start and end. invokeFun takes one elapsed-time
 * stamp and hands the same name and stamp to funStart and to funEnd. It then returns the call's
 * result or lets its exception propagate. reset is forwarded to each monitor.
 */
package com.ixvonia.refact.business.functionmonitor

import android.os.SystemClock
import com.ixvonia.refact.ServiceManager
import com.ixvonia.refact.business.functionmonitor.monitor.FunBlockMonitor
import com.ixvonia.refact.config.Configuration
import com.ixvonia.refact.utils.JLog

class FunctionController {

    init {
        JLog.logi(this, "supportFunBlock:" + (ServiceManager.system.systemConfig
            .getConfig("SPRD_FUN_BLOCK_MODE", Configuration.RecoveryType.Non, Configuration.RecoveryType::class.java) != Configuration.RecoveryType.Non))
    }

    /**
     * Only FunBlockMonitor is listed, and this array alone decides which monitors invokeFun
     * notifies.
     */
    var monitorList = arrayOf<IFunctionMonitor>(
            FunBlockMonitor()
    )

    fun <T> invokeFun(function: () -> T?, funName: String, vararg args: Any?): T? {
        // Using one stamp for both callbacks lets a monitor match an end with its start.
        val time = SystemClock.elapsedRealtime()
        monitorList.forEach {
            it.funStart(funName, time, args)
        }
        // funEnd is reached even if function throws.
        val invoke = try {
            function()
        } finally {
            monitorList.forEach {
                it.funEnd(funName, time, args)
            }
        }

        return invoke
    }

    fun reset() {
        JLog.logi(this, "reset")
        monitorList.forEach {
            it.reset()
        }
    }
}

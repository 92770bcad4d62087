/*
 * Detects calls that stay open too long. funStart records a key built from the name and the start
 * time, then posts a delayed timeout message. funEnd removes the key. The handler on the shared
 * StateMonitor looper checks whether the key is still present when the message fires. Tracking is
 * skipped while GLOBAL_IS_MODEM_RESETING is true or when SPRD_FUN_BLOCK_MODE is Non. The key list
 * is synchronized because both the handler thread and the callers touch it.
 */
package com.ixvonia.refact.business.functionmonitor.monitor

import android.os.Handler
import android.os.SystemClock
import com.ixvonia.refact.ServiceManager
import com.ixvonia.refact.business.functionmonitor.IFunctionMonitor
import com.ixvonia.refact.config.Configuration
import com.ixvonia.refact.utils.HandlerThreadFactory
import com.ixvonia.refact.utils.JLog
import java.util.Collections
import java.util.LinkedList

class FunBlockMonitor : IFunctionMonitor {
    lateinit var mHandler: Handler
    /**
     * 2*60*1000 = 120000 ms, two minutes from funStart until the timeout check.
     */
    private val timeOutTime = 2*60*1000L
    private var executingFunNames = Collections.synchronizedList(LinkedList<String>())
    private val WHAT_TIME_OUT  = 1
    /**
     * The mode is read once at construction, so a later config change only applies to a new
     * monitor.
     */
    val type = ServiceManager.system.systemConfig.getConfig("SPRD_FUN_BLOCK_MODE",Configuration.RecoveryType.Non,Configuration.RecoveryType::class.java)!!
    init {
        JLog.logi(this, "SPRD_FUN_BLOCK_MODE:${type}")
        // Each message carries one key, and a key still listed when its message fires means its
        // funEnd has not run.
        mHandler = Handler(ServiceManager.handlerThreadFactory.getModuleSharedLooper(HandlerThreadFactory.ThreadName.StateMonitor)) {
            val funName = it.obj as String
            if(executingFunNames.isNotEmpty()) {
                JLog.logi(this, "WHAT_TIME_OUT ${funName} ${executingFunNames.toTypedArray().joinToString(separator = ",", prefix = "[", postfix = "]")}")
            }
            if (funName in executingFunNames) {
                // This drops every pending timeout and clears the whole list, so one stalled call
                // ends tracking for every call in flight.
                mHandler.removeMessages(WHAT_TIME_OUT)
                JLog.logi(this, "WHAT_TIME_OUT need recovery ${funName} ${
                    executingFunNames.toTypedArray().joinToString(separator = ",", prefix = "[", postfix = "]")
                }}")
                executingFunNames.clear()

                // no recovery action is taken for any type
                when (type) {
                    Configuration.RecoveryType.NotifyUiToRestartDevice -> {
                    }
                    Configuration.RecoveryType.ResetModem -> {
                    }
                    Configuration.RecoveryType.RestartDevices -> {
                    }
                    else -> {
                    }
                }
            }
            true
        }
    }


    override fun funStart(funName: String, time: Long, vararg args: Any) {
        val isResetting = ServiceManager.system.systemConfig.getConfig("GLOBAL_IS_MODEM_RESETING",false,Boolean::class.java)!!
        if (isResetting){
            JLog.logi(this, "funStart isResetting:${isResetting}")
        return}
        if (type == Configuration.RecoveryType.Non) return
        // Adding the start time keeps repeated or nested calls of one name apart, e.g. dial
        // started at 5000 ms becomes dial-5000.
        val funName = "${funName}-${time}"
        if (funName !in executingFunNames){
            executingFunNames.add(funName)
        }
        val msg = mHandler.obtainMessage()
        msg.what = WHAT_TIME_OUT
        msg.obj = funName
        mHandler.sendMessageDelayed(msg,timeOutTime)
        JLog.logi(this, "funStart funName:${funName} ${if (executingFunNames.size > 1) "list:${executingFunNames.toTypedArray().joinToString(separator = ",", prefix = "[", postfix = "]")}" else ""}")
    }

    override fun funEnd(funName: String, time: Long, vararg args: Any) {
        val isResetting = ServiceManager.system.systemConfig.getConfig("GLOBAL_IS_MODEM_RESETING",false,Boolean::class.java)!!
        if (isResetting){
            JLog.logi(this, "funEnd isResetting:${isResetting}")
        return}
        if (type == Configuration.RecoveryType.Non) return
        val funName = "${funName}-${time}"
        // The matching timeout message stays queued, and when it fires it finds no key, so the
        // handler only logs any other open keys.
        executingFunNames.remove(funName)
        val cost = SystemClock.elapsedRealtime() - time
        JLog.logi(this, "funEnd   funName:${funName}, cost [ ${cost} ] ms${if (executingFunNames.isNotEmpty()) ", list:${executingFunNames.toTypedArray().joinToString(separator = ",", prefix = "[", postfix = "]")}" else ""}")
    }

    /**
     * Only the keys are cleared; pending messages remain and each later fires to find its key
     * missing.
     */
    override fun reset() {
        JLog.logi(this, "reset msg ${executingFunNames.toTypedArray().joinToString(separator = ",", prefix = "[", postfix = "]")}")
        executingFunNames.clear()
    }


}

package com.ixvonia.ui.common.base.view_status

import android.os.Process
import android.util.Log
import com.ixvonia.log.ULog
import kotlin.system.exitProcess

/**
 * 功能描述: 全局异常处理
 */
class ExceptionHandler : Thread.UncaughtExceptionHandler {
    private val previousHandler: Thread.UncaughtExceptionHandler? =
        Thread.getDefaultUncaughtExceptionHandler()

    /**
     * Creating an instance installs it as the default handler for all threads without their own
     * handler.
     */
    init {
        Thread.setDefaultUncaughtExceptionHandler(this)
    }

    override fun uncaughtException(thread: Thread, collectException: Throwable?) {
        // A null throwable is ignored. Otherwise it is logged, to logcat and ULog, and then passed
        // to the previous default handler, or the process is ended if there was none.
        collectException?.let {
            it.printStackTrace()
            Log.d("ExceptionHandler", "uncaughtException error = $it");
            ULog.e("uncaughtException", it);
            val previous = previousHandler
            if (previous != null) {
                previous.uncaughtException(thread, it)
            } else {
                Process.killProcess(Process.myPid())
                exitProcess(10)
            }
        }
    }
}

package com.ixvonia.ui.common.base.view_status

import android.util.Log
import com.ixvonia.log.ULog

/**
 * 功能描述: 全局异常处理
 */
class ExceptionHandler : Thread.UncaughtExceptionHandler {
    /**
     * Creating an instance installs it as the default handler for all threads without their own
     * handler.
     */
    init {
        Thread.setDefaultUncaughtExceptionHandler(this)
    }

    override fun uncaughtException(thread: Thread, collectException: Throwable?) {
        // A null throwable is ignored. Otherwise it is only logged, to logcat and ULog, and is not
        // rethrown.
        collectException?.let {
            it.printStackTrace()
            Log.d("ExceptionHandler", "uncaughtException error = $it");
            ULog.e("uncaughtException", it);
        }
    }
}

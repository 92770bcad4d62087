/*
 * Passes debug messages from the wake-up SDK's ILog on to ULog.
 */
package com.ixvonia.ui.common.wakeup

import com.ixvonia.log.ULog
import com.ixvonia.ui.sdk_wakeup.ILog

object WakeupLog : ILog {
    override fun d(message: String) {
        ULog.d(message)
    }
}

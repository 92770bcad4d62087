package com.ixvonia.refact.utils

import android.os.SystemClock

/** Records how far the business got and how long each milestone took since the run started. */
object PerformanceStatistics {
    private var startTime = 0L

    @JvmStatic
    var process: ProcessState? = null
        set(value) {
            val now = SystemClock.elapsedRealtime()
            if (value == ProcessState.AUTO_RUN_START) startTime = now
            JLog.logk("PerformanceStatistics", "$field -> $value at ${now - startTime} ms")
            field = value
        }
}

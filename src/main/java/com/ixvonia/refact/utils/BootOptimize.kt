package com.ixvonia.refact.utils

import android.os.SystemClock

/** Times the start-up steps of the engine (function entry/exit), logged under the "BootTimer" filter. */
object BootOptimize {
    private val starts = HashMap<String, Long>()

    @JvmStatic
    fun init(name: String) = startFun(name)

    @JvmStatic
    @JvmOverloads
    fun startFun(name: String, log: Boolean = true) {
        synchronized(starts) { starts[name] = SystemClock.uptimeMillis() }
        if (log) JLog.logdf("BootOptimize", "BootTimer", "$name start")
    }

    @JvmStatic
    @JvmOverloads
    fun finishFun(name: String, log: Boolean = true) {
        val start = synchronized(starts) { starts.remove(name) }
        if (log) JLog.logdf("BootOptimize", "BootTimer", "$name finished" + (start?.let { " in ${SystemClock.uptimeMillis() - it} ms" } ?: ""))
    }
}

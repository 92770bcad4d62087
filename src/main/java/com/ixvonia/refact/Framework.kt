package com.ixvonia.refact

import android.content.Context
import com.ixvonia.refact.utils.JLog

/**
 * The engine as a whole inside its service process: [init] starts it once (ServiceManager with
 * everything it builds); receivers check [isInited] before acting on the engine.
 */
object Framework {
    @Volatile
    private var inited = false

    @JvmStatic
    fun isInited(): Boolean = inited

    @Synchronized
    @JvmStatic
    fun init(context: Context) {
        if (inited) return
        JLog.logk("Framework", "init")
        ServiceManager.init(context)
        inited = true
    }
}

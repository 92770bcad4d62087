package com.ixvonia.refact.utils

/** Tells the packet-capture helper whether the business runs (captures are kept only then). */
class TcpdumpHelper private constructor() {
    @Volatile
    var isBusinessRunning = false
        private set

    fun setBusinessRunning(running: Boolean) {
        JLog.logd(this, "setBusinessRunning $running")
        isBusinessRunning = running
    }

    companion object {
        private val instance = TcpdumpHelper()

        @JvmStatic
        fun getInstance(): TcpdumpHelper = instance
    }
}

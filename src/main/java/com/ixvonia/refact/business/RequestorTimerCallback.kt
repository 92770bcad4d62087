/*
 * Dispatches Handler messages to Requestor timer methods by what: 1 starts the APDU-done timer
 * (flag arg2 == 0, plus arg1), 2 stops it, 3 passes arg1 as Long to unDoDunCall, 4 stops it, and
 * others return false.
 */
package com.ixvonia.refact.business

import android.os.Handler
import android.os.Message

internal object RequestorTimerCallback : Handler.Callback {
    override fun handleMessage(msg: Message): Boolean {
        when (msg.what) {
            1 -> Requestor.startTimerForApduDone(msg.arg2 == 0, msg.arg1)
            2 -> Requestor.stopTimerForApduDone()
            3 -> Requestor.unDoDunCall(msg.arg1.toLong())
            4 -> Requestor.stopUndoDunCall()
            else -> return false
        }
        return true
    }
}

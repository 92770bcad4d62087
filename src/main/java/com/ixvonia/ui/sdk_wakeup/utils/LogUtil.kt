/*
 * Sends debug messages to the ILog proxy when one is set, and otherwise to Android's Log under the
 * WakeupTag tag.
 */
package com.ixvonia.ui.sdk_wakeup.utils

import android.util.Log

import com.ixvonia.ui.sdk_wakeup.ILog

object LogUtil {
    private var proxy: ILog? = null
    fun setProxy(log: ILog?) {
        proxy = log
    }

    private const val TAG = "WakeupTag"
    fun d(message: String) {
        if (proxy != null) {
            proxy?.d(message)
        } else {
            Log.d(TAG, message)
        }
    }
}

package com.ixvonia.refact.system.androidapi.imps.base

import android.content.Context
import com.ixvonia.refact.system.androidapi.interfaces.IActivityManagerApi
import com.ixvonia.refact.utils.JLog

/**
 * Background-process limit of the system (a developer option): set through the hidden
 * ActivityManager.setProcessLimit, which only a system app may call.
 */
class ActivityManagerApiBase(val context: Context) : IActivityManagerApi {
    override fun writeAppProcessLimitOptions(limit: Int) {
        try {
            val amn = Class.forName("android.app.ActivityManager").getMethod("getService").invoke(null)
            amn.javaClass.getMethod("setProcessLimit", Int::class.javaPrimitiveType).invoke(amn, limit)
        } catch (e: Exception) {
            JLog.loge(this, "writeAppProcessLimitOptions $limit failed: $e")
        }
    }
}

package com.ixvonia.refact.utils

import android.app.ActivityManager
import android.app.Application
import android.content.Context

object AppUtils {
    fun isAppOnForeground(context: Context): Boolean {
        // Returns a list of application processes that are running on the device
        val activityManager = context.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
        val packageName = context.packageName
        val appProcesses = activityManager.runningAppProcesses ?: return false
        for (appProcess in appProcesses) {
            if (appProcess.processName == packageName && appProcess.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND) {
                JLog.logd(this," ui is on foreground ")
                return true
            }
        }
        return false
    }

    fun getApplication(): Application? {
        try {
            var clazz = Class.forName("com.android.internal.os.RuntimeInit")
            var mApplicationField = clazz.getDeclaredField("mApplicationObject")
            mApplicationField.isAccessible = true
            var `object` = mApplicationField.get(clazz)

            var iClazz = Class.forName("android.app.ActivityThread\$ApplicationThread")
            var mThisAppField = iClazz.getDeclaredField("this\$0")
            mThisAppField.isAccessible = true
            var app = mThisAppField.get(`object`)
            clazz = Class.forName("android.app.ActivityThread")
            var mApp = clazz.getMethod("getApplication")
            mApp.isAccessible = true
            var application = mApp.invoke(app)
            return application as Application
        } catch (ex: Exception) {
            ex.printStackTrace()
        }
        return null
    }
}

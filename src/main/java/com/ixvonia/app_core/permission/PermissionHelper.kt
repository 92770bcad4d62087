/*
 * Keeps one process-wide Application set by init and answers permission and special-access
 * questions against it. Every query except isGranted calls checkInit first, so init must run
 * before them or a NullPointerException is thrown.
 */
package com.ixvonia.app_core.permission

import android.app.Application
import android.content.pm.PackageManager
import android.os.Build
import android.provider.Settings

import androidx.core.content.ContextCompat

object PermissionHelper {
    var mApplication: Application? = null
    fun init(application: Application) {
        mApplication = application
    }

    val packageName: String
        get() {
            checkInit()
            return mApplication?.packageName!!
        }

    val packageManager: PackageManager
        get() {
            checkInit()
            return mApplication?.packageManager!!
        }

    fun checkSelfPermission(permission: String): Int {
        checkInit()
        return ContextCompat.checkSelfPermission(mApplication!!, permission)
    }

    val isGrantedWriteSettings: Boolean
        get() {
            checkInit()
            return Settings.System.canWrite(mApplication)
        }

    val isGrantedDrawOverlays: Boolean
        get() {
            checkInit()
            return Settings.canDrawOverlays(mApplication)
        }

    fun isGranted(permission: String): Boolean {
        // Below API 23 this returns true without touching the application, since permissions are
        // granted at install; from 23 on it calls checkSelfPermission, so it then needs init too.
        return Build.VERSION.SDK_INT < Build.VERSION_CODES.M || checkSelfPermission(permission) == PackageManager.PERMISSION_GRANTED
    }

    private fun checkInit() {
        if (mApplication == null) throw NullPointerException("application = null, should call method Upermission.init() first!")
    }
}

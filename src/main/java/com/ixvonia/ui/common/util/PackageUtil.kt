package com.ixvonia.ui.common.util

import android.content.Context
import android.content.pm.PackageInfo
import android.content.pm.PackageManager
import com.ixvonia.ui.common.app

/** Installed package information. */
object PackageUtil {

    /** The package info of [packageName] (this app by default), or null when it is not installed. */
    @JvmStatic
    @JvmOverloads
    fun getVersionInfo(context: Context, packageName: String = context.packageName): PackageInfo? =
        try {
            context.packageManager.getPackageInfo(packageName, 0)
        } catch (e: PackageManager.NameNotFoundException) {
            null
        }

    /** This app's version name, or "" when unknown. */
    @JvmStatic
    fun getAppVersionName(): String = getVersionInfo(app)?.versionName ?: ""

    val appVersionName: String
        @JvmName("appVersionName") get() = getAppVersionName()
}

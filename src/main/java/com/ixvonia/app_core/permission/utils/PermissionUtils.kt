/*
 * Checks requested permissions against what the app's manifest declares, and finds the foreground
 * activity by reflection. getRequestAndDeniedPermissions expands each requested entry through
 * PermissionConstants and filters the result against the manifest list from getPermission.
 * getTopActivityByReflect is the fallback the permission fragment uses when it is given no
 * activity.
 */
package com.ixvonia.app_core.permission.utils

import android.content.pm.PackageManager
import android.util.Log
import android.util.Pair

import androidx.appcompat.app.AppCompatActivity

import com.ixvonia.app_core.permission.PermissionConstants
import com.ixvonia.app_core.permission.PermissionHelper

import java.util.ArrayList

/**
 * 权限工具
 */
object PermissionUtils {

    /**
     * 获取request和denied权限
     */
    fun getRequestAndDeniedPermissions(permissionsParam: ArrayList<String>): Pair<List<String>, List<String>> {
        // The first list holds expanded permissions that the manifest declares, ready to request.
        // The second holds input entries none of whose expansions are declared.
        val permissionList = ArrayList<String>()
        val deniedPermissionList = ArrayList<String>()
        getPermission().let { permissionsArry ->
            permissionsParam.forEach { param ->
                var flag = false
                // For example, an entry that expands to A and B with only A declared adds A and
                // stays out of the second list; if neither is declared, the entry goes there. Two
                // entries that share a permission add it twice.
                PermissionConstants.getPermissions(param).forEach {
                    if (permissionsArry.contains(it)) {
                        permissionList.add(it)
                        flag = true
                    }
                }
                if (!flag) {
                    deniedPermissionList.add(param)
                    Log.e("PermissionUtils", "you should add the permission of $param in manifest.")
                }
            }
        }
        return Pair.create(permissionList, deniedPermissionList)
    }

    /**
     * 获取清单文件中的权限
     */
    private fun getPermission(): List<String> {
        // Returned when the package is not found or declares no permissions, so every entry then
        // ends up in the second list.
        val permissionExceptionList = emptyList<String>()
        val pm = PermissionHelper.packageManager
        val packageInfo = try {
            pm.getPackageInfo(PermissionHelper.packageName, PackageManager.GET_PERMISSIONS)
        } catch (e: PackageManager.NameNotFoundException) {
            e.printStackTrace()
            return permissionExceptionList
        }
        val permissions = packageInfo.requestedPermissions
        return permissions?.toMutableList() ?: permissionExceptionList
    }

    /**
     * 反射获取项目中最上层的活动
     */
    fun getTopActivityByReflect(): AppCompatActivity? {
        // Reads hidden fields of android.app.ActivityThread. Any reflection failure, or a result
        // that fails the AppCompatActivity cast, is caught and yields null.
        try {
            val activityThreadClazz = Class.forName("android.app.ActivityThread")
            val method = activityThreadClazz.getMethod("currentActivityThread")
            val activityThread = method.invoke(null)
            val activitiesField = activityThreadClazz.getDeclaredField("mActivities")
            activitiesField.isAccessible = true
            val activities = activitiesField.get(activityThread) as Map<*, *>

            for (activityRecord in activities.values) {
                val activityRecordClazz = activityRecord?.javaClass ?: continue
                val pausedField = activityRecordClazz.getDeclaredField("paused")
                pausedField.isAccessible = true
                // Returns the first record not marked paused, in the map's iteration order.
                if (!pausedField.getBoolean(activityRecord)) {
                    val activityField = activityRecordClazz.getDeclaredField("activity")
                    activityField.isAccessible = true
                    return activityField.get(activityRecord) as AppCompatActivity
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return null
    }
}

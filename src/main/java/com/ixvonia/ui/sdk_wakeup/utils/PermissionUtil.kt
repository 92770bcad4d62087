package com.ixvonia.ui.sdk_wakeup.utils

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.os.Build

/**
 * Runtime-permission checks that BleWakeupClient runs before a PendingIntent BLE scan.
 * A permission that the running Android version does not have counts as granted.
 */
object PermissionUtil {

    private fun isGranted(context: Context, permission: String): Boolean {
        return context.checkSelfPermission(permission) == PackageManager.PERMISSION_GRANTED
    }

    /**
     * Fine or coarse location; with needBackground also ACCESS_BACKGROUND_LOCATION (API 29+),
     * because the scan results arrive while the app is in the background.
     */
    fun hasLocationPermission(context: Context, needBackground: Boolean): Boolean {
        val foreground = isGranted(context, Manifest.permission.ACCESS_FINE_LOCATION) ||
                isGranted(context, Manifest.permission.ACCESS_COARSE_LOCATION)
        if (!foreground) {
            return false
        }
        if (needBackground && Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            return isGranted(context, Manifest.permission.ACCESS_BACKGROUND_LOCATION)
        }
        return true
    }

    /** BLUETOOTH_SCAN exists from API 31. */
    fun hasBluetoothScanPermission(context: Context): Boolean {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.S) {
            return true
        }
        return isGranted(context, Manifest.permission.BLUETOOTH_SCAN)
    }

    /** BLUETOOTH_CONNECT exists from API 31. */
    fun hasBluetoothConnectPermission(context: Context): Boolean {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.S) {
            return true
        }
        return isGranted(context, Manifest.permission.BLUETOOTH_CONNECT)
    }
}

/*
 * Works out which connected Bluetooth device belongs to a given IMEI and reports whether
 * Bluetooth, location services and the runtime permissions needed for BLE are available. The
 * system Bluetooth and location services are fetched once, in the object's initializer, on first
 * access. The getters below then read them. getBlePermissionList is the main permission check:
 * hasAllBlePermissions is just a test for an empty result from it.
 */
package com.ixvonia.ui.common.socket

import android.Manifest
import android.bluetooth.BluetoothAdapter
import android.bluetooth.BluetoothDevice
import android.bluetooth.BluetoothManager
import android.bluetooth.BluetoothProfile
import android.content.pm.PackageManager
import android.location.LocationManager
import android.os.Build
import androidx.core.content.ContextCompat
import com.ixvonia.log.ULog
import com.ixvonia.ui.common.app

object BleHelper {
    const val REQUEST_ENABLE_BT = 0
    /**
     * Set only in the initializer. If the system returns no adapter, mBluetoothAdapter stays null
     * and isBluetoothEnabled answers false.
     */
    private var mBluetoothManager: BluetoothManager? = null
    private var mBluetoothAdapter: BluetoothAdapter? = null
    private var mLocationManager: LocationManager? = null
    val bluetoothAdapter: BluetoothAdapter?
        get() = mBluetoothAdapter

    var CURRENT_IMEI: String = ""

    init {
        mBluetoothManager =
            app.getSystemService("bluetooth") as BluetoothManager
        mBluetoothAdapter = mBluetoothManager?.adapter
        mLocationManager =
            app.getSystemService("location") as LocationManager
    }

    /**
     * Keeps the last six characters of an IMEI longer than ten characters, for example
     * "111112222233333" gives "T10_BT_233333". Any IMEI of ten characters or fewer gives plain
     * "T10_BT".
     */
    fun makeDeviceName(imei: String): String {
        val deviceName = if (imei.length > 10) {
            val s = imei.substring(imei.length - 6, imei.length)
            "T10_BT_$s"
        } else {
            "T10_BT"
        }
        ULog.d("getConnectedDevice imei = $imei , name = $deviceName")
        return deviceName
    }

    /**
     * Builds the same name as makeDeviceName, then returns the first GATT-connected device whose
     * name contains it, in the order the system lists them. Because the test is contains, the
     * short "T10_BT" name matches any suffixed name too. Devices with a null name are skipped.
     * Returns null when the manager is missing or nothing matches.
     */
    fun getConnectedDevice(imei: String): BluetoothDevice? {
        val deviceName = if (imei.length > 10) {
            val s = imei.substring(imei.length - 6, imei.length)
            "T10_BT_$s"
        } else {
            "T10_BT"
        }
        ULog.d("getConnectedDevice imei = $imei , name = $deviceName")

        val list = mBluetoothManager?.getConnectedDevices(BluetoothProfile.GATT)
        if (list != null) {
            for (bleDevice in list) {
                if (bleDevice.name?.contains(deviceName) == true) {
                    return bleDevice
                }
            }
            return null
        }
        return null
    }

    val BLE_SUCCESS = 1000
    val BLE_CONNOT_CONNECT = 1001

    fun hasAllBlePermissions(): Boolean {
        // True only when nothing is missing: both location permissions, plus BLUETOOTH_CONNECT and
        // BLUETOOTH_SCAN on Android 12 (S) and above.
        return getBlePermissionList().size == 0
    }

    /**
     * 定位服务是否开启（GPS 或网络定位）
     * @return false 定位服务未开启
     */
    fun isLocServiceEnable(): Boolean {
            val isEnableGps = mLocationManager?.isProviderEnabled(LocationManager.GPS_PROVIDER)
            val isEnableNetWork = mLocationManager?.isProviderEnabled(LocationManager.NETWORK_PROVIDER)
            // A null location manager makes both values null, so the result is false.
            return isEnableGps == true || isEnableNetWork == true
        }


    fun isBluetoothEnabled(): Boolean =
        mBluetoothAdapter != null && mBluetoothAdapter!!.isEnabled

    fun hasLocationPermissions(): Boolean {
        val permissions = arrayOf<String>(
            Manifest.permission.ACCESS_COARSE_LOCATION,
            Manifest.permission.ACCESS_FINE_LOCATION
        )
        // Returns false at the first permission not granted. Coarse location is checked before
        // fine.
        for (str in permissions) {
            if (ContextCompat.checkSelfPermission(app, str) != PackageManager.PERMISSION_GRANTED) {
                return false
            }
        }
        return true
    }

    fun getLocationPermissionList(): ArrayList<String> {
        val permissionList: MutableList<String> = ArrayList()
        val strings = arrayOf<String>(
            Manifest.permission.ACCESS_COARSE_LOCATION,
            Manifest.permission.ACCESS_FINE_LOCATION
        )
        for (s in strings) {
            if (ContextCompat.checkSelfPermission(app, s) !=
                PackageManager.PERMISSION_GRANTED
            ) {
                permissionList.add(s)
            }
        }
        // Gives an empty list when both location permissions are granted.
        return permissionList as ArrayList<String>
    }

    fun getBlePermissionList(): ArrayList<String> {
        val permissionList: MutableList<String> = ArrayList()
        val strings = arrayOf<String>(
            Manifest.permission.ACCESS_COARSE_LOCATION,
            Manifest.permission.ACCESS_FINE_LOCATION
        )

        /**
         * BLE 权限
         */
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            // This array is local to the if block. It only exists on API level S and above, where
            // the two Bluetooth permissions must be requested at runtime.
            val strings =
                arrayOf<String>(Manifest.permission.BLUETOOTH_CONNECT, Manifest.permission.BLUETOOTH_SCAN)
            for (s in strings) {
                if (ContextCompat.checkSelfPermission(app, s) !=
                    PackageManager.PERMISSION_GRANTED
                ) {
                    permissionList.add(s)
                }
            }
        }

        /**
         * 位置权限
         */
        for (s in strings) {
            // Here strings again means the location array declared above. Missing Bluetooth
            // permissions therefore come first in the result and location permissions follow.
            if (ContextCompat.checkSelfPermission(app, s) !=
                PackageManager.PERMISSION_GRANTED
            ) {
                permissionList.add(s)
            }
        }

        return permissionList as ArrayList<String>
    }
}

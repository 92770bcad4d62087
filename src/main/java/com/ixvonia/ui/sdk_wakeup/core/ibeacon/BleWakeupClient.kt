/*
 * Starts and stops a low-power BLE scan whose matches the system delivers as a broadcast to
 * BluetoothScanReceiver through a PendingIntent. Both public entry points first fetch and cache
 * the Bluetooth manager, adapter and scanner in this singleton. They then check location, scan and
 * connect permissions and that Bluetooth is on, reporting the first failure to WakeupSDKManager.
 * startScan turns each BleScanFilter into a platform ScanFilter, optionally with a
 * manufacturer-data mask built from a UUID. stopScan rebuilds an identical PendingIntent so the
 * system can match it to the running scan.
 */
package com.ixvonia.ui.sdk_wakeup.core.ibeacon

import android.app.PendingIntent
import android.bluetooth.BluetoothAdapter
import android.bluetooth.BluetoothManager
import android.bluetooth.le.BluetoothLeScanner
import android.bluetooth.le.ScanFilter
import android.bluetooth.le.ScanSettings
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.ParcelUuid

import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper
import com.ixvonia.ui.sdk_wakeup.BleScanFilter
import com.ixvonia.ui.sdk_wakeup.Constant
import com.ixvonia.ui.sdk_wakeup.WakeupSDKManager
import com.ixvonia.ui.sdk_wakeup.utils.IBeaconHelper
import com.ixvonia.ui.sdk_wakeup.utils.LogUtil
import com.ixvonia.ui.sdk_wakeup.utils.PermissionUtil

import java.util.Locale

/**
 * A singleton, so the cached Bluetooth handles below are shared by every startScan and stopScan
 * call in the process.
 */
internal object BleWakeupClient {

    /**
     * Cached system handles filled by init; each may stay null when the service, adapter or LE
     * scanner is unavailable.
     */
    private var mBluetoothManager: BluetoothManager? = null
    private var mBluetoothAdapter: BluetoothAdapter? = null
    private var mBluetoothLeScanner: BluetoothLeScanner? = null

    /**
     * Returns true only when the permission and Bluetooth checks pass and the scanner reports
     * status 0. A null scanner, a nonzero status or any thrown exception all yield false.
     * needBackgroundLocation is only forwarded to the location-permission check.
     */
    fun startScan(
        context: Context,
        scanFilters: Array<BleScanFilter>,
        needBackgroundLocation: Boolean = true
    ): Boolean {
        init(context)
        if (!checkIfAllowToOperateBluetooth(context, needBackgroundLocation)) {
            return false
        }
        try {
            // The PendingIntent overload of startScan returns an int status instead of using a
            // callback. The elvis branch returns false from startScan itself when the scanner is
            // null.
            val status = mBluetoothLeScanner?.startScan(
                getScanBleFilters(scanFilters),
                getScanBleSettings(),
                getPendingIntent(context)
            ) ?: run {
                LogUtil.d("start wakeup scan failed, mBluetoothLeScanner is null")
                return false
            }
            if (status != 0) {
                LogUtil.d("start wakeup scan failed, status = $status")
                return false
            }
            LogUtil.d("start wakeup scan")
            return true
        } catch (e: Exception) {
            LogUtil.d("start wakeup scan failed $e")
        }
        return false
    }

    /**
     * The service is looked up while mBluetoothManager or mBluetoothLeScanner is null. Once a scanner
     * is found, later calls reuse the cached adapter and scanner.
     */
    private fun init(context: Context) {
        if (mBluetoothManager == null || mBluetoothLeScanner == null) {
            mBluetoothManager = context.getSystemService(Context.BLUETOOTH_SERVICE) as BluetoothManager
            mBluetoothAdapter = if(mBluetoothManager == null) null else mBluetoothManager?.adapter
            mBluetoothLeScanner = if(mBluetoothAdapter == null) null else mBluetoothAdapter?.bluetoothLeScanner
        }
        LogUtil.d("mBluetoothManager is null?${mBluetoothManager == null}, mBluetoothAdapter is null? ${mBluetoothAdapter == null}, mBluetoothLeScanner is null?${mBluetoothLeScanner == null}")
    }

    /**
     * The checks run in a fixed order and stop at the first failure, so only one notification is
     * sent: location, then BLUETOOTH_SCAN, then BLUETOOTH_CONNECT, then the adapter switch. For
     * example, with location denied and Bluetooth also off, only the location failure is reported.
     */
    private fun checkIfAllowToOperateBluetooth(
        context: Context,
        needBackgroundLocation: Boolean = true
    ): Boolean {
        if (!PermissionUtil.hasLocationPermission(context, needBackgroundLocation)) {
            WakeupSDKManager.notifyPermissionFailed(
                Constant.PermissionType.PERMISSION_LOCATION_DISALLOWED,
                "Location permission disallowed"
            )
            return false
        }
        if (!PermissionUtil.hasBluetoothScanPermission(context)) {
            WakeupSDKManager.notifyPermissionFailed(
                Constant.PermissionType.PERMISSION_BLUETOOTH_SCAN_DISALLOWED,
                "BLUETOOTH_SCAN permission disallowed"
            )
            return false
        }
        if (!PermissionUtil.hasBluetoothConnectPermission(context)) {
            WakeupSDKManager.notifyPermissionFailed(
                Constant.PermissionType.PERMISSION_BLUETOOTH_CONNECT_DISALLOWED,
                "BLUETOOTH_CONNECT permission disallowed"
            )
            return false
        }
        if (isBleDisabled()) {
            WakeupSDKManager.notifySwitchOff(
                Constant.SwitchType.SWITCH_BLUETOOTH_OFF,
                "bluetooth switch off"
            )
            return false
        }
        return true
    }


    /**
     * Runs the same checks as startScan, so with Bluetooth switched off it returns false without
     * calling stopScan. When the scanner is null the call is skipped and true is still returned.
     */
    fun stopScan(context: Context, needBackgroundLocation: Boolean = true): Boolean {
        init(context)
        if (!checkIfAllowToOperateBluetooth(context, needBackgroundLocation)) {
            return false
        }
        // Rebuilt with the same component, request code 1 and flags as in startScan, so it equals
        // the registered PendingIntent and identifies which scan to stop.
        val intent = getPendingIntent(context)
        try {
            mBluetoothLeScanner?.stopScan(intent)
            LogUtil.d("stop wakeup scan")
            return true
        } catch (e: Throwable) {
            LogUtil.d("stop wakeup scan failed $e")
        }
        return false
    }

    /**
     * Targets BluetoothScanReceiver with the fixed request code 1. The analytics helper is given
     * the same arguments before and after the PendingIntent is created.
     */
    private fun getPendingIntent(context: Context): PendingIntent {
        val intent = Intent(context, BluetoothScanReceiver::class.java)
        val intentFlag = getIntentFlag()

        PushAutoTrackHelper.hookIntentGetBroadcast(context, 1, intent, intentFlag)
        return PendingIntent.getBroadcast(context, 1, intent, intentFlag).apply {
            PushAutoTrackHelper.hookPendingIntentGetBroadcast(this@apply,context, 1, intent, intentFlag)
        }
    }

    /**
     * From Android 12 a PendingIntent must declare its mutability; it is mutable here because the
     * system adds the scan results as extras when it fires. Older versions use
     * FLAG_UPDATE_CURRENT, which updates the extras of an existing matching PendingIntent.
     */
    private fun getIntentFlag(): Int {
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            PendingIntent.FLAG_MUTABLE
        } else {
            PendingIntent.FLAG_UPDATE_CURRENT
        }
    }

    /**
     * A null adapter is treated the same as Bluetooth switched off.
     */
    private fun isBleDisabled(): Boolean {
        if (mBluetoothAdapter == null || !mBluetoothAdapter!!.isEnabled) {
            LogUtil.d("ble disabled")
            return true
        }
        return false
    }

    /**
     * Sets up a low-power scan that reports each match at once (report delay 0, no batching).
     * Sticky matching and all-matches callbacks are only set from M. From O the scan is limited to
     * legacy advertisements.
     */
    private fun getScanBleSettings(): ScanSettings {
        val builder = ScanSettings.Builder()
            .setScanMode(ScanSettings.SCAN_MODE_LOW_POWER)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            builder.setMatchMode(ScanSettings.MATCH_MODE_STICKY)
                .setCallbackType(ScanSettings.CALLBACK_TYPE_ALL_MATCHES)
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            builder.setLegacy(true)
        }
        builder.setReportDelay(0)
        return builder.build()
    }

    /**
     * Maps each BleScanFilter to one ScanFilter in order; an empty array gives an empty list.
     */
    private fun getScanBleFilters(scanFilters: Array<BleScanFilter>): MutableList<ScanFilter> {
        val filters: MutableList<ScanFilter> = ArrayList()
        for (scanFilter in scanFilters) {
            val filter = buildScanFilter(
                scanFilter.serviceUUID,
                scanFilter.maskUUID,
                scanFilter.name,
                scanFilter.manufactureId,
                scanFilter.ibeaconUUID,
                scanFilter.mac
            )
            filters.add(filter)
        }
        return filters
    }

    /**
     * Each non-null argument adds one criterion to the filter and null ones are left out, so
     * all-null arguments build a filter with no criteria.
     */
    private fun buildScanFilter(
        serviceUUID: String?,
        maskUUID: String?,
        deviceName: String?,
        manufactureId: Int?,
        ibeaconUUID: String?,
        mac: String?
    ): ScanFilter {
        val builder = ScanFilter.Builder()
        serviceUUID?.let {
            // Without a mask, only the service UUID is matched. With one, the service data is
            // compared against the bytes of the maskUUID string itself, not against a parsed UUID.
            if (maskUUID == null) {
                builder.setServiceUuid(ParcelUuid.fromString(serviceUUID))
            } else {
                builder.setServiceData(
                    ParcelUuid.fromString(serviceUUID),
                    maskUUID.toByteArray()
                )
            }
        }

        // Without ibeaconUUID, null data and a null mask are passed along with the manufacturer
        // id.
        if (manufactureId != null) {
            var manufacturerDataBy0215 = ibeaconUUID?.let {
                // Dashes are removed and letters lowercased before the UUID is put in place of
                // REPLACE_SYMBOL in IBEACON_UUID_BASE_SYMBOL. The combined string is then parsed
                // into the bytes to match.
                var ibeaconUUID = ibeaconUUID.replace("-", "")
                ibeaconUUID = ibeaconUUID.lowercase(Locale.getDefault())
                var ibeaconMask = IBEACON_UUID_BASE_SYMBOL.replace(REPLACE_SYMBOL, ibeaconUUID)
                LogUtil.d("mask ibeacon uuid = $ibeaconMask")
                val manufacturerData = IBeaconHelper.parseManufactureData(ibeaconMask)
                // The mask has the same length as the data, which setManufacturerData requires. It
                // starts all zero, so any byte not set below is ignored.
                val manufacturerDataMaskBy0215 = ByteArray(manufacturerData.size)
                for (index in manufacturerData.indices) {
                    manufacturerDataMaskBy0215[index] = 0x00.toByte()
                }
                // For 25 bytes of data, indices 0 to 19 get 0xFF and 20 to 24 stay 0x00. With five
                // or fewer bytes the range is empty and no byte is required to match.
                for (index in 0 until manufacturerData.size - 5) {
                    manufacturerDataMaskBy0215[index] =
                        0xFF.toByte() // match every byte except the last 5
                }

                Pair(manufacturerData, manufacturerDataMaskBy0215)
            }

            builder.setManufacturerData(
                manufactureId,
                manufacturerDataBy0215?.first,
                manufacturerDataBy0215?.second
            ) // enable for ibeacon
        }
        deviceName?.let {
            builder.setDeviceName(deviceName)
        }
        mac?.let {
            builder.setDeviceAddress(mac)
        }
        return builder.build()
    }


    /**
     * A template in which REPLACE_SYMBOL marks where the prepared UUID is inserted; the text
     * around it is kept as is.
     */
    private const val IBEACON_UUID_BASE_SYMBOL = "0215#fb9a5734db"
    private const val REPLACE_SYMBOL = "#"

}

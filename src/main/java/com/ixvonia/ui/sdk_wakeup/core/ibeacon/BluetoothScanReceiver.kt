/*
 * Receives the broadcasts fired by the PendingIntent scan from BleWakeupClient and forwards each
 * found device to WakeupSDKManager. On Android O and above, when the intent carries no error code,
 * it reads the scan result list and asks IBeaconHelper to parse each advertisement. Parsed results
 * report name, MAC, UUID, major and minor, while the others report only name and MAC, both under
 * WAKEUP_IBEACON. Exceptions thrown anywhere in the handling are logged rather than propagated.
 */
package com.ixvonia.ui.sdk_wakeup.core.ibeacon

import android.Manifest
import android.bluetooth.le.BluetoothLeScanner
import android.bluetooth.le.ScanResult
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Build
import android.util.Log

import androidx.core.app.ActivityCompat

import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper
import com.ixvonia.ui.sdk_wakeup.Constant
import com.ixvonia.ui.sdk_wakeup.WakeupSDKManager
import com.ixvonia.ui.sdk_wakeup.utils.IBeaconHelper
import com.ixvonia.ui.sdk_wakeup.utils.LogUtil

import org.json.JSONObject

/**
 * Must stay the component named in the PendingIntent built by BleWakeupClient, since that intent
 * targets this class directly.
 */
class BluetoothScanReceiver : BroadcastReceiver() {
    override fun onReceive(context: Context, intent: Intent?) {
        // The analytics helper sees every broadcast, including ones that carry an error.
        PushAutoTrackHelper.onBroadcastReceiver(this, context, intent)
        try {
            // Any exception from reading extras or parsing results is caught here and logged with
            // its stack trace, so it never leaves onReceive.
            handleReceiver(intent, context)
        } catch (e: Exception) {
            LogUtil.d("wakeup receiver exception ${Log.getStackTraceString(e)}}")
        }
    }

    private fun handleReceiver(intent: Intent?, context: Context) {
        // Below Android O the broadcast is ignored entirely, since PendingIntent-based scanning
        // only exists from that version.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            LogUtil.d("wake up due to blue scan broadcast")

            // A null intent, or one carrying EXTRA_ERROR_CODE, is dropped without logging the
            // error code.
            if (intent != null && !intent.hasExtra(BluetoothLeScanner.EXTRA_ERROR_CODE)) {
                // No errors, process scan results.
                val scanResultList: ArrayList<ScanResult>?
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    // From Android 13 the typed lookup is used. Both branches give null when the
                    // extra is missing, and then nothing is reported.
                    scanResultList =
                        intent.getParcelableArrayListExtra(
                            BluetoothLeScanner.EXTRA_LIST_SCAN_RESULT,
                            ScanResult::class.java
                        )
                } else {
                    @Suppress("DEPRECATION")
                    scanResultList =
                        intent.getParcelableArrayListExtra(BluetoothLeScanner.EXTRA_LIST_SCAN_RESULT)
                }

                scanResultList?.forEach { scanResult ->
                    IBeaconHelper.getIBeaconInfo(scanResult.scanRecord?.bytes)?.let {
                        // From Android 12 the device name can only be read with BLUETOOTH_CONNECT,
                        // so without it a fixed placeholder text is reported instead. An unnamed
                        // device gives null.
                        val deviceName = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                            if (ActivityCompat.checkSelfPermission(
                                    context,
                                    Manifest.permission.BLUETOOTH_CONNECT
                                ) != PackageManager.PERMISSION_GRANTED
                            ) {
                                "unknown(no BLUETOOTH_CONNECT permission)"
                            } else {
                                scanResult.device.name ?: null
                            }
                        } else {
                            scanResult.device.name ?: null
                        }
                        val mac = scanResult.device?.address

                        val msg =
                            "Name：$deviceName" +
                                    "\nMac：$mac " +
                                    "\nUUID：${it.uuid}" +
                                    "\nMajor：${it.major}" +
                                    "\nMinor：${it.minor}"
                        LogUtil.d(msg)
                        // Each result is notified in its own try, so one failing notification does
                        // not stop the remaining results.
                        try {
                            val extra = JSONObject()
                            // Putting a null value into an org.json JSONObject removes the key, so
                            // a null name or MAC is simply absent from extra.
                            extra.put(Constant.Device.NAME, deviceName)
                            extra.put(Constant.Device.MAC, mac)
                            extra.put(Constant.Device.UUID, it.uuid)
                            extra.put(Constant.Device.MAJOR, it.major)
                            extra.put(Constant.Device.MINOR, it.minor)
                            WakeupSDKManager.notifyDeviceFound(
                                Constant.WakeupType.WAKEUP_IBEACON,
                                extra
                            )
                        } catch (e: Exception) {
                            LogUtil.d("notify exception ：$e")
                        }
                    } ?: run {
                        // Reached when IBeaconHelper returns null for the scan record. Only name
                        // and MAC are sent, still under WAKEUP_IBEACON.
                        val deviceName = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                            if (ActivityCompat.checkSelfPermission(
                                    context,
                                    Manifest.permission.BLUETOOTH_CONNECT
                                ) != PackageManager.PERMISSION_GRANTED
                            ) {
                                "unknown(no BLUETOOTH_CONNECT permission)"
                            } else {
                                scanResult.device.name ?: null
                            }
                        } else {
                            scanResult.device.name ?: null
                        }
                        val mac = scanResult.device?.address
                        LogUtil.d(
                            "normal ble Name：$deviceName" +
                                    "\nMac：$mac"

                        )
                        try {
                            val extra = JSONObject()
                            extra.put(Constant.Device.NAME, deviceName)
                            extra.put(Constant.Device.MAC, mac)
                            WakeupSDKManager.notifyDeviceFound(
                                Constant.WakeupType.WAKEUP_IBEACON,
                                extra
                            )
                        } catch (e: Exception) {
                            LogUtil.d("notify exception ：$e")
                        }
                    }
                }
            }
        }
    }
}

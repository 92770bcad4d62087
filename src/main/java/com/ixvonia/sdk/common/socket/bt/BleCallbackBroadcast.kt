/*
 * Receives the broadcasts that the platform's BLE scanner sends to a PendingIntent on Android 8.0
 * and above, and only logs the error code and any scan results they carry; nothing is passed on
 * elsewhere.
 */
package com.ixvonia.sdk.common.socket.bt

import android.bluetooth.le.BluetoothLeScanner
import android.bluetooth.le.ScanResult
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.os.Build
import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper
import com.ixvonia.log.ULog

class BleCallbackBroadcast : BroadcastReceiver() {
    override fun onReceive(context: Context?, intent: Intent?) {
        // Hands the broadcast to the analytics helper before any handling.
        PushAutoTrackHelper.onBroadcastReceiver(this, context, intent)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // A null intent throws here. -1 is the fallback when the error extra is absent; the
            // scanner adds it only on failure, so -1 means results were delivered.
            val errorCode: Int = intent!!.getIntExtra(
                BluetoothLeScanner.EXTRA_ERROR_CODE, -1
            )
            val callbackType: Int =
                intent.getIntExtra(BluetoothLeScanner.EXTRA_CALLBACK_TYPE, -1)
            ULog.d("onReceive getAction errorCode" + errorCode)
            if (errorCode == -1) {
                val scanResults = intent
                    .getSerializableExtra(
                        BluetoothLeScanner.EXTRA_LIST_SCAN_RESULT
                    ) as List<ScanResult>?
                ULog.d("onReceive scanResults" + scanResults)
                scanResults?.forEach {
                    ULog.d("onReceive result" + it)
                }
            }
            // The same result list is read again as a parcelable array list; only its first entry
            // is logged, and a null or empty list is skipped.
            val str = intent.getParcelableArrayListExtra<ScanResult>(
                BluetoothLeScanner.EXTRA_LIST_SCAN_RESULT
            )
            if (str != null && str.isNotEmpty()) {
                ULog.d("BleBroadcastReceiver.str:  " + str.get(0))
            }
        }

    }
}

/*
 * Turns a BLE scan hit into a GATT connection and reports the outcome to an optional waiting
 * continuation. onScanResult filters each hit by permission, existing connection and, for
 * BLE_ONLY_CONNECT, device name. It then records the device in localBleClient's info map, stops
 * the scan and calls connectDevices. connectDevices runs on GlobalScope and waits for
 * startConnectDevices, which blocks until the continuation handed to NewBtHelper.connectBleGatt is
 * resumed. It then pushes Connected or Standby to localBleClient and resumes continuation with
 * true or false, each resume guarded by isActive so an already resumed or cancelled continuation
 * is left alone.
 */
package com.ixvonia.sdk.bt.scan

import android.Manifest
import android.bluetooth.BluetoothDevice
import android.bluetooth.le.ScanCallback
import android.bluetooth.le.ScanResult
import android.content.pm.PackageManager
import android.os.Build
import androidx.core.app.ActivityCompat
import com.ixvonia.log.ULog
import com.ixvonia.sdk.BleDeviceType
import com.ixvonia.sdk.bt.BleConnectState
import com.ixvonia.sdk.bt.BluetoothDeviceInfo
import com.ixvonia.sdk.bt.NewBleClient
import com.ixvonia.sdk.bt.helper.NewBtHelper
import com.ixvonia.sdk.utils.Utils
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.suspendCancellableCoroutine

/**
 * When continuation is null, outcomes reach only localBleClient.onBleStateChange. With the default
 * BLE_DEFAULT type, any hit with a device is connected, whatever its name.
 */
class NewBleScanCallBack(
        var localBleClient: NewBleClient,
        var imei: String,  //设备imei
        val bleDeviceType: BleDeviceType = BleDeviceType.BLE_DEFAULT,
        var continuation: CancellableContinuation<Boolean>? = null
) : ScanCallback() {
    val TAG = "NewBleScanCallBack"
    override fun onScanResult(callbackType: Int, result: ScanResult?) {
        super.onScanResult(callbackType, result)
        // On Android 12 (API 31) and later without BLUETOOTH_CONNECT, the hit is dropped and any
        // active waiter is told false.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S
                && ActivityCompat.checkSelfPermission(
                        Utils.getApp(),
                        Manifest.permission.BLUETOOTH_CONNECT
                )!= PackageManager.PERMISSION_GRANTED) {
            if (continuation != null && continuation!!.isActive)
            {
                continuation?.resumeWith(Result.success(false))
            }
            return
        }
        //如果已经连接上,就不用继续扫描了
        if ((localBleClient.mBleDeviceInfos[imei] as BluetoothDeviceInfo?)?.curConnectState == BleConnectState.Connected) {
            return
        }
        val device = result?.device
        //判断是否是指定设备的蓝牙设备
        if (bleDeviceType == BleDeviceType.BLE_ONLY_CONNECT) {
            // Names are matched on the last six imei characters, so a shorter imei can never match
            // and the waiter gets false. Example: imei 123456789012345 gives 012345, and only a
            // device whose name contains 012345 passes the check below.
            if (imei.isEmpty() || imei.length < 6) {
                ULog.d(TAG, "ScanCallback onScanResult imei is empty or Less than 6 size imei=$imei")
                if (continuation != null && continuation!!.isActive)
                {
                    continuation!!.resumeWith(Result.success(false))
                }
                return
            }
            val substring = imei.takeLast(6)
            device ?: return
            // Devices with no advertised name are ignored in this mode, and the callback just
            // waits for the next hit.
            if (device.name == null || !device!!.name.contains(substring))
            {
                return
            }
        }
        if (device != null) {
            ULog.d(
                    TAG,
                    "ScanCallback onScanResult connectGatt device" + " name =" + device.name + "," +
                            "address =" + device.address + ", isConnected =" + localBleClient.isConnected() + " ,currentThread name = " + Thread.currentThread().name
            )
            // Only an existing entry is updated; if the imei has no entry, nothing is stored here
            // but the connection still goes ahead.
            val bluetoothDeviceInfo = localBleClient.mBleDeviceInfos[imei] as BluetoothDeviceInfo?
            if (bluetoothDeviceInfo != null && bluetoothDeviceInfo.macAddress != device.address) {
                bluetoothDeviceInfo.macAddress = device.address
                bluetoothDeviceInfo.bluetoothDevice = device
            }
            localBleClient.stopCurScanner()
            connectDevices(device)
        }
    }

    override fun onBatchScanResults(results: MutableList<ScanResult>?) {
        super.onBatchScanResults(results)
        ULog.d(TAG, "ScanCallback onBatchScanResults results =$results")
    }

    override fun onScanFailed(errorCode: Int) {
        super.onScanFailed(errorCode)
        ULog.d(TAG, "ScanCallback onScanFailed errorCode =$errorCode")
    }


    /**
     * 连接扫描到的设备,并把连接结果回传给等待的协程
     */
     fun connectDevices(device: BluetoothDevice) {
        ULog.d(TAG,"ScanCallback connectDevices Start DeviceItem name...........................")
        // The wait for the GATT outcome runs in this coroutine rather than inside onScanResult.
        GlobalScope.launch { // 在后台启动一个新的协程并继续
            ULog.d(
                    TAG,
                    "ScanCallback connectDevices Start DeviceItem name = ${device.name} " +
                            "imei=${imei}"
            )
            // This looks up localBleClient.imei, not the imei field used by onScanResult. If that
            // entry is already Connected, the waiter gets true without a new connect.
            val bluetoothDeviceInfo = localBleClient.mBleDeviceInfos[localBleClient.imei] as BluetoothDeviceInfo?
            if (bluetoothDeviceInfo?.curConnectState == BleConnectState.Connected) {
                if (continuation != null && continuation!!.isActive) {
                    continuation!!.resumeWith(Result.success(true))
                }
                return@launch
            }
            val isConnected = startConnectDevices(device, imei)
            ULog.d(TAG, "ScanCallback connectDevices isConnected =$isConnected")
            // The outcome is pushed into localBleClient's state before the waiter is resumed.
            if (isConnected!!) {
                localBleClient.onBleStateChange(BleConnectState.Connected)
                if (continuation != null && continuation!!.isActive) {
                    continuation!!.resumeWith(Result.success(true))
                }
            } else {
                localBleClient.onBleStateChange(BleConnectState.Standby)
                if (continuation != null && continuation!!.isActive) {
                    continuation!!.resumeWith(Result.success(false))
                }
            }
        }
    }


    private suspend fun startConnectDevices(device: BluetoothDevice, imei: String): Boolean {
        // runBlocking holds this coroutine's thread until the async connect finishes, so state is
        // the value the connect continuation was resumed with.
        val state: Boolean = runBlocking {
            ULog.d("ScanCallback startConnectDevices")
            async {
                runBleConnectsWithSuspend(
                        device,
                        imei
                )
            }.await()
        }
        ULog.d("ScanCallback startConnectDevices state =$state")
        return state
    }

    private suspend fun runBleConnectsWithSuspend(device: BluetoothDevice, imei: String): Boolean {
        // Suspends until the continuation passed on to connectBleGatt is resumed; the Boolean it
        // receives becomes the connect result.
        return suspendCancellableCoroutine {
            ULog.d(TAG,"ScanCallback runBleConnectsWithSuspend")
            connectGatt(
                    device,
                    imei,
                    bleDeviceType,
                    it
            )
        }
    }


    /**
     * 连接蓝牙
     */
    private fun connectGatt(
            device: BluetoothDevice,
            imei: String,
            bleDeviceType: BleDeviceType = BleDeviceType.BLE_DEFAULT,
            connectContinuation: CancellableContinuation<Boolean>? = null
    ) {
        // The continuation goes to connectBleGatt, so the connect wait ends only when that
        // continuation is resumed.
        val gatt =
                NewBtHelper.connectBleGatt(device, localBleClient, imei, bleDeviceType, connectContinuation)
        // The returned gatt and the device are stored on localBleClient.imei's entry; nothing is
        // kept if that entry is missing.
        val bluetoothDeviceInfo = localBleClient.mBleDeviceInfos[localBleClient.imei] as BluetoothDeviceInfo?
        bluetoothDeviceInfo?.let {
            bluetoothDeviceInfo.bluetoothGatt = gatt
            bluetoothDeviceInfo.bluetoothDevice = device
        }
    }

}

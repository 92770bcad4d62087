/*
 * Collects each distinct device the BLE scan reports and, in single-scan mode, stops scanning and
 * connects to the collected devices one at a time on a background coroutine. Each attempt suspends
 * until GattCallBack resumes the continuation it was given. The first success ends the loop. The
 * outcome is reported to localBleClient, and the outer continuation is resumed with true or false.
 * allDevices and allBlockDevices are shared between the scan callbacks and the connect loop, so a
 * device is tried at most once per round.
 */
package com.ixvonia.sdk.common.socket.bt

import android.Manifest
import android.bluetooth.BluetoothDevice
import android.bluetooth.le.ScanCallback
import android.bluetooth.le.ScanResult
import android.content.pm.PackageManager
import android.os.Build
import androidx.core.app.ActivityCompat
import com.ixvonia.log.ULog
import com.ixvonia.sdk.bt.BleConnectState
import com.ixvonia.sdk.socket.bt.GattCallBack
import com.ixvonia.sdk.socket.bt.LocalBleClient
import com.ixvonia.sdk.utils.Utils
import java.util.Deque
import java.util.concurrent.LinkedBlockingDeque
import kotlin.coroutines.resume
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.DelicateCoroutinesApi
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.suspendCancellableCoroutine

class BleScanCallBack(
    var localBleClient: LocalBleClient,
    var continuation: CancellableContinuation<Boolean>? = null
) : ScanCallback() {
    /**
     * Distinct devices in order of first sighting, deduplicated by address; this class never
     * clears it, so a device seen earlier is not added again.
     */
    val allDevices: Deque<BluetoothDevice> = LinkedBlockingDeque()
    /**
     * Cleared only when the outer continuation is resumed, so devices tried in an unfinished round
     * stay skipped until then.
     */
    private val allBlockDevices: Deque<BluetoothDevice> =
        LinkedBlockingDeque() // 已尝试连接过的设备

    override fun onScanResult(callbackType: Int, result: ScanResult?) {
        super.onScanResult(callbackType, result)
        // On Android 12 and above, connecting needs BLUETOOTH_CONNECT; without that permission
        // every result is dropped.
        if ((Build.VERSION.SDK_INT >= Build.VERSION_CODES.S &&
                ActivityCompat.checkSelfPermission(Utils.getApp(), Manifest.permission.BLUETOOTH_CONNECT) != PackageManager.PERMISSION_GRANTED)) {
            return
        }
        // Once connected, further results are ignored, so no second link is started.
        if (localBleClient.curConnectState == BleConnectState.Connected) {
            return;
        }

        val device = result?.device
        if (device != null) {
            ULog.d("ScanCallback onScanResult connectGatt device name =" + device.name + ",address =" + device.address + ", isConnected =" + localBleClient.curConnectState + " ,currentThread name = " + Thread.currentThread().name)
            var hasConnect = false
            // return@forEach only ends the current lambda call, so every entry is still visited;
            // the flag alone decides.
            allDevices.forEach {
                if (it.address == device.address) {
                    hasConnect = true
                    return@forEach
                }
            }
            if (hasConnect) {
                return
            }
            allDevices.addLast(device)
            val curBleDeviceInfo = localBleClient.curBleDeviceInfo
            // The current device info follows the newest distinct device; after devices A then B,
            // it holds B's address and device.
            if (curBleDeviceInfo != null && curBleDeviceInfo.macAddress != device.address) {
                curBleDeviceInfo.macAddress = device.address
                curBleDeviceInfo.bluetoothDevice = device
            }
        }

        // This fires on any result once the list is non-empty, even a result with no device.
        // connectDevices only launches the work, so the scan stops before any connection runs.
        if (localBleClient.SCAN_SINGLE_MODE && allDevices.size > 0) {
            connectDevices()
            localBleClient.stopCurScanner()
        }
    }

    override fun onBatchScanResults(results: MutableList<ScanResult>?) {
        super.onBatchScanResults(results)
        ULog.d("ScanCallback onBatchScanResults results =" + results)
    }

    override fun onScanFailed(errorCode: Int) {
        super.onScanFailed(errorCode)
        ULog.d("ScanCallback onScanFailed errorCode =" + errorCode)
    }

    @Synchronized
    @OptIn(DelicateCoroutinesApi::class)
    fun connectDevices() {
        // Runs on GlobalScope, so the attempt is tied to no lifecycle and outlives this call.
        GlobalScope.launch {
            var isConnected = false
            // Devices are tried in list order.
            for ((index, allDeviceItem) in allDevices.withIndex()) {
                var inBlockList = false
                allBlockDevices.forEach {
                    if (allDeviceItem.address == it.address) {
                        inBlockList = true
                        return@forEach
                    }
                }
                ULog.d("BluetoothGattCallback connectDevices Start allDevices size = " + allDevices.size + ", allDeviceItem name = " + allDeviceItem.name + " ， inBlockList = " + inBlockList)
                if (inBlockList) {
                } else {
                    // The device is marked as tried before its attempt, so a later connectDevices
                    // call skips it whatever the result.
                    allBlockDevices.addLast(allDeviceItem);
                    // Suspends until the GATT callback resumes this attempt with its result.
                    val state = startConnectDevices(allDeviceItem)
                    ULog.d("BluetoothGattCallback connectDevices isConnected =" + state)
                    if (state) {
                        isConnected = true
                        break
                    }
                }
                /** 所有的连接结束*/
                if (index == allDevices.size - 1 && localBleClient.curConnectState != BleConnectState.Connected) {
                    ULog.d("BluetoothGattCallback connectDevices all devices is not connected,finish!")
                    localBleClient.disConnectBle(BleConnectState.Standby)
                    localBleClient.onBleStateChange(BleConnectState.Standby)
                    continuation?.apply {
                        // resume runs only while the continuation is active, so it is never
                        // resumed twice; the tried list is cleared at the same step so the next
                        // round starts fresh.
                        if (isActive) {
                            allBlockDevices.clear()
                            continuation?.resume(false)
                        }
                    }
                }
            }
            // Reached through break on the first success; Connected is reported here, outside the
            // loop.
            if (isConnected) {
                localBleClient.onBleStateChange(BleConnectState.Connected)
                continuation?.apply {
                    if (isActive) {
                        allBlockDevices.clear()
                        continuation?.resume(true)
                    }
                }

            }
        }
    }

    private suspend fun startConnectDevices(device: BluetoothDevice): Boolean {
        var state = false
        // runBlocking holds the coroutine's thread until the async attempt ends, so attempts never
        // overlap; state is written inside async and read after await.
        runBlocking {
            val startConnect = async {
                state = runBleConnectsWithSuspend(device)
            }
            startConnect.await()
        }
        ULog.d("BluetoothGattCallback startConnectDevices state =" + state)
        return state
    }

    internal suspend fun runBleConnectsWithSuspend(device: BluetoothDevice): Boolean {
        // Stays suspended until the continuation is resumed; here it is handed only to
        // GattCallBack.
        val didSendRequest = suspendCancellableCoroutine<Boolean> { continuation ->
            ULog.d("BluetoothGattCallback runBleConnectsWithSuspend")
            connectGatt(
                device, connectContinuation = continuation
            )
        }
        return didSendRequest
    }

    private fun connectGatt(
        device: BluetoothDevice,
        connectContinuation: CancellableContinuation<Boolean>? = null
    ) {
        val gattCallBack = GattCallBack(localBleClient, connectContinuation, this)
        // On Android 8.0 and above, the link is forced to LE transport with the 2M PHY requested;
        // autoConnect is false, so a direct connection is attempted.
        localBleClient.mBluetoothGatt =  if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            device.connectGatt(Utils.getApp(), false, gattCallBack, BluetoothDevice.TRANSPORT_LE, BluetoothDevice.PHY_LE_2M_MASK)
        } else {
            device.connectGatt(Utils.getApp(), false, gattCallBack)
        }
        // The new handle is also stored in the current device info, so both point at the latest
        // attempt.
        localBleClient.curBleDeviceInfo?.bluetoothGatt = localBleClient.mBluetoothGatt
    }
}

package com.ixvonia.refact.business.btsim

import android.bluetooth.BluetoothAdapter
import android.os.Handler
import android.os.Looper
import android.os.Message
import com.ixvonia.refact.ServiceManager
import com.ixvonia.refact.access.AccessEventId
import com.ixvonia.refact.access.restore.RunningStates
import com.ixvonia.refact.utils.JLog

/**
 * The BT-SIM component's own thread: scans for the Bluetooth SIM named in RunningStates (reporting
 * it not found after SCAN_MAX_COUNT scan windows), connects
 * to it (with its PIN), closes it, finishes the connection once the SDK reports it, polls the card
 * for authentication requests, and records how an authentication ended.
 */
class BTSimHandler(private val component: BTSimComponent, looper: Looper) : Handler(looper) {
    private val adapter: BluetoothAdapter? get() = BluetoothAdapter.getDefaultAdapter()

    @Suppress("DEPRECATION", "MissingPermission")
    override fun handleMessage(msg: Message) {
        when (msg.what) {
            component.MSG_START_SCAN -> {
                component.scanCount.incrementAndGet()
                runCatching { adapter?.startLeScan(component.mLeScanCallback) }
                    .onFailure { JLog.loge(TAG, "startLeScan failed: $it") }
            }
            component.MSG_STOP_SCAN -> {
                runCatching { adapter?.stopLeScan(component.mLeScanCallback) }
                // a scan window (obj true) ended without the card: scan again, up to SCAN_MAX_COUNT windows
                if (msg.obj == true) {
                    if (component.scanCount.get() < component.SCAN_MAX_COUNT) component.scanLeDevice(true, false)
                    else ServiceManager.accessEntry.notifyEvent(AccessEventId.EVENT_EXCEPTION_BLE_NOT_FOUND.ordinal)
                }
            }
            component.MSG_SCAN_SUCCESS -> {
                removeMessages(component.MSG_STOP_SCAN)
                runCatching { adapter?.stopLeScan(component.mLeScanCallback) }
                connect()
            }
            component.MSG_BTSIM_CONNECT -> connect()
            component.MSG_BTSIM_CLOSE -> component.mValreviaSim?.close()
            component.MSG_BTSIM_CONNECTED -> component.initConnected()
            component.MSG_START_APDU_LOOP -> component.startLoopApdu(ServiceManager.accessEntry.curImis)
            component.MSG_AUTH_OK -> {
                component.authState = AuthState.AUTH_SUCCESS
                ServiceManager.accessEntry.notifyEvent(AccessEventId.BLE_SIM_AUTH_SUCCESS.ordinal, obj = msg.obj)
            }
            component.MSG_AUTH_FAILED -> {
                component.authState = AuthState.AUTH_FAILED
                JLog.loge(TAG, "BT-SIM auth failed: ${msg.obj}")
            }
            else -> JLog.logd(TAG, "message ${msg.what}")
        }
    }

    private fun connect() {
        val name = RunningStates.getBtsimInfo(RunningStates.BTSIM_BTSIMNAME)
        val pin = RunningStates.getBtsimInfo(RunningStates.BTSIM_BTSIMPIN)
        JLog.logd(TAG, "connect BT-SIM")
        component.mValreviaSim?.connect(name, pin)
    }

    private companion object {
        const val TAG = "BTSimHandler"
    }
}

/*
 * Holds one queued BLE write: device, payload, command id, version and callback.
 */
package com.ixvonia.sdk.bt.operator

import com.ixvonia.sdk.bt.BluetoothDeviceInfo
import com.ixvonia.sdk.socket.Callbacks

data class BleOperatorData(
    val bluetoothDeviceInfo: BluetoothDeviceInfo,
    val content: ByteArray?,
    val commandId: Short,
    var version:Byte,
    val onCallBack: Callbacks? = null
){
    /**
     * Declared in the body, so equals ignores it and mQueue.remove still matches the entry after
     * retries.
     */
    var tryCount = 0

    override fun hashCode(): Int {
        var result = bluetoothDeviceInfo.hashCode()
        result = 31 * result + (content?.contentHashCode() ?: 0)
        result = 31 * result + commandId
        result = 31 * result + version
        result = 31 * result + (onCallBack?.hashCode() ?: 0)
        return result
    }
}

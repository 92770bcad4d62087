/*
 * Defines how BLE writes are queued for a device by imei, as raw bytes or chunked BleRequestData,
 * and how pending work is cleared.
 */
package com.ixvonia.sdk.bt.operator

import com.ixvonia.sdk.bt.handler.BleRequestData
import com.ixvonia.sdk.socket.Callbacks

interface IOperator {
    fun writeData(imei: String, version:Byte, commandId: Short, sendData: ByteArray?, onCallBack: Callbacks? = null): Boolean
    fun writeData(imei: String, sendData: BleRequestData): Boolean
    fun readData()
    fun clear()
    suspend fun suspendWriteData(imei: String,  sendData: BleRequestData, delayTime:Long=0): Boolean
}

/*
 * Contract for converting between raw BLE packets and request or reply objects, with clear()
 * resetting reassembly state.
 */
package com.ixvonia.sdk.bt.handler

interface DataHandler {
    fun packetData(data : ByteArray?) : BleResponseData?
    fun unpackData(version: Byte, mtu: Int, data: Any?) : BleRequestData?
    fun unpackData(version: Byte, commandId: Short, mtu: Int, data: Any?) : BleRequestData?
    fun clear()
}

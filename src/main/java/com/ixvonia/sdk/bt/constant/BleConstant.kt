/*
 * Holds the identifiers of the BLE service and its two characteristics, each as a UUID object and
 * as a string constant with the same text, plus a mutable process-wide restart flag.
 */
package com.ixvonia.sdk.bt.constant

import java.util.UUID

object BleConstant {
    var reStartBt = false
    val BLE_SERVICE_UUID: UUID = UUID.fromString("000000A0-0000-1000-8000-00805f9b34fb")
    val BLE_CHARACTERISTIC_UUID_CLIENT: UUID =
        UUID.fromString("000000B0-0000-1000-8000-00805f9b34fb")
    val BLE_CHARACTERISTIC_UUID_SERVER: UUID =
        UUID.fromString("000000B1-0000-1000-8000-00805f9b34fb")

    const val SERVICE_UUID = "000000A0-0000-1000-8000-00805f9b34fb"
    const val CHARACTERISTIC_UUID_CLIENT = "000000B0-0000-1000-8000-00805f9b34fb"
    const val CHARACTERISTIC_UUID_SERVER = "000000B1-0000-1000-8000-00805f9b34fb"
}

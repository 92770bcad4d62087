/*
 * Enumerates two Bluetooth LE device types, BLE_DEFAULT and BLE_ONLY_CONNECT, with no extra data.
 */
package com.ixvonia.sdk

enum class BleDeviceType {
    BLE_DEFAULT,
    BLE_ONLY_CONNECT
}

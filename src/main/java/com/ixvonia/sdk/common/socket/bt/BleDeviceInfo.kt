/*
 * Mutable holder for one BLE link keyed by an IMEI string; the device, GATT handle, client and
 * server characteristics and MAC address are set later.
 */
package com.ixvonia.sdk.common.socket.bt

import android.bluetooth.BluetoothDevice
import android.bluetooth.BluetoothGatt
import android.bluetooth.BluetoothGattCharacteristic

class BleDeviceInfo(val imei: String) {
    var bluetoothDevice: BluetoothDevice? = null
    var bluetoothGatt: BluetoothGatt? = null
    var gattCharacteristicClient: BluetoothGattCharacteristic? = null
    var gattCharacteristicServer: BluetoothGattCharacteristic? = null
    var macAddress: String? = null
}

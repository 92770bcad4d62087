/*
 * A mutable connection record for one device, fixed to its imei, whose handles and values start
 * empty or at defaults until callers set them.
 */
package com.ixvonia.sdk.bt

import android.bluetooth.BluetoothDevice
import android.bluetooth.BluetoothGatt
import android.bluetooth.BluetoothGattCharacteristic

import com.ixvonia.sdk.bt.helper.NewBtHelper

class BluetoothDeviceInfo constructor(imei:String) {
    val imei: String = imei
    var bluetoothDevice: BluetoothDevice? = null
    var bluetoothGatt: BluetoothGatt? = null

    //写入的通道句柄
    var gattCharacteristicClient: BluetoothGattCharacteristic? = null

    //读取的通道句柄
    var gattCharacteristicServer: BluetoothGattCharacteristic? = null
    var macAddress: String? = null

    //设备信号
    var level: Int? = null

    //当前的连接状态
    var curConnectState: BleConnectState = BleConnectState.Standby

    //当前连接的MTU
    var mtu:Int = NewBtHelper.getDefaultMtu()

    //当前的连接设备版本
    var version:Byte = -1
}

package com.ixvonia.sdk.bt

/**
 * 蓝牙连接状态
 * 待命, 扫描中, 连接中, 已连接
 */
enum class BleConnectState{
    /**
     * Initial state of every BluetoothDeviceInfo.
     */
    Standby,
    Scanning,
    Connecting,
    Connected
}

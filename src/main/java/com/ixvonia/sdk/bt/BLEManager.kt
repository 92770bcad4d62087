/*
 * Caches one NewBleClient per imei, where getBleClient creates a client on first request and
 * destroyBleClient removes and disconnects it, both locked on this object.
 */
package com.ixvonia.sdk.bt

import com.ixvonia.sdk.BleDeviceType
import com.ixvonia.sdk.common.socket.ISocketClient

/**
 * 蓝牙连接管理类
 */
object BLEManager {
    /**
     *  Map集合，key是imei
     */
    val mBleClients = mutableMapOf<String, NewBleClient>()

    /**
     * 获取或创建一个新的蓝牙连接器
     * synchronized保证了多线程调用的安全性  线程安全锁
     */
    @Synchronized
    fun getBleClient(imei: String?, bleDeviceType: BleDeviceType = BleDeviceType.BLE_DEFAULT): ISocketClient? {
        if (imei.isNullOrEmpty()) {
            return null
        }
        // bleDeviceType only matters when the client is first created; later calls for the same
        // imei return the stored client unchanged.
        return mBleClients[imei] ?: NewBleClient(bleDeviceType).apply {
            mBleClients[imei] = this
        }
    }

    @Synchronized
    fun destroyBleClient(imei: String?) {
        // An unknown or null imei removes nothing, so nothing is disconnected.
        mBleClients.remove(imei)?.disconnectSocket()
    }
}

/*
 * Contract for the Bluetooth SIM component. It extends IComponent's init, listen and destroy
 * lifecycle with BLE scanning, reconnecting and closing, authentication, and writing card data or
 * empty data to the BLE card. It also covers sending typed byte payloads and listening for
 * data-connection and service-state changes. Most results come back through callback lambdas, not
 * return values.
 */
package com.ixvonia.refact.business.btsim

import com.ixvonia.refact.access.statemachine.AccessState
import com.ixvonia.refact.business.base.IComponent
import com.ixvonia.refact.channel.enabler.datas.Card

interface IBTSimComponent: IComponent {
    fun deInitBTSim(shouTips: Boolean = false)
    var currentSimState: SimCardState? //认证卡状态

    fun onDataConnectionChange(
        profile: Int,
        action: () -> Unit
    )

    /**
     * 卡请求停止
     */
    fun startCloseCard(acc: AccessState): Int

    /**
     *  向蓝牙卡写入卡数据
     */
    fun startWriteToBleCard(acc: Card, action1: () -> Unit, action2: () -> Unit)

    /**
     * 向蓝牙卡写入空数据
     */
    fun startWriteNullToBleCard(action: () -> Unit)

    /**
     * 重连
     */
    fun reconnect(bleName: String,bleAddress: String)

    /**
     * 关闭ble链接
     */
    fun close()

    var authState: AuthState?

    /**
     * 获取卡状态
     */
    fun getBleOrSeedSimState(isBLePL: Boolean): SimCardState?

    fun isConnected(): Boolean

    val bleSimState: Int

    fun startAuth()

    fun stopAuth()

    fun listenDataconnectionChange()
    fun unListenDataConnectionChange()

    fun listenServiceStateChange()
    fun unListenServiceStateChange()

    fun defaultDataPhoneIdInBle():Boolean
    /**
     * Overload that adds a fail callback beside the success action.
     */
    fun onDataConnectionChange(
        profile: Int,
        action: () -> Unit,
        fail: () -> Unit
    )

    fun resetBleSim()

    fun BleSimEstablished(action: () -> Unit)

    fun initBTSimBusiness2()

    /**
     * Nullable; card number, ICCID and IMSI as raw bytes.
     */
    val bTCardData: BTCardData?

    fun scanLeDevice(enable: Boolean, fromUser: Boolean = true, delayMs: Long = 0L)

    /**
     * The callback's argument is nullable, so implementations may answer with null.
     */
    fun sendData(type: String, data: ByteArray, callback: (type: ByteArray?) -> Unit)

    fun forceRefresh():Boolean
}

/*
 * Builds a Bluetooth SIM info request from the user code, time and IMEI and sends it through the
 * shared transceiver; the value passed in is ignored.
 */
package com.ixvonia.refact.business

import com.ixvonia.refact.channel.transceiver.protobuf.MessagePacker
import com.ixvonia.refact.utils.JLog
import rx.Single
import rx.functions.Func1

// 请求蓝牙卡信息
internal class BlueInfoFunc<T, R>(val userCode:String,val dateTime:Long,val imei:String,val timeout: Int) : Func1<T?, Single<out R>> {
    override fun call(ignored: T?): Single<out R> {
        // The timeout is only logged here; it reaches neither the packet nor the send.
        JLog.logd(Requestor.TAG,"userCode=$userCode,dateTime=$dateTime,imei,=$imei,timeout=$timeout")
        val requestPacket = MessagePacker.createBlueSimInfo(userCode, dateTime,imei)
        return Requestor.transceiver.sendRecv(requestPacket)
    }
}

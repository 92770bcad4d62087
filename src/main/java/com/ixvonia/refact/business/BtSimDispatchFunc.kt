/*
 * Builds a dispatch-or-switch packet from the support map and dispatch type and sends it through
 * the shared transceiver, ignoring the upstream value.
 */
package com.ixvonia.refact.business

import com.ixvonia.refact.channel.transceiver.protobuf.MessagePacker
import rx.Single
import rx.functions.Func1

// 蓝牙调度/切换请求
internal class BtSimDispatchFunc<T, R>(private val supportMap: Map<*, *>, private val disptachType: Int) : Func1<T?, Single<out R>> {
    override fun call(ignored: T?): Single<out R> {
        val requestPacket = MessagePacker.createBtSimDispatchOrSwitchVsimPacket(supportMap, disptachType)
        return Requestor.transceiver.sendRecv(requestPacket)
    }
}

/*
 * Packs the support map into a vsim dispatch packet and sends it through the shared transceiver,
 * ignoring the upstream value.
 */
package com.ixvonia.refact.business

import com.ixvonia.refact.channel.transceiver.protobuf.MessagePacker
import rx.Single
import rx.functions.Func1

// vsim调度请求
internal class DispatchVsimFunc<T, R>(private val supportMap: Map<*, *>) : Func1<T?, Single<out R>> {
    override fun call(ignored: T?): Single<out R> {
        val requestPacket = MessagePacker.createDispatchVsimPacket(supportMap)
        return Requestor.transceiver.sendRecv(requestPacket)
    }
}

/*
 * Builds a switch-cloud-SIM packet from the fixed cause, sub-reason and support map plus two PLMN
 * lists. It returns the transceiver's send-and-receive Single and ignores the upstream value.
 */
package com.ixvonia.refact.business

import com.ixvonia.refact.channel.transceiver.protobuf.MessagePacker
import com.ixvonia.refact.utils.JLog
import rx.Single
import rx.functions.Func1

internal class RequestSwitchCloudSimFunc<T, R>(
    private val seedPlmnListGet: () -> List<*>,
    private val cloudPlmnListGet: () -> List<*>,
    private val cause: Int, private val subReason: Int, private val supportMap: Map<*, *>
) : Func1<T, Single<out R>> {
    override fun call(t: T): Single<out R> {
        // The lists come from functions called at call time, so each call uses the lists current
        // then rather than those at construction.
        val seedPlmnList = seedPlmnListGet()
        val cloudPlmnList = cloudPlmnListGet()
        val reqPacket = MessagePacker.createSwitchCloudSimPacket(
            cause, subReason,
            seedPlmnList, cloudPlmnList, supportMap
        )
        JLog.logd(Requestor, "switch vsim debug requestSwitchCloudSim reqPacket:" + reqPacket)
        return Requestor.transceiver.sendRecv(reqPacket)
    }
}

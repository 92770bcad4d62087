/*
 * Logs the dispatch result and otherwise ignores it, then returns transceiver.sendRecv for the
 * stored message, so sendRecv is called only after the dispatch step emits a value.
 */
package com.ixvonia.refact.business

import com.ixvonia.refact.business.Requestor.transceiver
import com.ixvonia.refact.channel.transceiver.protobuf.Message
import com.ixvonia.refact.utils.JLog
import rx.Single
import rx.functions.Func1

internal class SendAfterDispatch (private val message: Message) : Func1<Any?, Single<Any>> {
    override fun call(t: Any?): Single<Any> {
        JLog.logd(Requestor, "prepare send data: " + t + " " + message.payload.cmdToString())
        return transceiver.sendRecv(message)
    }
}

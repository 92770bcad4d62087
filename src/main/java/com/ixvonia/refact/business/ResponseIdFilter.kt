/*
 * Keeps only replies whose id equals the request's id, so replies to other requests are dropped.
 * Each mismatch is logged before it is rejected.
 */
package com.ixvonia.refact.business

import com.ixvonia.refact.business.Requestor.TAG
import com.ixvonia.refact.channel.transceiver.protobuf.Message
import com.ixvonia.refact.utils.JLog
import rx.functions.Func1

internal class ResponseIdFilter (private val request: Message) : Func1<Message, Boolean> {
    override fun call(reply: Message): Boolean {
        if(reply.id != request.id) {
            JLog.logd(TAG, "receive unexcept ,it.id:${reply.id},send.id:${request.id}, recv:" + (reply.id == request.id))
        }
        return reply.id == request.id
    }
}

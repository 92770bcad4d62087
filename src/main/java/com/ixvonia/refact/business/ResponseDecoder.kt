/*
 * Decodes one reply for a given request. It first copies the request's sn onto the received
 * packet, changing that packet in place, and then decodes it through packetUtil. A CommonErrorcode
 * result becomes an Exception whose message is RPC: followed by the code's value.
 */
package com.ixvonia.refact.business

import com.ixvonia.framework.protocol.protobuf.CommonErrorcode
import com.ixvonia.refact.business.Requestor.TAG
import com.ixvonia.refact.business.Requestor.packetUtil
import com.ixvonia.refact.channel.transceiver.protobuf.Message
import com.ixvonia.refact.channel.transceiver.protobuf.ProtoPacket
import com.ixvonia.refact.utils.JLog
import rx.functions.Func1

internal class ResponseDecoder (private val request: Message) : Func1<Message, Any?> {
    override fun call(recv: Message): Any? {
        (recv.payload as ProtoPacket).sn = (request.payload as ProtoPacket).sn
        JLog.logd(TAG, "recv id=" + recv.id + ", cmd=" + recv.payload.cmdToString())

        val result = packetUtil.decodeProtoPacket(recv.payload as ProtoPacket)
        // An error code is returned as an Exception value, not thrown. RequestWithRepliesSend routes
        // that value to onError.
        if (result is CommonErrorcode)
            return Exception("RPC:" + result.value)
        return result
    }
}

/*
 * Wraps a raw flow of message pairs so that each item is decoded by SocketMessageDecodingCollector
 * when collected; nothing runs until collect is called.
 */
package com.ixvonia.ui.common.socket

import com.ixvonia.sdk.socket.bean.response.SocketDataBaseRsp

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class SocketMessageDecodingFlow(private val source: Flow<Any?>) :
    Flow<SocketDataBaseRsp?> {

    override suspend fun collect(collector: FlowCollector<SocketDataBaseRsp?>) {
        source.collect(SocketMessageDecodingCollector<Any?>(collector))
    }
}

/*
 * Passes each non-null socket reply emitted by a flow to the processor after logging it; null
 * emissions are dropped.
 */
package com.ixvonia.ui.common.base

import com.ixvonia.log.ULog
import com.ixvonia.sdk.socket.bean.response.SocketDataBaseRsp

import kotlinx.coroutines.flow.FlowCollector

class MsgCollector(private val processor: (suspend (msg: SocketDataBaseRsp) -> Unit)) :
        FlowCollector<SocketDataBaseRsp?> {
    override suspend fun emit(value: SocketDataBaseRsp?) {
        value?.run {
            ULog.d("collect message:${value}")
            processor(value)
        }
    }
}

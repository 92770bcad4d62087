/*
 * Times out one pending socket message. Construction starts a GlobalScope coroutine that waits
 * threshold seconds, then emits the response paired with 0 into the shared flow, unless stop
 * cancels it first.
 */
package com.ixvonia.sdk.common.socket

import com.ixvonia.sdk.socket.bean.response.SocketDataBaseRsp
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch

/**
 * <pre>
 *     desc   : socket的超时监控（针对一条消息）
 * </pre>
 */
class SocketOvertimeMonitor(
    //超时阈值（S）
    private val threshold: Int,
    // 对应的消息，扔到管道中的对应值
    private val dataRsp: SocketDataBaseRsp,
    // socket 消息管道
    private val msgTransmitter: MutableSharedFlow<Pair<Any?, Int>>?
) {
    //协程
    var launch: Job? = null

    init {
        start()
    }

    /** 开始进行超时检测 */
    private fun start() {
        // A threshold of 5 waits 5000 ms; with a null transmitter the coroutine just ends.
        launch = GlobalScope.launch {
            //延时之后的操作
            delay(threshold * 1000L)
            //判断当前的管道
            msgTransmitter?.emit(Pair(dataRsp, 0))

        }
    }

    /** 停止超时检测 */
    fun stop() {
        launch?.let {

            // Only an active job is cancelled and cleared; a finished job stays referenced.
            if (it.isActive) {
                it.cancel()
                launch = null
            }
        }
    }
}

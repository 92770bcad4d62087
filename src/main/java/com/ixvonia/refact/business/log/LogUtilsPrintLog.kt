/*
 * Forwards every line from preLog to this producer unchanged and in order, returning once preLog
 * is closed.
 */
package com.ixvonia.refact.business.log

import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.ReceiveChannel
import kotlinx.coroutines.channels.consumeEach

internal suspend inline fun ProducerScope<String>.printLog(
        preLog: ReceiveChannel<String>
) {
    preLog.consumeEach {
        send(it)
    }
}

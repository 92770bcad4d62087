/*
 * Splits each incoming log line into priority, tag and message for the system output, then
 * forwards the line unchanged.
 */
package com.ixvonia.refact.business.log

import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.ReceiveChannel
import kotlinx.coroutines.channels.consumeEach

internal suspend inline fun ProducerScope<String>.printLogAndSystem(
        preLog: ReceiveChannel<String>
) {
    preLog.consumeEach {
        try {
            // Character 31 holds the priority; the tag starts at index 33 and ends at the next ':'.
            val priority = it[31]
            // With no ':' after index 33, indexOf gives -1 and substring throws, so that line is
            // neither printed nor sent.
            val tagEndIndex = it.indexOf(':', 33)
            val tag = it.substring(33, tagEndIndex)
            // The +1 skips the colon itself.
            val msg = it.substring(tagEndIndex + 1)
            LogUtils.printSystem(priority, tag, msg)
            send(it)
        } catch (e: Throwable) {
            e.printStackTrace()
        }
    }
}

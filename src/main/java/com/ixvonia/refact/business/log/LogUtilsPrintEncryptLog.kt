/*
 * Forwards each line from preLog with a tag inserted.
 */
package com.ixvonia.refact.business.log

import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.ReceiveChannel
import kotlinx.coroutines.channels.consumeEach

internal suspend fun ProducerScope<String>.printEncryptLog(
    preLog: ReceiveChannel<String>
) {
    preLog.consumeEach {
        try {
            // Inserts at index 33 without removing text; lines shorter than 33 characters throw
            // and are skipped.
            send(it.replaceRange(33, 33, "[JLog] : "))
        } catch (e:Throwable) {
            e.printStackTrace()
        }
    }
}

/*
 * Echoes each incoming log line to the system output through LogUtils.printSystem, then forwards
 * it to this producer with "[JLog] : " inserted where the message starts.
 */
package com.ixvonia.refact.business.log

import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.ReceiveChannel
import kotlinx.coroutines.channels.consumeEach

internal suspend inline fun ProducerScope<String>.printEncryptLogAndSystem(
        preLog: ReceiveChannel<String>
) {
    preLog.consumeEach {
        try {
            // Character 31 holds the priority; the message starts at index 33.
            val priority = it[31]
            LogUtils.printSystem(priority, "[JLog]", it.substring(33))
            // An empty range inserts the text without removing any characters.
            val string = it.replaceRange(33, 33, "[JLog] : ")
            send(string)
        } catch (e: Throwable) {
            // A line too short for index 33 is dropped, and later lines are still processed.
            e.printStackTrace()
        }
    }
}

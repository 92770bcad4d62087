/*
 * Takes raw messages from a blocking queue in an endless loop, prefixes each with the local date,
 * time to the millisecond and the process id, and sends the result into the producer channel.
 * Lines longer than 4000 characters are cut before sending.
 */
package com.ixvonia.refact.business.log

import android.os.Process
import java.util.Calendar
import java.util.concurrent.LinkedBlockingQueue

import kotlinx.coroutines.channels.ProducerScope

internal suspend fun ProducerScope<String>.logProduce(logQueue: LinkedBlockingQueue<String>) {
    val pid = Process.myPid() // pid
    while (true) {
        try {
            // take() blocks the running thread until a message is queued.
            val log = logQueue.take()
            val calendar = Calendar.getInstance()
            // Calendar months are zero-based, hence +1; the pid is right-aligned in five columns,
            // e.g. "03-07 09:05:02:045  1234 msg".
            var preLog =
                String.format(
                    "%02d-%02d %02d:%02d:%02d:%03d %5d %s",
                    calendar[Calendar.MONTH] + 1,
                    calendar[Calendar.DAY_OF_MONTH],
                    calendar[Calendar.HOUR_OF_DAY],
                    calendar[Calendar.MINUTE],
                    calendar[Calendar.SECOND],
                    calendar[Calendar.MILLISECOND],
                    pid,
                    log
                )
            // Overlong lines are cut to 4000 characters
            if (preLog.length > 4000) {
                send(preLog.substring(0, 4000))
            } else {
                send(preLog)
            }
        } catch (e: Throwable) {
            // Any failure is printed and the loop moves on to the next message.
            e.printStackTrace()
        }
    }
}

/*
 * Removes every PrivacyFormat.allTag marker from each upstream line and sends the result on.
 */
package com.ixvonia.refact.business.log

import com.ixvonia.refact.business.log.privacyshield.PrivacyFormat

import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.ReceiveChannel
import kotlinx.coroutines.channels.consumeEach

/**
 * 日志脱敏
 */

internal suspend fun ProducerScope<String>.nonPrivacyProduce(preLog: ReceiveChannel<String>) {
    preLog.consumeEach {
        // Splitting on the tags and joining with "" deletes them, e.g. "a<T>b" with tag "<T>"
        // becomes "ab".
        send(
            it
                .splitToSequence(*PrivacyFormat.allTag)
                .joinToString("")
        )
    }
}

/*
 * Builds a log pipeline inside an async job: queued strings become a channel, then pass a privacy
 * or non-privacy stage, an optional encryption stage, and one of four print stages picked by
 * config flags, which feeds the handler.
 */
package com.ixvonia.refact.business.log

import com.ixvonia.refact.business.log.logcat.UserviceLogHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.async
import kotlinx.coroutines.channels.ReceiveChannel
import java.util.concurrent.LinkedBlockingQueue

/**
 * 检查配置文件并添加在流程的正确位置
 */
internal fun CoroutineScope.initLogProduce(
    logQueue: LinkedBlockingQueue<String>,
    config: LogUtils.LogConfig,
    handler: UserviceLogHandler
): Deferred<Unit> {
    return async {
        val logChannel = LogUtils.getLogProduce(logQueue)
        // One of the two shielding stages is always applied, so every later stage reads
        // shieldedLogChannel.
        val shieldedLogChannel = if (config.isPrivacyShield) LogUtils.getPrivacyProduce(logChannel) else LogUtils.getNonPrivacyProduce(logChannel)
        handler.startWriteLog(
            if (config.isEncrypt) {
                val encryptLog: ReceiveChannel<String> = LogUtils.getEncryptProduce(shieldedLogChannel)
                if (config.hasSystemLog) LogUtils.printEncryptLogAndSystem(encryptLog)
                else LogUtils.printEncryptLog(encryptLog)
            } else {
                if (config.hasSystemLog) LogUtils.printLogAndSystem(shieldedLogChannel)
                else LogUtils.printLog(shieldedLogChannel)
            }
        )
    }
}

package com.ixvonia.refact.channel.transceiver.socket

import com.ixvonia.refact.utils.JLog
import rx.functions.Func1

/**
 * Only response failures propagate. Other errors become null, which NonNullKeyFilter drops,
 * so the key stays unchanged without an error.
 */
internal object ChangeKsErrorReturn : Func1<Throwable, Void?> {
    override fun call(error: Throwable): Void? {
        JLog.logw(SecureLayer, "ChangeAKTask failed:$error")
        when {
            error is SocketSecureRespException -> {
                throw error
            }
        }
        return null
    }
}

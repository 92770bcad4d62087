package com.ixvonia.refact.channel.transceiver.socket

import com.ixvonia.refact.utils.JLog
import rx.functions.Func1

/**
 * Only response failures propagate. Other errors become null, which NonNullKeyFilter drops,
 * so the key stays unchanged without an error.
 */
internal object ChangeKsErrorReturn : Func1<Throwable, Void?> {
    override fun call(it: Throwable): Void? {
        JLog.logw(SecureLayer, "ChangeAKTask failed:$it")
        when {
            it is SocketSecureRespException -> {
                throw it
            }
        }
        return null
    }
}

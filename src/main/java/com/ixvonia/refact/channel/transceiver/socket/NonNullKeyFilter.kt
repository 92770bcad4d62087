package com.ixvonia.refact.channel.transceiver.socket

import rx.functions.Func1

/**
 * Removes the null that ChangeKsErrorReturn substitutes for swallowed errors.
 */
internal object NonNullKeyFilter : Func1<ByteArray?, Boolean> {
    override fun call(t: ByteArray?): Boolean {
        return t != null
    }
}

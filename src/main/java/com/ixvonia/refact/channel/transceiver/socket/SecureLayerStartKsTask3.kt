package com.ixvonia.refact.channel.transceiver.socket

import rx.functions.Func1

/**
 * Removes the null that SecureLayerStartKsTask2 substitutes for swallowed errors.
 */
internal object SecureLayerStartKsTask3 : Func1<ByteArray?, Boolean> {
    override fun call(t: ByteArray?): Boolean {
        return t != null
    }
}

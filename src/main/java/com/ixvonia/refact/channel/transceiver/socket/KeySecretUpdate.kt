/*
 * Success handler for the key change: it replaces SecureLayer.keySecret with the key that
 * ChangeKsRespCheck verified.
 */
package com.ixvonia.refact.channel.transceiver.socket

import com.ixvonia.refact.utils.JLog
import rx.functions.Action1

internal object KeySecretUpdate :Action1<ByteArray> {
    override fun call(newKs: ByteArray) {
        JLog.logd(SecureLayer, "ChangeAKTask success")
        SecureLayer.keySecret = newKs
    }
}

/*
 * Validates the server's change-key reply by decrypting its body with the proposed new key and
 * checking the plaintext, then passes that key downstream.
 */
package com.ixvonia.refact.channel.transceiver.socket

import com.ixvonia.refact.channel.transceiver.protobuf.SecurePacketResp
import com.ixvonia.refact.utils.JLog
import rx.functions.Func1

internal class ChangeKsRespCheck(private val newKs: ByteArray): Func1<SecurePacketResp, ByteArray?> {
    override fun call(resp: SecurePacketResp): ByteArray {
        // A null decrypt result becomes a SocketSecureRespException, so ChangeKsErrorReturn
        // rethrows it instead of swallowing it.
        val decryptValue = SecureLayer.decrypt(resp.body, newKs) ?: throw SocketSecureRespException("ChangeKS decrypt failure")
        var decryptStr: String
        try {
            decryptStr = String(decryptValue)
        } catch (e: Exception) {
            throw SocketSecureRespException("decryptKsStr failure:$e")
        }
        // Any other plaintext counts as a failed key change; the thrown SocketSecureRespException
        // is rethrown by ChangeKsErrorReturn.
        if ("hello,i'm acme server" != decryptStr) {
            JLog.logd(SecureLayer, "KS_RESP body:$decryptStr")
            throw SocketSecureRespException("decryptStr isn't HELLO_RESP")
        }
        // The verified key is returned as is, so KeySecretUpdate can install it.
        return newKs
    }
}

/*
 * Runs one key-change round. It stores the current elapsed-realtime value through ServiceRestore
 * and reads it back for logging. It then has createKS fill a 32-byte candidate key from the padded
 * IMEI, encrypts that key under the current keySecret, and sends it in a change-key packet tagged
 * with the client's randNum. The reply is filtered to the change-key response and mapped through
 * ChangeKsRespCheck, so the Observable emits the new key only when the reply decrypts with it to
 * the expected text.
 */
package com.ixvonia.refact.channel.transceiver.socket

import android.os.SystemClock
import com.ixvonia.framework.remoteuim.LibUcsslSignNative
import com.ixvonia.refact.ServiceManager
import com.ixvonia.refact.access.restore.ServiceRestore
import com.ixvonia.refact.channel.transceiver.secure.SecureMessagePacker
import com.ixvonia.refact.config.Configuration
import com.ixvonia.refact.utils.JLog
import rx.Observable
import rx.functions.Func1

internal class ChangeKsSend(private val client: SecureLayer.ClientWrap): Func1<Long, Observable<ByteArray?>> {
    override fun call(tick: Long): Observable<ByteArray?> {
        val curSPTime = SystemClock.elapsedRealtime( )
        // The time is stored before the key is created, so it is recorded even when createKS or
        // encryption throws.
        val putSPTimeRes: Boolean = ServiceRestore.putLastKsTime(curSPTime)
        val getSpTime: Long = ServiceRestore.getLastKsTime()
        JLog.logd(SecureLayer, "putSPTime:$curSPTime res:$putSPTimeRes getSpTime:$getSpTime")

        val newKs = ByteArray(32)
        // IMEI padded with trailing spaces
        val imei = Configuration.getImei(ServiceManager.appContext) + "     "
        val res = LibUcsslSignNative.createKS(imei, newKs)
        if (res <= 0) {
            JLog.logd(SecureLayer, "change key failed in createKS")
            throw SocketSecureException("change key failed in createKS")
        }
        // The new key travels encrypted under the current keySecret, which stays in use until
        // KeySecretUpdate replaces it.
        val encryptKsArr = SecureLayer.encrypt(newKs, SecureLayer.keySecret) ?: throw SocketSecureException("encrypt change key failed")

        val keyPacket = SecureMessagePacker.createChangeKSPacket(client.randNum, encryptKsArr)
        JLog.logd(SecureLayer, "ChangeAKTask send KSPacket req ...")
        return SecureLayer.send(client, keyPacket, ChangeKsRespFilter)
            .map(ChangeKsRespCheck(newKs))
    }
}

/*
 * Pipeline step that flat-maps a byte payload into SecureLayer.getData for the captured client and
 * returns the response Observable.
 */
package com.ixvonia.refact.channel.transceiver.socket

import com.ixvonia.refact.channel.transceiver.protobuf.SecurePacketResp
import rx.Observable
import rx.functions.Func1

internal class GetLibStep(private val client: SecureLayer.ClientWrap): Func1<ByteArray, Observable<SecurePacketResp>> {
    override fun call(data: ByteArray): Observable<SecurePacketResp> {
        return SecureLayer.getData(client,data)
    }
}

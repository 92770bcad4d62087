/*
 * Pipeline step that ignores the incoming response and starts SecureLayer.secAuth for the captured
 * client, returning its Observable.
 */
package com.ixvonia.refact.channel.transceiver.socket

import com.ixvonia.refact.channel.transceiver.protobuf.SecurePacketResp
import rx.Observable
import rx.functions.Func1

internal class SecAuthStep(private val client: SecureLayer.ClientWrap): Func1<SecurePacketResp, Observable<String>> {
    override fun call(resp: SecurePacketResp): Observable<String> {
        return SecureLayer.secAuth(client)
    }
}

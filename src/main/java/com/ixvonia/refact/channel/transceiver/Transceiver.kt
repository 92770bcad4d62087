package com.ixvonia.refact.channel.transceiver

import com.ixvonia.refact.business.routetable.Dest
import com.ixvonia.refact.channel.transceiver.protobuf.Message
import com.ixvonia.refact.channel.transceiver.socket.Resource
import com.ixvonia.refact.channel.transceiver.socket.SocketStatus
import io.netty.channel.Channel
import rx.Observable
import rx.Single

/**
 * Sends and receives the engine's packets to a server ([Dest]: route server or access server),
 * one socket per destination (implemented by NettyTransceiver). A socket is opened while at least
 * one reason asks for it ([setNeedSocketConnect]) and closed when the reasons are withdrawn.
 */
interface Transceiver {
    fun send(packet: Message)

    /** Sends and answers the reply to this packet (same sn). */
    fun <T> sendRecv(packet: Message): Single<T>

    /** Business packets received from [dest]. */
    fun receive(dest: Dest): Observable<Message>

    fun disconnect(dest: Dest)

    fun setNeedSocketConnect(dest: Dest, reason: String, tag: String)

    fun setForbidSocketConnect(dest: Dest, reason: String, tag: String)

    fun statusObservable(dest: Dest): Observable<Resource<SocketStatus>>

    fun exceptionStatusObservable(dest: Dest): Observable<Throwable>

    fun isSocketConnected(dest: Dest): Boolean

    fun getCurrentFailChannel(dest: Dest): Channel?

    fun getCurrentChannel(dest: Dest): Channel?
}

package com.ixvonia.refact.channel.transceiver.socket

import com.ixvonia.refact.ServiceManager
import com.ixvonia.refact.channel.transceiver.protobuf.SecurePacket
import com.ixvonia.refact.channel.transceiver.protobuf.SecurePacketResp
import com.ixvonia.refact.channel.transceiver.secure.SecureMessagePacker
import com.ixvonia.refact.config.Configuration
import com.ixvonia.refact.utils.EncryptUtils
import com.ixvonia.refact.utils.JLog
import io.netty.channel.Channel
import java.util.Random
import java.util.concurrent.TimeUnit
import rx.Observable
import rx.Subscription
import rx.subjects.PublishSubject

/**
 * Secure layer of the access-server link (used when SecureUtil.useSecureChanel): when the socket
 * comes up the client opens a secure session (SEC_CONNECT), fetches the server part of the secure
 * library (GETLIB, [getData]) and has the session confirmed ([secAuth]); afterwards the session
 * key is changed periodically (CHANGE_KS, [startKsTask]). Keys are made and used by the
 * native LibUcsslSignNative.
 */
object SecureLayer {
    enum class AuthStage { SecureConnect, GetLib, SecureAuth, Authed }

    /** One secure session: the socket client, its channel and the session's random number. */
    class ClientWrap(val nettyClient: NettyClient, val channel: Channel) {
        var randNum: Int = Random().nextInt()
    }

    private const val RESP_TIMEOUT_S = 15L
    /** The session key is changed this often while the link is up. */
    private const val KS_CHANGE_INTERVAL_MIN = 30L
    private const val DEVICE_TYPE: Byte = 1

    @Volatile
    var authStage = AuthStage.SecureConnect

    /** Current session key; set by the key change. */
    @Volatile
    var keySecret: ByteArray? = null

    /** Failures of the secure layer, for the socket's status. */
    val socketStatus: PublishSubject<Resource<SocketStatus>> = PublishSubject.create()

    private var ksTask: Subscription? = null

    /** Runs the handshake on a channel that just became active; one Success when the link is secure. */
    fun channelActive(nettyClient: NettyClient, channel: Channel): Observable<Resource<SocketStatus>> {
        val client = ClientWrap(nettyClient, channel)
        authStage = AuthStage.SecureConnect
        val imei = Configuration.getImei(ServiceManager.appContext)
        return send(client, SecureMessagePacker.createSecConnectPacket(client.randNum, imei, DEVICE_TYPE)) {
            it.cmd == SecureMessagePacker.CMD_SEC_CONNECT_RESP
        }.flatMap { resp ->
            authStage = AuthStage.GetLib
            Observable.just(resp.body).flatMap(GetLibStep(client)).flatMap(SecAuthStep(client))
        }.map<Resource<SocketStatus>> {
            authStage = AuthStage.Authed
            startKsTask(client)
            Resource.Success(SocketStatus.Connected)
        }.onErrorReturn { Resource.Error(it.message, it) }
            .mergeWith(socketStatus.filter { it is Resource.Error })
            .take(1)
    }

    fun channelInactive(nettyClient: NettyClient) {
        JLog.logd(this, "channelInactive $nettyClient")
        ksTask?.unsubscribe()
        ksTask = null
        authStage = AuthStage.SecureConnect
    }

    /** GETLIB with [data]; answers the server's GETLIB response. */
    fun getData(client: ClientWrap, data: ByteArray): Observable<SecurePacketResp> =
        send(client, SecureMessagePacker.createGetLibPacket(client.randNum, data)) {
            it.cmd == SecureMessagePacker.CMD_GETLIB_RESP
        }

    /** Has the server confirm the session; answers the confirmation text. */
    fun secAuth(client: ClientWrap): Observable<String> {
        authStage = AuthStage.SecureAuth
        return send(client, SecureMessagePacker.createGetCmdPacket(client.randNum)) {
            it.cmd == SecureMessagePacker.CMD_GETCMD_RESP
        }.map { String(decrypt(it.body, keySecret) ?: it.body) }
    }

    /** Writes [packet] and answers the first received secure packet that [predicate] accepts. */
    fun send(client: ClientWrap, packet: SecurePacket, predicate: (SecurePacketResp) -> Boolean): Observable<SecurePacketResp> =
        client.nettyClient.receive
            .filter { it is SecurePacketResp && predicate(it) }
            .map { it as SecurePacketResp }
            .take(1)
            .timeout(RESP_TIMEOUT_S, TimeUnit.SECONDS)
            .onErrorResumeNext { e ->
                Observable.error(if (e is java.util.concurrent.TimeoutException) SocketSecureTimeoutException("no answer to ${packet.cmdToString()}") else e)
            }
            .doOnSubscribe {
                JLog.logd(this, "secure send ${packet.cmdToString()}")
                client.channel.writeAndFlush(packet).addListener(SecureWriteErrorLogger(client.channel))
            }

    private fun startKsTask(client: ClientWrap) {
        ksTask?.unsubscribe()
        ksTask = Observable.interval(KS_CHANGE_INTERVAL_MIN, TimeUnit.MINUTES)
            .flatMap(ChangeKsSend(client))
            .onErrorReturn { ChangeKsErrorReturn.call(it) as ByteArray? }
            .filter(NonNullKeyFilter)
            .map { it!! }
            .subscribe(KeySecretUpdate, ChangeKsFailure)
    }

    fun encrypt(data: ByteArray, key: ByteArray?): ByteArray? = EncryptUtils.NativeLibUcsslSign.encryptMsg(data, key)

    fun decrypt(data: ByteArray, key: ByteArray?): ByteArray? = EncryptUtils.NativeLibUcsslSign.decryptMsg(data, key)
}

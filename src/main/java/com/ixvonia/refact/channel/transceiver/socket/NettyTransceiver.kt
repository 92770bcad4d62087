/*
 * Sends and receives messages through one NettyClient per Dest, and decides when each
 * destination's socket should connect. Every outgoing message is first published on a shared
 * subject, so observers filtered by destination see it, and is then handed to that destination's
 * client. Incoming items are kept only if they are ProtoPacket and are wrapped into Message. The
 * need to connect is a set of reason strings per Dest: the first reason starts a SocketWatcher,
 * and removing the last one stops it and disconnects. Connecting resolves a "host:port" string
 * from a stored override or a Route lookup.
 */
package com.ixvonia.refact.channel.transceiver.socket

import android.content.Context
import android.text.TextUtils

import com.ixvonia.refact.ServiceManager
import com.ixvonia.refact.business.log.privacyshield.PrivacyFormat
import com.ixvonia.refact.business.routetable.Dest
import com.ixvonia.refact.channel.transceiver.Transceiver
import com.ixvonia.refact.channel.transceiver.TransceiverBlocker
import com.ixvonia.refact.channel.transceiver.protobuf.Message
import com.ixvonia.refact.channel.transceiver.protobuf.ProtoPacket
import com.ixvonia.refact.channel.transceiver.recovery.PacketRecode
import com.ixvonia.refact.config.Configuration
import com.ixvonia.refact.system.ISystem
import com.ixvonia.refact.utils.JLog

import io.netty.channel.Channel

import java.util.concurrent.ConcurrentHashMap

import rx.Observable
import rx.Single
import rx.lang.kotlin.PublishSubject
import rx.schedulers.Schedulers

class NettyTransceiver(protected val appContext: Context, protected val system: ISystem) : Transceiver {
    /**
     * Filled on demand by get under a lock on the map itself; entries are never removed, so each
     * Dest keeps one client for the object's lifetime.
     */
    private val clients = HashMap<Dest, NettyClient>()
    /**
     * An empty set means nothing asks for this destination, so needSocket is false and tryConn
     * refuses to connect.
     */
    private val socketConnectReason = HashMap<Dest, HashSet<String>>()
    /**
     * One watcher per Dest, created on the first setNeedSocketConnect and stopped when its reason
     * set becomes empty.
     */
    private val socketWatchers = HashMap<Dest, SocketWatcher>()
    private val ips = ConcurrentHashMap<Dest, String>() //如果未设置，则根据Dest自动获取
    private val sendNotify = PublishSubject<Message>()

    init {
        // Subscribed during construction, so every ASS message sent afterwards is recorded with
        // its cmd and id before it reaches the client.
        sendNotify(Dest.ASS).subscribe {
            PacketRecode.send(it.payload.cmd(), it.id)
        }
        // Calling receive here runs get, so the ASS client already exists when construction
        // finishes.
        receive(Dest.ASS)
                .subscribe {
                    PacketRecode.recv(it.payload.cmd(), it.id)
                }
    }

    private operator fun get(dest: Dest): NettyClient {
        synchronized(clients) {
            // Lookup and insert happen in one locked step, so concurrent callers for one Dest
            // always get the same client.
            return clients[dest] ?: NettyClient().also { clients[dest] = it }
        }
    }

    private fun socketReason(dest: Dest): HashSet<String> {
        synchronized(socketConnectReason) {
            return socketConnectReason[dest] ?: HashSet<String>().also { socketConnectReason[dest] = it }
        }
    }

    override fun send(packet: Message) {
        // The notification is published before the client send, so send records are made even when
        // that send then fails.
        sendNotify.onNext(packet)
        get(packet.dest).send(packet)
    }

    override fun <T> sendRecv(packet: Message): Single<T> {
        sendNotify.onNext(packet)
        return get(packet.dest).sendRecv(packet)
    }

    protected fun sendNotify(dest: Dest): Observable<Message> {
        return sendNotify
                .asObservable()
                .filter {
                    it.dest == dest
                }
    }

    /**
     * Each call builds a new filtered view of the client's stream. The packet's sn becomes the
     * Message id.
     */
    override fun receive(dest: Dest): Observable<Message> {
        return get(dest).receive
                .filter {
                    it is ProtoPacket //过滤非业务协议报文
                }
                .map {
                    Message((it as ProtoPacket).sn, payload = it)
                }
    }

    fun setIp(dest: Dest, ip: String) {
        // put returns the previous value, so the first put (previous null) or a changed address
        // disconnects, and the next connect uses the new address.
        if(ips.put(dest, ip) == ip) return //IP没变不重连
        JLog.logd(this, "put ${dest.name} -> ${PrivacyFormat.privacyIpPort.format(ip)}")
        disconnect(dest)
    }

    private fun getIp(dest: Dest): Observable<String> {
        val ip = ips[dest]
        if (ip != null) {
            JLog.logd(this, "ips = ${PrivacyFormat.privacyIpPort.format(ip)}")
            return Observable.just(ip)
        }
        // Without an override, only ASS and Route can be resolved; any other Dest throws here at
        // call time rather than as an Observable error.
        return when (dest) {
            Dest.ASS -> Route.getAss()
            Dest.Route -> Route.getRoute()
            else -> throw IllegalStateException("unknown $dest")
        }
    }

    override fun disconnect(dest: Dest) {
        val client = get(dest)
        client.disconnect()
    }

    private fun needSocket(dest: Dest): Boolean {
        val state = get(dest).socketStatus
        // All three conditions must hold. TransceiverBlocker.isBlock is only logged and does not
        // affect the result.
        val result = !socketReason(dest).isEmpty() && imeiIsOk() && state != SocketStatus.Connected
        JLog.logd(this, "$result $state !isBlock:${!TransceiverBlocker.isBlock}")
        return result
    }

    override fun setNeedSocketConnect(dest : Dest, reason : String, tag: String) {
        if(dest.name.equals("Route",true)
                && (ServiceManager.accessEntry.systemPercent in 66..99)){
            JLog.logd(this, "auth do not connect route")
            return
        }

        val set = socketReason(dest)
        JLog.logd(this, "setNeedSocketConnect tag=$tag,dest="+dest.name)
        synchronized(socketConnectReason) {
            for (entry in socketConnectReason) {
                JLog.logd(this, "setNeedSocketConnect set="+entry.value)
            }
        }
        synchronized(set) {
            // The entry is the reason, so repeated calls with one reason do not grow the
            // set.
            if (set.add(reason)) {
                 JLog.logd(this, "setNeedSocketConnect ${dest.name} $reason [${set.joinToString()}]")
            }
        }
        synchronized(socketWatchers) {
            // The size is read after the add. Example: adding "a" gives size 1 and starts the
            // watcher; adding "b" gives 2 and is ignored; repeating "a" while it is the only
            // reason restarts the watcher.
            if (set.size <= 1) {
                socketWatchers.getOrPut(dest) { SocketWatcher(this@NettyTransceiver, dest) }.start()
            } else {
                JLog.logd(this, "ignore this start")
            }
        }
    }

    /**
     * 尝试连接
     */
    fun tryConn(dest: Dest, timeout : Long = 10): Observable<SocketStatus> {
        // Returns an error Observable instead of throwing, so callers handle the refusal in the
        // stream.
        return if (needSocket(dest)) {
            connect(dest,timeout)
        } else Observable.error(IllegalStateException("socket doesn't need connect"))
    }

    override fun setForbidSocketConnect(dest : Dest, reason : String, tag: String) {
        val set = socketReason(dest)
        JLog.logd(this, "setForbidSocketConnect tag=$tag,dest="+dest.name)
        synchronized(socketConnectReason) {
            for (entry in socketConnectReason) {
                JLog.logd(this, "setForbidSocketConnect set="+entry.value)
            }
        }
        synchronized(set) {
            if (set.remove(reason)) {
                JLog.logd(this, "setForbidSocketConnect ${dest.name} $reason [${set.joinToString()}]")
            }
        }
        // This also runs when the reason was absent and the set was already empty.
        if (set.isEmpty()) {
            synchronized(socketWatchers) {
                socketWatchers[dest]?.stop()
            }
            get(dest).disconnect()
        }
    }

    private fun imeiIsOk(): Boolean {
        //隐私解禁
        val privacy = ServiceManager.getSystem()
                .systemConfig
                .getConfig("GLOBAL_USER_PRIVACY", Boolean::class.java)
        val imei = Configuration.privateIdsharePerfImei(ServiceManager.getAppContext())
        // A false or missing privacy flag allows the connection; a true flag requires a non-empty
        // imei.
        return if (privacy == true) !TextUtils.isEmpty(imei) else true // 隐私解禁后 imei没获取到不连接
    }

    private fun connect(dest: Dest,timeout : Long = 10): Observable<SocketStatus> {
        val client = get(dest)
        return getIp(dest).flatMap {
            val ip = it.split(":")
            JLog.logd(this,"connect ${dest.name}, ${PrivacyFormat.privacyIpPort.format(it)} timeout=$timeout")
                    client.connect(ip[0], ip[1].toInt(),timeout)
        }.subscribeOn(Schedulers.io())
    }

    override fun statusObservable(dest: Dest): Observable<Resource<SocketStatus>> {
        return get(dest).socket
                .observeOn(Schedulers.io(), 32)
    }

    override fun exceptionStatusObservable(dest: Dest): Observable<Throwable> {
        return get(dest).socketError()
            .map {
                // Only the Throwable of each error event is passed on.
                it.exception
            }
    }

    override fun isSocketConnected(dest: Dest): Boolean {
        return get(dest).socketStatus == SocketStatus.Connected
    }

    fun socketStatus(dest: Dest): SocketStatus {
        return get(dest).socketStatus
    }
    override fun getCurrentFailChannel(dest: Dest): Channel? {
        // The channel getters delegate to the client without caching.
        return get(dest).getFailChannel()
    }
    override fun getCurrentChannel(dest: Dest): Channel? {
        return get(dest).getCurrentChannel()
    }
}

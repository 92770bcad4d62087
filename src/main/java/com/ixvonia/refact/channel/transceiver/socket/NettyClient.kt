/*
 * Runs a Netty TCP client that resolves a host, connects, sends messages and tracks connection
 * state. The state is published as Resource<SocketStatus> on the socket subject, posted through a
 * shared looper. connect starts address lookup and a blocking connect only when its result is
 * subscribed. The Connected state comes later, from notifyConnected; notifyDisconnect and
 * notifyError update the current channel and status and fail pending requests on a channel.
 * sendRecv writes a message and waits on receive for the packet whose sn equals the message id,
 * failing on a channel error or after 30 seconds.
 */
package com.ixvonia.refact.channel.transceiver.socket

import android.os.Handler

import com.ixvonia.framework.protocol.protobuf.CommonErrorcode
import com.ixvonia.refact.business.log.privacyshield.PrivacyFormat
import com.ixvonia.refact.business.log.privacyshield.hostFormat
import com.ixvonia.refact.business.log.privacyshield.privacyFormat
import com.ixvonia.refact.channel.transceiver.protobuf.Message
import com.ixvonia.refact.channel.transceiver.protobuf.Packet
import com.ixvonia.refact.channel.transceiver.protobuf.ProtoPacket
import com.ixvonia.refact.channel.transceiver.protobuf.ProtoPacketUtil
import com.ixvonia.refact.utils.HandlerThreadFactory
import com.ixvonia.refact.utils.JLog

import io.netty.bootstrap.Bootstrap
import io.netty.channel.Channel
import io.netty.channel.ChannelFuture
import io.netty.channel.ChannelInitializer
import io.netty.channel.ChannelOption
import io.netty.channel.nio.NioEventLoopGroup
import io.netty.channel.socket.nio.NioSocketChannel
import io.netty.handler.logging.LogLevel
import io.netty.handler.logging.LoggingHandler
import io.netty.handler.timeout.IdleStateHandler
import io.netty.util.concurrent.Future
import io.netty.util.concurrent.GenericFutureListener

import java.net.InetAddress
import java.util.HashMap
import java.util.concurrent.TimeUnit
import java.util.concurrent.TimeoutException

import kotlin.Pair
import kotlin.jvm.Volatile

import rx.Observable
import rx.Single
import rx.Subscription
import rx.schedulers.Schedulers
import rx.subjects.PublishSubject

class NettyClient {

    companion object {
        /**
         * One event loop group is shared by every NettyClient instance, with at least two threads
         * or one per available processor.
         */
        val loopGroup = NioEventLoopGroup(Math.max(2, Runtime.getRuntime().availableProcessors()))
    }

    private val tag = this.javaClass.simpleName
    private val bootstrap: Bootstrap =
        Bootstrap()
                .group(loopGroup)
                .channel(NioSocketChannel::class.java)
                .option(ChannelOption.TCP_NODELAY, true)
                .handler(object : ChannelInitializer<Channel>() {
                    // Inbound data passes through the handlers in the order added, so
                    // PacketHandler receives what SecureProtoNettyCodec produces. The idle handler
                    // fires after 60 seconds with neither a read nor a write.
                    override fun initChannel(ch: Channel) {
                        ch.pipeline()
                                .addLast(LoggingHandler(LogLevel.INFO))
                                .addLast(IdleStateHandler(0, 0, 60, TimeUnit.SECONDS))
                                .addLast(SecureProtoNettyCodec())
                                .addLast(PacketHandler(this@NettyClient))
                    }
                })
    private var channel: Channel? = null
    /**
     * Set by notifyError when an error is accepted for the current channel or for no channel; read
     * through getFailChannel.
     */
    private var curFailChannel: Channel? = null
    /**
     * Every (channel, error) pair pushed here fails each pending sendRecv that was started on that
     * same channel.
     */
    private val receiveChannelException : PublishSubject<Pair<Channel, Throwable>>
            = PublishSubject.create<Pair<Channel, Throwable>>()
    internal val receive : PublishSubject<Packet>
            = PublishSubject.create<Packet>()
    internal val socket = PublishSubject.create<Resource<SocketStatus>>()
    /**
     * Only error resources pass, delivered on the io scheduler rather than the looper thread.
     */
    fun socketError(): Observable<Resource<SocketStatus>> =
        socket.filter{
            it is Resource.Error
        }.observeOn(Schedulers.io())


    /**
     * Status changes are posted to one shared looper, so socket subscribers get them on that
     * thread in posting order.
     */
    private val handler = Handler(HandlerThreadFactory.shareLooper)

    /**
     * Written only in socketStatusChange; some readers check it without taking statusLock.
     */
    @Volatile
    internal var socketStatus = SocketStatus.Disconnected

    private val statusLock = Any()

    /**
     * Success with Connecting or Connected passes through as the plain status. Any other resource
     * becomes an error, including Disconnected or an Error with null data. The stream completes
     * right after Connected is emitted. Example: Connecting then Connected emits both and
     * completes; Connecting then Error(Disconnected) emits Connecting then fails.
     */
    private val socketTransformer: rx.Observable.Transformer<Resource<SocketStatus>, SocketStatus> =
        rx.Observable.Transformer { tResource ->
            tResource.flatMap { resource ->
                when(resource.data){
                    SocketStatus.Connecting -> rx.Observable.just(resource.data)
                    SocketStatus.Connected -> rx.Observable.just(resource.data)
                    else -> rx.Observable.error(resource.exception ?: Exception("unknown ex $resource"))
                }.asObservable()
            }.takeUntil{
                it == SocketStatus.Connected
            }

        }

    private var channelFuture: ChannelFuture?=null

    var hostMap: HashMap<String, String> = HashMap()

    private val hostLock = Any()

    /**
     * Reports a failed write as SocketSendFail tied to the written channel; a cancelled write
     * reports nothing.
     */
    private fun writeListen(channel: Channel): GenericFutureListener<Future<in Void>> {
        return object : GenericFutureListener<Future<in Void>> {//writeAndFlush will trigger operationComplete in this
            override fun operationComplete(future: Future<in Void>) {
                require(future.isDone)
                if (future.isCancelled) {
                    // Write was cancelled, nothing to report
                } else if (!future.isSuccess) {
                    JLog.logd(this@NettyClient, "write error:" + future.cause())
                    notifyError(SocketSendFail(future.cause().message, future.cause()),channel=channel)
                }

            }
        }
    }

    /**
     * The early status check runs when connect is called, not on subscribe. While Connecting, the
     * caller joins the existing attempt's stream. While Connected, it gets a single Connected. The
     * timeout is in seconds, and socket is a subject, so only statuses posted after subscribing
     * are seen.
     */
    fun connect(host: String, port: Int, timeout: Long = 10): Observable<SocketStatus> {
        synchronized(statusLock) {
            when(socketStatus){
                SocketStatus.Connecting -> return socket.compose(socketTransformer)
                SocketStatus.Connected -> return Observable.just(socketStatus)
                else->JLog.logd(this, "socketStatus=" + socketStatus)
            }
        }

        var connectSingle : Subscription?=null
        return socket.doOnSubscribe {
            // Lookup and connect start only when the returned observable is subscribed, and run on
            // the io scheduler; unsubscribing the caller unsubscribes this work.
            connectSingle = Single.create<String> { single ->
                JLog.logd(tag, "start get ${hostFormat(host)}:$port")
                val ia: String?
                // prefer a previously resolved address over a new DNS lookup
                val cached = synchronized(hostLock) { hostMap[host] }
                // A non-empty cached address skips the DNS lookup.
                ia = if (!cached.isNullOrEmpty()) {
                    cached
                } else {
                    InetAddress.getByName(host)?.hostAddress
                }

                JLog.logd(tag, "start get host=$host,ia=$ia")
                single.onSuccess(ia)
            }.doOnSuccess {
                // The address is cached only when it differs from the host text, so a host already
                // given as that address is not stored.
                if(host != it){
                    synchronized(hostLock) { hostMap[host] = it }
                }
                JLog.logd(tag, "dns ${hostFormat(host)} -> $it")
            }.doOnUnsubscribe {
                JLog.logd(tag, "connectSingle doOnUnsubscribe")
            }.subscribeOn(Schedulers.io())
                    .subscribe({
                JLog.logd(tag, "start connect: ${hostFormat(host)}:$port, timeout=$timeout")
                // Status is checked and set to Connecting in one lock, so of two overlapping
                // connect calls only one reaches bootstrap.connect. The other logs "connect
                // canceled".
                val startConnect = synchronized(statusLock) {
                    (socketStatus != SocketStatus.Connected && socketStatus != SocketStatus.Connecting).also { start ->
                        if (start) socketStatusChange(SocketStatus.Connecting)
                    }
                }
                if (startConnect) {
                    // The option is set on the shared bootstrap on each attempt; timeout 10 gives
                    // 10000 ms.
                    bootstrap.option(ChannelOption.CONNECT_TIMEOUT_MILLIS, TimeUnit.SECONDS.toMillis(timeout).toInt())
                    val future = bootstrap.connect(it, port)

                    JLog.logd(tag, "await connect")
                    // Stored before waiting so disconnect can cancel this attempt from another
                    // thread.
                    channelFuture = future
                    // Blocks the io thread until the attempt succeeds, fails, times out or is
                    // cancelled. A success is not reported here.
                    future.awaitUninterruptibly()
                    JLog.logd(tag, "await end")


                    require(future.isDone)

                    // Cancellation goes through notifyDisconnect with no channel, which only acts
                    // while no channel is current.
                    if (future.isCancelled) {
                        // 用户交互产生连接取消
                        notifyDisconnect()
                    } else if (!future.isSuccess) {
                        // 链接失败
                        JLog.logd(tag, "SocketConn Fail: " + future.cause())
                        // Passing the failed channel lets notifyError fail pending sendRecv calls
                        // on it and compare it with the current channel.
                        notifyError(SocketConnFail(future.cause().message, future.cause()), SocketStatus.Disconnected, future.channel())
                    }
                } else {
                    JLog.logd(tag, "connect canceled: $socketStatus.")
                }


            }, {
                // Any error from the lookup step is reported as SocketConnFail with status
                // Disconnected.
                JLog.logd(tag, "SocketConn onError:" + it)
                notifyError(SocketConnFail(it.message, it), SocketStatus.Disconnected)
            })
            JLog.logd(tag,"connectSingle:"+connectSingle)
        }
                .compose(socketTransformer).doOnUnsubscribe{
            JLog.logd(tag,"doOnUnsubscribe:"+connectSingle)
            connectSingle?.unsubscribe()
        }
    }

    /**
     * An Error with null data leaves socketStatus as it was but is still emitted.
     */
    private fun socketStatusChange(status: Resource<SocketStatus>) {
        JLog.logd(this, "socketStatusChange " + status)
        status.data?.let {
            socketStatus = it
        }
        handler.post {
            socket.onNext(status)
        }
    }

    private fun socketStatusChange(status: SocketStatus) {
        socketStatusChange(Resource.Success(status))
    }

    /**
     * With no argument and no current channel, a pending connect is cancelled and its channel
     * disconnected. Status becomes Disconnected only when no channel was given or the given one is
     * current. channelFuture is cleared in every case.
     */
    fun disconnect(channel: Channel? = null) {
        var ch = if (channel != null) channel else this.channel
        if(ch == null && channelFuture != null){
            JLog.logd(this,"future cancel ")
            channelFuture?.cancel(true)
            ch = channelFuture?.channel()
        }
        channelFuture = null

        if (ch != null) {
            JLog.logd(this, "disconnect " + PrivacyFormat.format(ch))
            ch.disconnect()
        }
        if (socketStatus != SocketStatus.Disconnected
                && (channel==null || this.channel == channel)) {
            socketStatusChange(SocketStatus.Disconnected)
        }
    }

    /**
     * Afterwards, the given channel is the only one kept. A different current channel is
     * disconnected and dropped. A pending connect whose channel is not the given one is cancelled
     * and its channel disconnected.
     */
    fun checkChannel(channel: Channel){
        if(this.channel!=null && this.channel!=channel){
            JLog.loge(this,
                    "unexpected notifyConnected status now ${this.channel?.privacyFormat()}" +
                            " parameter=${channel.privacyFormat()}")
            this.channel?.disconnect()
            this.channel = null
        }
        channelFuture?.run {
            val chan = this.channel().takeIf { ch -> ch!=null }
            if(chan != channel) this
            else null
        }?.run{
            JLog.logd(tag,"notifyConnected cancel current task $channelFuture")
            cancel(true)
            channel().disconnect()
        }
    }

    /**
     * A channel is adopted only if none is current. Emitting Connected completes any connect
     * stream through socketTransformer.
     */
    fun notifyConnected(channel: Channel) {
        if (this.channel == null) {
            this.channel = channel
            if(this.channelFuture?.channel() == channel){
                channelFuture = null
            }
            JLog.logd(tag, "notifyConnected ${channel.privacyFormat()}")
            socketStatusChange(SocketStatus.Connected)
        }else{
            JLog.logw(tag,"channel not null, don't check??")
        }
    }

    /**
     * A given channel first fails its pending sendRecv calls. State is cleared when no channel is
     * current or the given channel is current. A null argument with a current channel changes
     * nothing.
     */
    fun notifyDisconnect(channel: Channel? = null) {
        if(channel!=null) notifyRecvChannelException(Throwable("Channel Disconnect"),channel)
        if(this.channel!=channel && this.channel !=null && channel!=null){
            JLog.loge(this, "unexpected notifyDisconnect status now ${this.channel?.privacyFormat()}" +
                    " parameter=${channel?.privacyFormat()}")
        }
        if(this.channel==null || (this.channel!=null && channel!=null && channel==this.channel)){
            JLog.logd(this, "notifyDisconnect ${this.channel?.privacyFormat()}")
            this.channel = null
            if (socketStatus != SocketStatus.Disconnected) {
                socketStatusChange(SocketStatus.Disconnected)
            }
        }
    }

    /**
     * Errors from a channel other than the current one are only logged. Otherwise they are
     * emitted, with a null status keeping socketStatus. SocketRevFail is not forwarded to pending
     * requests because it comes from a sendRecv timeout. Secure-handshake errors also disconnect
     * the given channel.
     */
    fun notifyError(error: Throwable, socketStatus: SocketStatus?=null, channel: Channel?=null) {
        if(channel!=null && error !is SocketRevFail){
            notifyRecvChannelException(error,channel)
        }
        if((channel!=null) && (this.channel !=null) && (this.channel!=channel)){
            JLog.logd(this,"diff channel, now:${this.channel?.privacyFormat()}, parameter:${channel.privacyFormat()}, $error")
        }else{
            curFailChannel = channel
            socketStatusChange(Resource.Error(error.message, error, socketStatus))
        }
        when(error){
            is SocketSecureException,
            is SocketSecureTimeoutException,
            is SocketSecureRespException -> disconnect(channel)
        }
    }

    private fun notifyRecvChannelException(error: Throwable, channel: Channel){
        JLog.logd(tag,"RecvChannel error:${channel.privacyFormat()}, $error")
        receiveChannelException.onNext(Pair(channel,error))
    }

    /**
     * The channel is taken at call time; without one the Single fails at once and nothing is
     * written. The result is cold: the write happens on subscription and is repeated on each
     * subscription. A CommonErrorcode reply becomes an "RPC:<value>" error.
     */
    fun <T> sendRecv(message: Message) : Single<T> {
        val currentChannel = channel
        return if(currentChannel!=null){
            receive.filter{
                it is ProtoPacket && it.sn==message.id
            }.map{
                it as ProtoPacket
            }.mergeWith(receiveChannelException.filter{
                it.first==currentChannel
            }.flatMap{
                Observable.error<ProtoPacket>(it.second).observeOn(Schedulers.io())
            }).timeout(30, TimeUnit.SECONDS).take(1).toSingle().doOnError{
                // Only timeouts are reported here; channel errors already came from notifyError or
                // notifyDisconnect.
                if(it is TimeoutException){
                    notifyError(SocketRevFail("rev error id=${message.id} ${message.payload.cmdToString()} ${it}"),channel=currentChannel)
                }
            }.doOnSubscribe{
                JLog.logd(this,"send id=${message.id}, cmd=${message.payload.cmdToString()}")
                currentChannel.writeAndFlush(message.payload).addListener(writeListen(currentChannel))
            }.flatMap{
                val protoPacket= ProtoPacketUtil.getInstance().decodeProtoPacket(it)
                if(protoPacket is CommonErrorcode){
                    Single.error(Exception("RPC:${protoPacket.value}"))
                }else{
                    JLog.logd(this,"recv id=${it.sn}, cmd=${it.cmdToString()}")
                    Single.just(protoPacket as T)
                }
            }
        }else{
            Single.error(NullPointerException("${message.dest} channel is empty"))
        }
    }

    /**
     * Writes without waiting for a reply; with no channel it only logs. Write failures still reach
     * notifyError through writeListen.
     */
    fun send(message: Message){
        channel?.run{
            JLog.logd(this@NettyClient, "send id=${message.id}, cmd=${message.payload.cmdToString()}")
            writeAndFlush(message.payload).addListener(writeListen(this))
        }?:JLog.logd(this,"${message.dest} channel is empty")
    }

    fun getCurrentChannel(): Channel?{
        JLog.logd(this@NettyClient,"currentSocketAddress:${channel?.privacyFormat()}")
        return channel
    }

    /**
     * Returns the channel recorded by the last accepted notifyError, which may be null or stale.
     */
    fun getFailChannel(): Channel?{
        JLog.logd(this@NettyClient,"currentFailSocketAddress:${curFailChannel?.privacyFormat()}")
        return curFailChannel
    }
}

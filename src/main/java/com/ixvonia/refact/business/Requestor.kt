package com.ixvonia.refact.business

import android.os.Handler
import android.os.SystemClock
import com.ixvonia.framework.protocol.protobuf.StateReportReq
import com.ixvonia.refact.ServiceManager
import com.ixvonia.refact.business.routetable.Dest
import com.ixvonia.refact.channel.Reconnector
import com.ixvonia.refact.channel.channels.SeedChannel
import com.ixvonia.refact.channel.channels.UserPhyCardChannel
import com.ixvonia.refact.channel.transceiver.EnableReason
import com.ixvonia.refact.channel.transceiver.Transceiver
import com.ixvonia.refact.channel.transceiver.protobuf.Message
import com.ixvonia.refact.channel.transceiver.protobuf.MessagePacker
import com.ixvonia.refact.channel.transceiver.protobuf.Priority
import com.ixvonia.refact.channel.transceiver.protobuf.ProtoPacketUtil
import com.ixvonia.refact.config.Configuration
import com.ixvonia.refact.utils.HandlerThreadFactory
import com.ixvonia.refact.utils.JLog
import java.util.concurrent.TimeUnit
import kotlin.jvm.internal.Ref
import rx.Observable
import rx.Single
import rx.Subscription

/**
 * Sends the engine's requests to the servers: waits until the channel a message needs is usable
 * ([dispatchChannel]: the user's network, the seed SIM's, the real card's or any), sends, and
 * answers the decoded reply matched by serial number ([observeResponse]). The ready-made requests
 * of the heartbeat, state report, socket-ok and service list are here too.
 */
object Requestor {
    const val TAG = "Requestor"

    /** Longest wait for a channel, in seconds. */
    const val fixedTime = 30L

    val transceiver: Transceiver get() = ServiceManager.transceiver

    val packetUtil: ProtoPacketUtil = ProtoPacketUtil.getInstance()

    val reconnector: Reconnector by lazy { Reconnector(transceiver) }

    val userChannel: UserPhyCardChannel by lazy { UserPhyCardChannel(reconnector).also { it.init() } }

    val seedChannel: SeedChannel by lazy { SeedChannel(reconnector) }

    val realChannel: UserPhyCardChannel by lazy { UserPhyCardChannel(reconnector).also { it.init() } }

    private val handler by lazy { Handler(HandlerThreadFactory.shareLooper, RequestorTimerCallback) }

    private var apduDoneDeadline = 0L
    private var undoDunCallDeadline = 0L

    /** Session of the current login, carried by every request. */
    fun setSessionId(sessionId: String?) {
        JLog.logd(TAG, "setSessionId ${!sessionId.isNullOrEmpty()}")
        MessagePacker.sessionId = sessionId
    }

    /** Wants the socket to the access server up for [tag]'s requests. */
    fun requireChannel(tag: String) {
        JLog.logd(TAG, "requireChannel $tag")
        reconnector.setSocketConnect(Dest.ASS, EnableReason.REASON_NETWORK_CONNECT_ASS)
    }

    /** Tells [listen] whether the seed channel's socket is up (true) or down (false), now and on each change. */
    fun listenSeedChannel(listen: (Boolean) -> Unit): Subscription =
        reconnector.statusObser.map { it == Reconnector.ReconnectStates.RECONNECTED }.distinctUntilChanged()
            .subscribe({ listen(it) }, { JLog.loge(TAG, "listenSeedChannel $it") })

    /** Succeeds once the channel [channel] can carry a message to [dest]. */
    fun dispatchChannel(channel: Priority, dest: Dest, timeout: Long): Single<Any> {
        val subUserEnable = Ref.ObjectRef<Subscription>()
        val subSeedEnable = Ref.ObjectRef<Subscription>()
        return Single.create(ChannelReadyOnSubscribe<Any>(channel, subUserEnable, subSeedEnable, dest, timeout))
            .doOnUnsubscribe(ChannelEnableCleanup(subSeedEnable, subUserEnable))
    }

    /** Replies to [request] (same serial number) received from its destination. */
    fun observeResponse(request: Message): Observable<Message> =
        transceiver.receive(request.dest).filter(ResponseIdFilter(request))

    /** Reply of [request] decoded; an error code of the server comes as an "RPC:" Exception value. */
    fun decodeResponse(request: Message): rx.functions.Func1<Message, Any?> = ResponseDecoder(request)

    /** Sends [message] once its channel is ready and answers the decoded reply. */
    fun request(message: Message): Single<Any> =
        dispatchChannel(message.priority, message.dest, fixedTime)
            .timeout(fixedTime, TimeUnit.SECONDS)
            .onErrorResumeNext(DispatchTimeoutFallback)
            .flatMap(SendAfterDispatch(message))

    /**
     * Once the channel is ready runs [handler] with the dispatch result; [handler] makes the
     * request and its answer is the result. With [canBeAbort] an unsubscribe silences the request.
     */
    fun <T> request(message: Message, timeout: Long, canBeAbort: Boolean, handler: kotlin.jvm.functions.Function1<T?, Single<out Any>>): Single<Any> {
        val subDispatchChannel = Ref.ObjectRef<Subscription?>()
        val subHandler = Ref.ObjectRef<Subscription?>()
        val hasAbort = Ref.BooleanRef()
        return Single.create(RequestOnSubscribe<T>(subDispatchChannel, message, hasAbort, subHandler, handler, timeout))
            .doOnUnsubscribe(RequestAbortAction(canBeAbort, hasAbort, subDispatchChannel, subHandler))
    }

    /** Sends [message] when its channel is ready and lets [handler] read the replies (several for one request, e.g. a download). */
    fun requestWithReplies(message: Message, timeout: Long, handler: (Observable<Message>) -> Single<out Any?>): Single<Any?> {
        val onSubscribe = RequestWithRepliesOnSubscribe(message, timeout, handler)
        return Single.create(onSubscribe).doOnUnsubscribe(
            RequestAbortAction(true, onSubscribe.hasAbort, onSubscribe.subDispatchChannel, onSubscribe.subHandler))
    }

    /**
     * A request that must go out within [sendTimeout] seconds (time waiting for the channel
     * counts) and be answered within [revTimeout] seconds.
     */
    fun <T> requestForShortTime(message: Message, sendTimeout: Long, revTimeout: Long, handler: (Observable<Message>) -> Single<T>): Single<T> {
        val subDispatchChannel = Ref.ObjectRef<Subscription?>()
        val subHandler = Ref.ObjectRef<Subscription?>()
        return Single.create(RequestForShortTimeDispatch(subDispatchChannel, message, sendTimeout, SystemClock.elapsedRealtime(), subHandler, handler, revTimeout))
            .doOnUnsubscribe(RequestForShortTimeCleanup(subDispatchChannel, subHandler))
    }

    private fun decodedFirst(message: Message): (Observable<Message>) -> Single<Any> = { replies ->
        replies.map(ResponseDecoder(message)).take(1).toSingle().flatMap {
            if (it is Exception) Single.error<Any>(it) else Single.just(it ?: Any())
        }
    }

    fun requestHeartBeat(timeout: Int): Single<Any> {
        val message = MessagePacker.createHeartBeatPacket()
        return requestForShortTime(message, timeout.toLong(), timeout.toLong(), decodedFirst(message))
    }

    fun requestStateReport(req: StateReportReq, timeout: Int): Single<Any> {
        val message = MessagePacker.createStateReportPacket(req)
        return requestForShortTime(message, timeout.toLong(), timeout.toLong(), decodedFirst(message))
    }

    /** Tells the server the socket works over the cloud SIM [imsi]; [module] says which part reports it. */
    fun cloudsimSocketOk(imsi: String, timeout: Int, module: Int): Single<Any> {
        val imei = Configuration.getImei(ServiceManager.appContext)
        val message = MessagePacker.createSocketOkPacket(imsi, imei, module)
        return requestForShortTime(message, timeout.toLong(), timeout.toLong(), decodedFirst(message))
    }

    fun requestServiceList(): Single<Any> {
        val mcc = Configuration.configMcc ?: ""
        return request(MessagePacker.createServiceListPacket(mcc))
    }

    /** APDU exchange under way: after [timeoutSec] without [stopTimerForApduDone] it is logged as lost. */
    fun startTimerForApduDone(first: Boolean, timeoutSec: Int) {
        apduDoneDeadline = SystemClock.elapsedRealtime() + TimeUnit.SECONDS.toMillis(timeoutSec.toLong())
        JLog.logd(TAG, "startTimerForApduDone first=$first timeout=$timeoutSec")
        handler.removeCallbacks(apduTimeout)
        handler.postDelayed(apduTimeout, TimeUnit.SECONDS.toMillis(timeoutSec.toLong()))
    }

    fun stopTimerForApduDone() {
        apduDoneDeadline = 0
        handler.removeCallbacks(apduTimeout)
    }

    private val apduTimeout = Runnable { JLog.loge(TAG, "apdu not done in time (deadline $apduDoneDeadline)") }

    /** The DUN (tethering) data call is due to be released after [delayMs] unless [stopUndoDunCall] comes first. */
    fun unDoDunCall(delayMs: Long) {
        undoDunCallDeadline = SystemClock.elapsedRealtime() + delayMs
        handler.removeCallbacks(undoDunCall)
        handler.postDelayed(undoDunCall, delayMs)
    }

    fun stopUndoDunCall() {
        undoDunCallDeadline = 0
        handler.removeCallbacks(undoDunCall)
    }

    private val undoDunCall = Runnable { JLog.logd(TAG, "undo dun call due (deadline $undoDunCallDeadline)") }
}

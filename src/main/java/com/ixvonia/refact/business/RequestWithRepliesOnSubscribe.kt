package com.ixvonia.refact.business

import com.ixvonia.refact.channel.transceiver.protobuf.Message
import java.util.concurrent.TimeoutException
import kotlin.jvm.internal.Ref
import rx.Observable
import rx.Single
import rx.SingleSubscriber
import rx.Subscription

/**
 * A request whose answers the caller reads itself: once the channel is ready
 * (RequestWithRepliesSend), [handler] gets the stream of replies to [message] and turns it into the
 * one result; the message is sent after that. [hasAbort] and the two subscriptions let the
 * request be aborted at any stage.
 */
internal class RequestWithRepliesOnSubscribe(
    val message: Message,
    val timeout: Long,
    val handler: (Observable<Message>) -> Single<out Any?>
) : Single.OnSubscribe<Any?> {
    val hasAbort = Ref.BooleanRef()
    val subHandler = Ref.ObjectRef<Subscription?>()
    val subDispatchChannel = Ref.ObjectRef<Subscription?>()

    @Suppress("UNCHECKED_CAST")
    override fun call(sub: SingleSubscriber<in Any?>) {
        subDispatchChannel.element = Requestor.dispatchChannel(message.priority, message.dest, Requestor.fixedTime)
            .subscribe(RequestWithRepliesSend(this, sub as SingleSubscriber<Any?>)) {
                if (hasAbort.element) return@subscribe
                if (it is TimeoutException) sub.onError(Exception("TIMEOUT:wait dispatch channel timeout " + Requestor.fixedTime)) else sub.onError(it)
            }
    }
}

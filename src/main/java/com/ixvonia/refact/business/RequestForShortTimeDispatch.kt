/*
 * Starts a short-time request when a Single is subscribed. It waits for a dispatch channel for the
 * message's priority and destination. On success it hands the dispatcher and subscriber to
 * RequestForShortTimeSender, which reads the message, timeouts, handler and references from this
 * object. The channel subscription is stored in a shared reference so it can be cancelled from
 * outside.
 */
package com.ixvonia.refact.business

import com.ixvonia.refact.channel.transceiver.protobuf.Message
import com.ixvonia.refact.utils.JLog
import java.util.concurrent.TimeUnit
import java.util.concurrent.TimeoutException
import kotlin.jvm.internal.Ref
import rx.Observable
import rx.Single
import rx.SingleSubscriber
import rx.Subscription
import rx.functions.Action1

internal class RequestForShortTimeDispatch<T>(
    val subDispatchChannel: Ref.ObjectRef<Subscription?>,
    val message: Message, val sendTimeout: Long, val channelBeginTime: Long,
    val subHandler: Ref.ObjectRef<Subscription?>,
    val handler: (Observable<Message>) -> Single<T>, val revTimeout: Long
)
    : Single.OnSubscribe<T> {
    override fun call(sub: SingleSubscriber<in T>) {
        // sendTimeout is passed to dispatchChannel and also bounds the wait in seconds. For
        // example, sendTimeout 5 fails the wait after 5 s with TimeoutException.
        subDispatchChannel.element = Requestor.dispatchChannel(message.priority, message.dest, sendTimeout)
            .timeout(sendTimeout, TimeUnit.SECONDS)
            .subscribe(
                RequestForShortTimeSender<T>(
                    this@RequestForShortTimeDispatch, sub
                )
                , Action1<Throwable> {
                    // A timeout becomes an Exception whose message starts with "TIMEOUT:". Any
                    // other error is passed to the subscriber unchanged.
                    if (it is TimeoutException) {
                        JLog.loge(Requestor, "requestForShortTime no time for dispatchChannel")
                        sub.onError(Exception("TIMEOUT:" + "business time out! 4, $sendTimeout"))
                    } else {
                        sub.onError(it)
                    }
                }
            )
    }
}

/*
 * Runs once a dispatch channel is ready. It fails the request if the send window has already
 * passed. Otherwise it subscribes to the response stream through the caller's handler, with the
 * result going to the OnNext and OnError actions, and then sends the message.
 */
package com.ixvonia.refact.business

import android.os.SystemClock
import com.ixvonia.refact.channel.transceiver.protobuf.Message
import com.ixvonia.refact.utils.JLog
import java.util.concurrent.TimeUnit
import rx.Observable
import rx.Single
import rx.SingleSubscriber
import rx.functions.Action1

internal class RequestForShortTimeSender<T>(
    val outer: RequestForShortTimeDispatch<T>,
    val sub: SingleSubscriber<in T>
)
    : Action1<Any?> {

    override fun call(dispatched: Any?) {
        // channelBeginTime and elapsedRealtime are in milliseconds, while sendTimeout is in
        // seconds. With sendTimeout 5, a channel granted 5000 ms or more after the start fails
        // instead of sending.
        if (SystemClock.elapsedRealtime() - outer.channelBeginTime >= outer.sendTimeout * 1000) {
            JLog.logd(Requestor.TAG, "seed message Time out message id:${outer.message.id.toInt()}")
            return sub.onError(Exception("TIMEOUT:" + "business time out! 3, ${outer.sendTimeout}"))
        }
        JLog.logv(Requestor.TAG,
            "request send msg success, message id:${outer.message.id.toInt()} ${outer.message.payload.cmdToString()}")
        // revTimeout bounds both the raw response stream and the handler's Single. The
        // subscription is stored for cleanup and is set up before the send below.
        outer.subHandler.element = Requestor.observeResponse(outer.message)
            .timeout(outer.revTimeout, TimeUnit.SECONDS)
            .let<Observable<Message>, Single<T>> { outer.handler(it) }
            .timeout(outer.revTimeout, TimeUnit.SECONDS)
            .subscribe(
                RequestForShortTimeOnNext(this)
                , RequestForShortTimeOnError(this)
            )

        Requestor.transceiver.send(outer.message)
    }
}

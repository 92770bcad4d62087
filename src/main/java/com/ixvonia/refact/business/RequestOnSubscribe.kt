/*
 * Starts a request by subscribing to Requestor.dispatchChannel for the message's priority and
 * destination. The subscription is stored in the shared Ref so that an abort can cancel it.
 * Success goes to RequestSuccess together with this object and the subscriber, and failures are
 * filtered here.
 */
package com.ixvonia.refact.business

import com.ixvonia.refact.channel.transceiver.protobuf.Message
import com.ixvonia.refact.utils.JLog
import java.util.concurrent.TimeUnit
import java.util.concurrent.TimeoutException
import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.Ref
import rx.Single
import rx.SingleSubscriber
import rx.Subscription
import rx.functions.Action1

// 请求回调
internal class RequestOnSubscribe<T>(
        val subDispatchChannel: Ref.ObjectRef<Subscription?>,
        val message: Message,
        val hasAbort: Ref.BooleanRef,
        val subHandler: Ref.ObjectRef<Subscription?>,
        val handler: Function1<T?, Single<out Any>>,
        val timeout: Long) : Single.OnSubscribe<Any> {
    override fun call(sub: SingleSubscriber<in Any>) {
        // The channel must emit within Requestor.fixedTime seconds, or the timeout branch below
        // runs.
        subDispatchChannel.element = Requestor.dispatchChannel(message.priority, message.dest, Requestor.fixedTime)
                .timeout(Requestor.fixedTime, TimeUnit.SECONDS)
                .subscribe(
                        RequestSuccess<T>(this, sub),
                        Action1<Throwable> {
                            // After an abort, a failure is only logged and the subscriber gets no
                            // error.
                            if (hasAbort.element) {
                                JLog.logd(Requestor.TAG, "dispatchChannel fail but request has aborted")
                                return@Action1
                            }
                            if (it is TimeoutException) {
                                JLog.loge(Requestor, "request error, can't run here")
                                it.printStackTrace()
                                // A timeout becomes a TIMEOUT error that names fixedTime; any
                                // other error is passed on unchanged.
                                sub.onError(Exception("TIMEOUT:business time out! 2, ${Requestor.fixedTime}"))
                            } else {
                                sub.onError(it)
                            }
                        }
                )
    }

}

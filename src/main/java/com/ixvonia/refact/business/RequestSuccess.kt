package com.ixvonia.refact.business

import com.ixvonia.refact.utils.JLog
import java.util.concurrent.TimeUnit
import java.util.concurrent.TimeoutException
import rx.SingleSubscriber
import rx.functions.Action1

/**
 * The channel of a request is ready: the request's handler runs with the dispatch result, and its
 * answer (or failure) goes to the subscriber - unless the request was aborted meanwhile.
 */
internal class RequestSuccess<T>(private val outer: RequestOnSubscribe<T>, private val sub: SingleSubscriber<in Any>) : Action1<Any?> {
    @Suppress("UNCHECKED_CAST")
    override fun call(dispatchResult: Any?) {
        if (outer.hasAbort.element) {
            JLog.logd(Requestor.TAG, "dispatchChannel success but request has aborted")
            return
        }
        outer.subHandler.element = outer.handler.invoke(dispatchResult as T?)
            .timeout(outer.timeout, TimeUnit.SECONDS)
            .subscribe({
                if (!outer.hasAbort.element) sub.onSuccess(it)
            }, {
                if (outer.hasAbort.element) return@subscribe
                if (it is TimeoutException) sub.onError(Exception("TIMEOUT:business time out! 0, ${outer.timeout}")) else sub.onError(it)
            })
    }
}

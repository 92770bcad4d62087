package com.ixvonia.refact.business

import com.ixvonia.refact.utils.JLog
import java.util.concurrent.TimeoutException
import rx.functions.Action1

/** The answer of a short-time request reaches its subscriber. */
internal class RequestForShortTimeOnNext<T>(private val sender: RequestForShortTimeSender<T>) : Action1<T> {
    override fun call(t: T) {
        sender.sub.onSuccess(t)
    }
}

/** A failed short-time request: a timeout of the answer becomes a "TIMEOUT:" error, others pass unchanged. */
internal class RequestForShortTimeOnError<T>(private val sender: RequestForShortTimeSender<T>) : Action1<Throwable> {
    override fun call(e: Throwable) {
        JLog.logd(Requestor.TAG, "requestForShortTime failed, message id:${sender.outer.message.id.toInt()} $e")
        if (e is TimeoutException) {
            sender.sub.onError(Exception("TIMEOUT:business time out! 5, ${sender.outer.revTimeout}"))
        } else {
            sender.sub.onError(e)
        }
    }
}

package com.ixvonia.refact.business.downloadconfig.utils

import com.ixvonia.refact.utils.JLog
import java.util.concurrent.TimeUnit
import rx.Observable
import rx.functions.Func1

/** For retryWhen: retries a failed stream up to [maxRetries] times, [delayMillis] apart, then lets the error through. */
class RetryWithDelay(private val maxRetries: Int, private val delayMillis: Long) :
    Func1<Observable<out Throwable>, Observable<*>> {
    private var retryCount = 0

    override fun call(errors: Observable<out Throwable>): Observable<*> =
        errors.flatMap { error ->
            if (++retryCount <= maxRetries) {
                JLog.logd("RetryWithDelay", "retry $retryCount/$maxRetries in $delayMillis ms after $error")
                Observable.timer(delayMillis, TimeUnit.MILLISECONDS)
            } else {
                Observable.error<Any>(error)
            }
        }
}

/*
 * Maps an error from waiting on channel dispatch to a failed Single. A TimeoutException becomes a
 * TIMEOUT: exception carrying Requestor.fixedTime, and anything else passes through unchanged.
 */
package com.ixvonia.refact.business

import com.ixvonia.refact.business.Requestor.fixedTime
import java.util.concurrent.TimeoutException
import rx.Single
import rx.functions.Func1

internal object DispatchTimeoutFallback : Func1<Throwable, Single<out Any>> {
    override fun call(throwable: Throwable): Single<Any> {
        val failure = when (throwable) {
            is TimeoutException -> Exception("TIMEOUT:wait dispatch channel timeout " + fixedTime)
            else -> throwable
        }
        return Single.error(failure)
    }
}

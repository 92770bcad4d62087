/*
 * Works as an RxJava 1 retryWhen handler. Each error waits retryDelay in timeUnit and then
 * resubscribes, until condition returns false or the retries run out, and then the error is passed
 * on.
 */
package com.ixvonia.refact.utils

import java.util.concurrent.TimeUnit

import rx.Observable
import rx.functions.Func1

class RetryWithFunction(
    private val maxRetryCount: Int,
    private val retryDelay: Long,
    private var timeUnit: TimeUnit = TimeUnit.SECONDS,
    private val condition: ( () -> Boolean)? = null
): Func1<Observable<out Throwable>, Observable<*>> {
    /**
     * The count belongs to the instance, so every subscription that reuses one instance shares it.
     */
    private var retryCount = 0
    override fun call(observable: Observable<out Throwable>): Observable<*> {
        return observable.flatMap(object: Func1<Throwable,Observable<*>>{
            override fun call(e: Throwable?): Observable<*>? {
                // A null condition counts as true, and a false condition skips the increment. With
                // maxRetryCount 2, the counts 0 and 1 allow retries, and the third error fails at
                // 2.
                if (condition?.invoke() ?: true && (retryCount ++) < maxRetryCount) {
                    this@RetryWithFunction.logd("retryCount:$retryCount")
                    return Observable.timer(retryDelay, timeUnit)
                }
                return Observable.error<Throwable>(e)
            }
        })
    }

}

/*
 * Runtime wrapper carrying retry limits; with no retryKey given, it takes the cause's message,
 * first unwrapping an UndeclaredThrowableException, so a wrapped IOException("timeout") yields key
 * "timeout".
 */
package com.ixvonia.net.exception

import java.lang.reflect.UndeclaredThrowableException

class RetryException(
    cause: Throwable,
    val maxRetryTimes: Int,
    val delaySec: Long,
    retryKey: String?
) : RuntimeException(cause) {

    var retryKey: String? = retryKey

    init {
        if (retryKey == null) {
            this.retryKey =
                if (cause is UndeclaredThrowableException) cause.undeclaredThrowable.message
                else cause.message
        }
    }
}

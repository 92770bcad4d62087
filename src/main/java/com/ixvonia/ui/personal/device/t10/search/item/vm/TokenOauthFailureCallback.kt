/*
 * On OAuth failure, resumes the waiting token continuation with an empty string, the same result
 * as a missing token.
 */
package com.ixvonia.ui.personal.device.t10.search.item.vm

import com.ixvonia.sdk.exception.ResponseThrowable
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

internal class TokenOauthFailureCallback(
    private val continuation: Continuation<String>
) : (ResponseThrowable?) -> Unit {
    override fun invoke(throwable: ResponseThrowable?) {
        continuation.resume("")
    }
}

/*
 * Failure callback; callers may omit data, which defaults to null.
 */
package com.ixvonia.sdk.core.callback

interface ErrorCallback {
    fun onError(code: String, msg: String?, data: Any? = null)
}

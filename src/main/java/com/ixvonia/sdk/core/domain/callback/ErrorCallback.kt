/*
 * Failure callback for domain operations; data defaults to null when omitted.
 */
package com.ixvonia.sdk.core.domain.callback

interface ErrorCallback {
    fun onError(code: String, msg: String?, data: Any? = null)
}

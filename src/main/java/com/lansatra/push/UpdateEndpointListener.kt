package com.lansatra.push

/**
 * Told after each Pinpoint request ConnectPushManager's request handler sees: success after a
 * response, fail after an error.
 */
interface UpdateEndpointListener {
    fun onUpdateEndpointSuccess()

    fun onUpdateEndpointFail()
}

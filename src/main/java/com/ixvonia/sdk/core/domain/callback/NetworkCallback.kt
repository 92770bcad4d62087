/*
 * Callback with two hooks, one for network available and one for network unavailable.
 */
package com.ixvonia.sdk.core.domain.callback

interface NetworkCallback {
    fun onAvailable()
    fun onUnavailable()
}

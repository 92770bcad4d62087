/*
 * Exposes network connectivity as a single check delegated to NetworkUtils.
 */
package com.ixvonia.ui.common.util

object NetworkUtil {
    fun isAvailableNetwork(): Boolean = NetworkUtils.isConnected()
}

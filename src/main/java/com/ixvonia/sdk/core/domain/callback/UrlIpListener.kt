/*
 * Called with the new UrlIp when it changes; the value may be null.
 */
package com.ixvonia.sdk.core.domain.callback

import com.ixvonia.sdk.core.domain.entity.UrlIp

interface UrlIpListener {
    fun onUrlIpChange(urlIp: UrlIp?)
}

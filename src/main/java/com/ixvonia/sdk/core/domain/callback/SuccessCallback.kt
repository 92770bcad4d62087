/*
 * Receives the URL config list on success; the list may be null.
 */
package com.ixvonia.sdk.core.domain.callback

import com.ixvonia.sdk.core.domain.entity.UrlCfg

interface SuccessCallback {
    fun onSuccess(urlCfgList: List<UrlCfg>?)
}

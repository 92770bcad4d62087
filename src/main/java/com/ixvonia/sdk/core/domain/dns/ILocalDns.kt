/*
 * An OkHttp Dns whose URL configurations can be replaced at runtime.
 */
package com.ixvonia.sdk.core.domain.dns

import com.ixvonia.sdk.core.domain.entity.UrlCfg
import okhttp3.Dns

interface ILocalDns : Dns {
    fun updateUrlCfgList(urlCfgList: List<UrlCfg>?)
}

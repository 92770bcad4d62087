/*
 * Groups UrlIp entries under a key; LocalDns searches every group's entries and ignores the key.
 */
package com.ixvonia.sdk.core.domain.entity

data class UrlCfg(
    val key: String,
    var urlIpList: MutableList<UrlIp>? = null,
)

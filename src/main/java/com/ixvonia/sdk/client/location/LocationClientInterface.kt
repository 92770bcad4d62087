/*
 * Contract for reverse geocoding: a language-tag conversion plus Google and Baidu lookups, each
 * returning its NetClient.
 */
package com.ixvonia.sdk.client.location

import com.ixvonia.net.NetClient

/**
 * Both callbacks default to null, so callers may omit either one.
 */
interface LocationClientInterface {
    /**
     * 语言转换
     */
    fun languageRevert():String
    /**
     * 反解释地址
     */
    fun getGeocodeAddress(
        latitude: Double,
        longitude: Double,
        mapsKey: String,
        success: ((Any) -> Unit)? = null,
        error: ((Any) -> Unit)? = null
    ): NetClient
    /**
     * 百度反解释地址
     */
    fun getBaiduGeocodeAddress(
        latitude: Double,
        longitude: Double,
        mapsKey: String,
        success: ((Any) -> Unit)? = null,
        error: ((Any) -> Unit)? = null
    ):NetClient
}

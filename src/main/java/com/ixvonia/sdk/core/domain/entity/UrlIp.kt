/*
 * A base URL with fallback IPs; LocalDns treats null or empty ips as absent.
 */
package com.ixvonia.sdk.core.domain.entity

data class UrlIp(
    val baseUrl: String,
    val ips: List<String>? = null,
)

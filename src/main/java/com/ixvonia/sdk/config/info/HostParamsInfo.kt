/*
 * Holds a host name and its IP address list; both may be null.
 */
package com.ixvonia.sdk.config.info

data class HostParamsInfo(
    val host: String?,
    val ips: List<String>?,
)

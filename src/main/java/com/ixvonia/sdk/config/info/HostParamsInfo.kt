package com.ixvonia.sdk.config.info

/**
 * Both fields are nullable and mutable, so read them with null checks.
 */
data class HostParamsInfo(
    var host: String?,
    var ips: List<String>?,
)

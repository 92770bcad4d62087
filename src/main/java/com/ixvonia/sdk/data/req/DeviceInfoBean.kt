package com.ixvonia.sdk.data.req

/**
 * One client device of a MiFi (its connected or blacklisted devices), parsed by fastjson from the
 * device's reply.
 */
data class DeviceInfoBean(
    var mac: String? = null
)

package com.ixvonia.sdk.data.req

/**
 * One client device of a MiFi (its connected or blacklisted devices), parsed by fastjson from the
 * device's reply (a Kotlin class with one no-argument constructor, the form fastjson fills without
 * kotlin-reflect).
 */
class DeviceInfoBean {
    var mac: String? = null
}

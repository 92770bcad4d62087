package com.ixvonia.sdk.data.req

/**
 * One VPN zone of the device's zoneList: its title, zone code and flag image, parsed by fastjson
 * (a Kotlin class with one no-argument constructor, the form fastjson fills without kotlin-reflect).
 */
class VPNCountryInfoBean {
    var title: String? = null
    var zone: String? = null
    var imgUrl: String? = null
}

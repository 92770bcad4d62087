package com.ixvonia.sdk.data.req

/**
 * One VPN zone of the device's zoneList: its title, zone code and flag image, parsed by fastjson.
 */
data class VPNCountryInfoBean(
    var title: String? = null,
    var zone: String? = null,
    var imgUrl: String? = null
)

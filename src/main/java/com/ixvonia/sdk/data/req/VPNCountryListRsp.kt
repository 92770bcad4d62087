/*
 * Exposes the zoneList entry of a country-list reply as a mutable list of VPNCountryInfoBean, read
 * again on each access.
 */
package com.ixvonia.sdk.data.req

import com.alibaba.fastjson.JSONObject

class VPNCountryListRsp(json: JSONObject) : G2Rsp(json) {

    val countryInfo: MutableList<VPNCountryInfoBean>?
        get() = getVPNPCountryInfoProperty("zoneList")
}

/*
 * Wi-Fi info reply exposing ssid and password, each read from the data on access and turned into
 * an empty string when the lookup yields null.
 */
package com.ixvonia.sdk.data.req

import com.alibaba.fastjson.JSONObject

class G2DeviceWifiInfoRsp : G2Rsp {
    var ssid: String = ""
        get() = getDataStringProperty("ssid")?.toString() ?: ""
    var password: String = ""
        get() = getDataStringProperty("password")?.toString() ?: ""

    constructor(json: JSONObject) : super(json) {}

    /**
     * Example: ssid "Home" and password "abc" render as G2DeviceWifiInfoRsp{ssid='Home',
     * password='abc'}.
     */
    override fun toString(): String {
        return "G2DeviceWifiInfoRsp{" +
                "ssid='" + ssid + '\''.toString() +
                ", password='" + password + '\''.toString() +
                '}'.toString()
    }
}

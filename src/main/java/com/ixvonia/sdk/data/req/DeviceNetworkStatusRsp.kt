/*
 * Exposes a snapshot of the device's network: whether it is active, which link is in use, its
 * quality, the status of each link, the registered cell's details, Wi-Fi details and this month's
 * usage. Every property is a custom getter with no backing field, so each read goes back to the
 * wrapped response data. Integer fields come through getDataIntProperty and text fields through
 * getDataStringProperty.
 */
package com.ixvonia.sdk.data.req

import com.alibaba.fastjson.JSONObject

class DeviceNetworkStatusRsp(json: JSONObject) : G2Rsp(json) {
    /** netActive 网络是否激活 0 未激活 1已激活 剩余流量大于0的情况下才算有效*/

    val netActive: Int
        get() = getDataIntProperty("netActive")
    /** inUseNetwork:0:wifi  1:vsim  2:physim*/

    val inUseNetwork: Int
        get() = getDataIntProperty("inUseNetwork")
    /**
     * netQos=0 未知
     * netQos=1  断网
     * netQos=2  网络不稳定
     * netQos=3  网络良好
     * */
    val netQos: Int
        get() = getDataIntProperty("netQos")

     /**
      * Status of the vsim link, which inUseNetwork reports as 1.
      */
     val vsimStatus:Int
     get() = getDataIntProperty("vsimStatus")

    /**
     * Status of the physim link, which inUseNetwork reports as 2.
     */
    val physimStatus:Int
     get() = getDataIntProperty("physimStatus")

    /**
     * Status of the Wi-Fi link, which inUseNetwork reports as 0.
     */
    val wifiStatus:Int
     get() = getDataIntProperty("wifiStatus")

    val simConnected:String?
     get() = getDataStringProperty("simConnected")

    val simRegPlmn:String?
     get() = getDataStringProperty("simRegPlmn")

    /**
     * Radio Access Technology
     * 2=2G 3=3G,4=LTE
     */
    val simRegRat:String?
     get() = getDataStringProperty("simRegRat")

    /**
     * The raw signal value and simRegSignalLevel come as separate fields; neither is computed from
     * the other here.
     */
    val simRegSignal:Int
     get() = getDataIntProperty("simRegSignal")

    val simRegSignalLevel:Int
      get() = getDataIntProperty("simRegSignalLevel")

    val wifiSsid:String?
     get() = getDataStringProperty("wifiSsid")

    /**
     * wiFi信号强度去除掉负号后的绝对值，值越小，wiFi信号越强
     * */
    val wifiSignal:String?
     get() = getDataStringProperty("wifiSignal")

    /**
     * Like wifiSignal, this is text, so compare it as a number, since "100" sorts before "45" as a
     * string.
     */
    val wifiSignalLevel:String?
      get() = getDataStringProperty("wifiSignalLevel")

    /**
     * The key is spelled wiFiRelayStatus, unlike the wifi-prefixed keys, and has to match exactly.
     */
    val wiFiRelayStatus:Int
      get() = getDataIntProperty("wiFiRelayStatus")

    //wi-fi连接设备数量
    val connectedDevicesCount:Int
      get() = getDataIntProperty("connectedDevicesCount")

     //本月已使用流量的单位
    val rsimDataUsageMonthUnit:String?
          get() = getDataStringProperty("rsimDataUsageMonthUnit")

    //本月已使用流量
    val rsimDataUsageMonth:String?
        get() = getDataStringProperty("rsimDataUsageMonth")

}

/*
 * Holds one snapshot of device, relay, mobile-network, SIM and usage status as mutable properties,
 * with no logic of its own. Every value has a default, so an instance can be built empty and
 * filled in field by field.
 */
package com.ixvonia.sdk.client.wif.entity

/**
 * All parameters default, so Kotlin also emits a no-argument JVM constructor. The defaults differ:
 * three Int fields start at -1, error codes and the device count at 0, usage text at "--" and its
 * unit at "", and every other field at null.
 */
data class GetHomeInfoRsp(
    //设备ID
    var deviceImei: String? = null,

    /**
     * CPE盒子和热点连接状态(连接/断开/已连接/状态未知/无SR_GW)
     */
    var wiFiRelayStatus: String? = null,

    /**
     * CPE盒子信号强度
     */
    var wiFiRelaySignalDbm: String? = null,

    /**
     * CPE盒子信号格数
     */
    var wiFiRelaySignalLevel: String? = null,

    //CPE是否插网线
    var wiFiRelayConnected: String? = null,

    var wiFiRelayConnectedName: String? = null,

    //Wi-Fi中继网络可用性
    var wiFiRelayHasNetwork: Int = -1,

    // 默认手机4G
    var mobileDataChannel: Int = -1,

    /**
     * 手机4G CPE网络状态(LTE/5G/状态未知/无SR_GW)
     */
    var mobileNetworkConneced: String? = null,

    /**
     * 手机4G CPE网络制式(LTE/5G/状态未知/无SR_GW)
     */
    var mobileNetworkRadioMode: String? = null,


    //接口返回的信号强度
    var mobileNetworkSignalDbm: String? = null,

    //接口返回的信号格数
    var mobileNetworkSignalLevel: String? = null,


    /**
     * 0 不为漫游状态, 1为漫游状态 (该字段可能为空)
     */
    var inUseNetwork: Int? = null,

    //手机4G CPE网络可用性
    var mobileHasNetwork: Int = -1,

    //客户：蜂窝网连接状态(默认0)
    var cloudSimNetworkErrorCode: Int = 0,

    /**
     * 用于展示的云卡网络错误码
     */
    var cloudSimNetworkErrorCodeShow: Int? = null,

    //本机sim卡错误码
    var rsimNetworkErrorCode: Int = 0,

    //客户：默认用量
    var rsimDataUsageMonth: String? = "--",

    var rsimDataUsageMonthUnit: String? = "",

    //客户：已连接设备数
    var connectedDevicesCount: Int = 0,

    //客户：热点使用设备信号强度
    var wifiApSignalLevel: Int? = null

)

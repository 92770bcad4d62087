/*
 * Holds the version number and the numeric command codes of a socket protocol as constants in one
 * object. Each command is a request and response pair in which the response code is the request
 * code plus one. For example, 0x44 is a request and 0x45 is its reply.
 */
package com.ixvonia.sdk.common.socket.bean

/**
 * Only SOCKET_PROTOCOL_VERSION is a const. The command codes are plain read-only Int properties,
 * so Java code reads them through getters on the object instance.
 */
object SocketProtocolCode {
    /*socket version*/
    const val SOCKET_PROTOCOL_VERSION = 1

    /**
     * Description: 数据重置
     */
    val CMD_DATA_RESET_SET_REQ = 0x33
    /**
     * Data reset is the only pair with an odd request code: 0x33 is answered by 0x34. Every other
     * request code here is even.
     */
    val CMD_DATA_RESET_SET_RSP = 0x34

    /**
     * Description: 查询已连接设备列表
     */
    val CMD_QUERY_CONNECTED_DEVICES_REQ = 0x44
    val CMD_QUERY_CONNECTED_DEVICES_RSP = 0x45

    /**
     * Description: 查询黑名单列表
     */
    val CMD_QUERY_BLACKLIST_DEVICES_REQ = 0x46
    val CMD_QUERY_BLACKLIST_DEVICES_RSP = 0x47

    /**
     * Description: 添加黑名单
     */
    val CMD_QUERY_ADD_BLACKLIST_REQ = 0x4A
    val CMD_QUERY_ADD_BLACKLIST_RSP = 0x4B

    /**
     * Description: 删除黑名单
     */
    val CMD_QUERY_REMOVE_BLACKLIST_REQ = 0x4C
    val CMD_QUERY_REMOVE_BLACKLIST_RSP = 0x4D

    /**
     * Description: 查询支持的特性列表
     */
    val CMD_QUERY_SUPPORT_FEATURE_LIST_REQ = 0x54
    val CMD_QUERY_SUPPORT_FEATURE_LIST_RSP = 0x55

    /**
     * Description: 查询设备信息
     */
    val CMD_QUERY_DEVICE_INFO_REQ = 0x60
    val CMD_QUERY_DEVICE_INFO_RSP = 0x61

    /**
     * Description: 查询设备语言
     */
    val CMD_QUERY_DEVICE_LANGUAGE_REQ = 0x62
    val CMD_QUERY_DEVICE_LANGUAGE_RSP = 0x63

    /**
     * Description: 设置设备语言
     */
    val CMD_SET_DEVICE_LANGUAGE_REQ = 0x64
    val CMD_SET_DEVICE_LANGUAGE_RSP = 0x65

    /**
     * Description: 查询SIM卡信息
     */
    val CMD_QUERY_SIM_INFO_REQ = 0x66
    val CMD_QUERY_SIM_INFO_RSP = 0x67

    /**
     * Description: 查询设备网络信息
     */
    val CMD_QUERY_DEVICE_NETWORK_STATUS_REQ = 0x72
    val CMD_QUERY_DEVICE_NETWORK_STATUS_RSP = 0x73

    /**
     * Description: 设置 SIM 卡网络信道
     */
    val CMD_SET_SIM_CHANNEL_REQ = 0x74
    val CMD_SET_SIM_CHANNEL_RSP = 0x75

    /**
     * Description: 查询设备Wi-Fi状态信息
     */
    val CMD_QUERY_WIFI_AP_INFO_REQ = 0x76
    val CMD_QUERY_WIFI_AP_INFO_RSP = 0x77

    /**
     * Description: 设置设备Wi-Fi状态信息
     */
    val CMD_SET_WIFI_AP_INFO_REQ = 0x78
    val CMD_SET_WIFI_AP_INFO_RSP = 0x79

    /**
     * Description: 查询设备扫描到的Wi-Fi热点列表
     */
    val CMD_QUERY_SCAN_WIFI_LIST_REQ = 0x7a
    /**
     * These hex literals are lowercase and others are uppercase, which makes no difference to the
     * value.
     */
    val CMD_QUERY_SCAN_WIFI_LIST_RSP = 0x7b

    /**
     * Description: 查询设备已添加的Wi-Fi热点列表设备
     */
    val CMD_QUERY_ADDED_WIFI_LIST_REQ = 0x7c
    val CMD_QUERY_ADDED_WIFI_LIST_RSP = 0x7d

    /**
     * Description: 开关WiFi子网开关
     */
    val CMD_SET_RELAY_WIFI_SWITCH_STATUS_REQ = 0x80
    val CMD_SET_RELAY_WIFI_SWITCH_STATUS_RSP = 0x81

    /**
     * Description: 操作WiFi接口（增、删、改）
     */
    val CMD_OPERATE_RELAY_WIFI_REQ = 0x84
    val CMD_OPERATE_RELAY_WIFI_RSP = 0x85

    /**
     * Description: 查询子网网络信息
     */
    val CMD_CHILD_NET_QUERY_REQ = 0x86
    val CMD_CHILD_NET_QUERY_RSP = 0x87

    /** 查询子网列表 */
    val CMD_CHILD_NET_LIST_QUERY_REQ = 0x8C
    /**
     * The child network list pair, 0x8C and 0x8D, leaves 0x88 to 0x8B unused by any constant in
     * this object.
     */
    val CMD_CHILD_NET_LIST_QUERY_RSP = 0x8D

    /**
     * Description: 查询数据保护开关
     */
    val CMD_DATA_PROTECT_SWITCH_GET_REQ = 0x9C
    val CMD_DATA_PROTECT_SWITCH_GET_RSP = 0x9D

    /**
     * Description: 设置数据保护开关
     */
    val CMD_DATA_PROTECT_SWITCH_SET_REQ = 0x9E
    val CMD_DATA_PROTECT_SWITCH_SET_RSP = 0x9F

    /** 手机查询组网 5G 开关 */
    val CMD_QUERY_5G_SWITCH_REQ = 0x98
    /**
     * The 5G switch codes, 0x98 to 0x9B, come after 0x9C to 0x9F in the source, so the constants
     * are not sorted by value. Check a new code against the whole object for clashes.
     */
    val CMD_QUERY_5G_SWITCH_RSP = 0x99

    /** 手机设置组网 5G 开关 */
    val CMD_SET_5G_SWITCH_REQ = 0x9A
    val CMD_SET_5G_SWITCH_RSP = 0x9B
}

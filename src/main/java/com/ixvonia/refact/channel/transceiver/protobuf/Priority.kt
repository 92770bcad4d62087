package com.ixvonia.refact.channel.transceiver.protobuf

/**
 * Entries keep declaration order, so inserting one shifts the ordinal of every later entry.
 */
enum class Priority{
    ALWAYS_USER_CHANNEL,//使用channel0发送
    ALWAYS_SEED_CHANNEL,//始终算法算出通道发送
    TRY_USER_CHANNEL,//优先channel0发送，先发送连接request建立session通道ack后再使用channel0发送
    USER__WIFI_CHANNEL,  // 用户选择数据/wifi通道
    ALWAYS_USER_CHANNEL_WIFI_PHY_SIM,//必须使用内含卡发送
    ALWAYS_REAL_CARD_CHANNEL,//必须使用真实卡！
    ANY_NETWORK_CHANNEL,//该消息可使用任意网络发送,wifi or 真实卡 or uucard
}

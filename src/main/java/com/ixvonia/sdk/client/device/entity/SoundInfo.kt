package com.ixvonia.sdk.client.device.entity

/**
 * Only name is mutable; url, playTime and playFlag may be null, all other fields never.
 */
data class SoundInfo(
    val id: Long,
    val url: String?,
    val soundSecond: Float,
    var name: String?,
    val merchantId: Long,
    val merchantName: String,
    val mac: String,
    val createTimestamp: Long,
    val createBy: String,
    val updateTimestamp: Long,
    val deleted: Int,
    val playTime: String?,
    val playFlag: Int?, //0 循环  1 每天  2 周一  3 周二  4 周三  5 周四  6 周五  7 周六  8 周日
)

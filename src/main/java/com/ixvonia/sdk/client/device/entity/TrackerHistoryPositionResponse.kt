package com.ixvonia.sdk.client.device.entity

/**
 * Coordinates are nullable strings, but locationInChina and reportTime are non-null primitives.
 */
data class TrackerHistoryPositionResponse(
// 地址
    val address: String?,
    // 纬度
    val latitude: String?,
    // 经度
    val longitude: String?,
    // bd09纬度 百度地图
    val bd09Latitude: String?,
    // bd09经度 百度地图
    val bd09Longitude: String?,
    // 国际标准wsg84纬度
    val wsg84Latitude: String?,
    // 国际标准wsg84经度
    val wsg84Longitude: String?,
    // 中国国标gcj02纬度
    val gcj02Latitude: String?,
    // 中国国标gcj02经度
    val gcj02Longitude: String?,
    // 是否在中国
    val locationInChina: Int,
    // 时间戳
    val reportTime: Long
)

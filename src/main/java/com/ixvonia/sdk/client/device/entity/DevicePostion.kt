/*
 * Holds one device position: an address and coordinates, with the point repeated in the BD09,
 * WGS84 and GCJ02 systems as nullable strings.
 */
package com.ixvonia.sdk.client.device.entity

/**
 * All properties are mutable and have defaults, so an empty instance can be filled in later; time
 * defaults to 0, not null.
 */
data class DevicePostion(
    var address: String? = null,
    var latitude: String? = null,
    var longitude: String? = null,
    var bd09Latitude: String? = null,//百度地图latitude
    var bd09Longitude: String? = null,//百度地图longitude
    var wsg84Latitude: String? = null,//WGS84 latitude
    var wsg84Longitude: String? = null,//WGS84 longitude
    var gcj02Latitude: String? = null,//GCJ02 latitude
    var gcj02Longitude: String? = null,//GCJ02 longitude
    var locationInChina: Int? = null,//是否是国内的gps位置
    var time: Long = 0,
    var locationType: String? = null,
    var locationStreamNo: String? = null,
    var locationCount: String? = null,
    var type: String? = null,
    var subType: String? = null,
)

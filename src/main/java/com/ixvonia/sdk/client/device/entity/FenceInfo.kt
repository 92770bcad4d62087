/*
 * Geofence record: a name, an address and a radius string around one point, held as plain, bd09,
 * wsg84 and gcj02 latitude/longitude strings.
 */
package com.ixvonia.sdk.client.device.entity

import java.io.Serializable

/**
 * Implements Serializable; createTime and fenceId default to 0 when unset.
 */
data class FenceInfo(
    var fenceName: String?=null,
    val address: String?=null,
    val latitude: String?=null,
    val longitude: String?=null,
    val bd09Latitude: String?=null,
    val bd09Longitude: String?=null,
    val wsg84Latitude: String?=null,
    val wsg84Longitude: String?=null,
    val gcj02Latitude: String?=null,
    val gcj02Longitude: String?=null,
    val createTime:Long=0,
    val fenceId:Long=0,
    val radius:String?=null,
    val locationInChina: Int = 0 //0/1 非中国 中国

):Serializable

/*
 * Carries one fence record for a device as plain immutable values, with no parsing or checks.
 */
package com.ixvonia.sdk.client.device.entity

/**
 * Every field is nullable; radius and coordinates stay strings.
 */
data class DeviceFenceInfo(
    val address: String?,
    val bd09Latitude: String?,
    val bd09Longitude: String?,
    val createTime: Long?,
    val deviceId: Long?,
    val fenceId: Long?,
    val fenceName: String?,
    val gcj02Latitude: String?,
    val gcj02Longitude: String?,
    val latitude: String?,
    val locationInChina: Int?,
    val longitude: String?,
    val radius: String?,
    val safe: Int?,
    val wsg84Latitude: String?,
    val wsg84Longitude: String?
)

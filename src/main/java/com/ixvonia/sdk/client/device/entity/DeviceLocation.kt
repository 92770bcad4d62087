/*
 * Holds one device location reading, its coordinates kept as strings in several named systems.
 */
package com.ixvonia.sdk.client.device.entity

/**
 * Only type is mutable after construction.
 */
data class DeviceLocation(
    val time: Long?,
    val bd09Latitude: String?,
    val bd09Longitude: String?,
    val gcj02Latitude: String?,
    val gcj02Longitude: String?,
    val wsg84Latitude: String?,
    val wsg84Longitude: String?,
    val latitude: String?,
    val longitude: String?,
    val address: String?,
    var type: String?
)

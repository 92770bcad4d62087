/*
 * Bundles one device's IMEI and online flag with optional pet, position, property and fence
 * responses, any of which may be null.
 */
package com.ixvonia.sdk.client.device.entity

data class TrackDeviceAggregationInfo(
 val imei: String,
 val onlineStatus: Boolean,
 val petResponse: PetResponse?,
 val positionResponse: PositionResponse?,
 val propertyResponse: PropertyResponse?,
 val fenceResponse: FenceResponse?,
)

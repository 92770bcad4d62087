/*
 * Bundles one device's IMEI and online flag with its pet and position responses, either of which
 * may be null.
 */
package com.ixvonia.ui.pet_track.bean.response

data class TrackDeviceInfo(
        val imei: String,
        val onlineStatus: Boolean,
        val petResponse: QueryPetResponse?,
        val positionResponse: QueryDevicePositionResponse?
)

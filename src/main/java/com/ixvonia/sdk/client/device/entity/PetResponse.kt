/*
 * Wraps nullable tracker device info with a nullable result code and tip.
 */
package com.ixvonia.sdk.client.device.entity

data class PetResponse(
        val info: TrackerDeviceInfo?,
        val code: Int?,
        val tip: String?
)

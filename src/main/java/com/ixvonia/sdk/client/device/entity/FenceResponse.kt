/*
 * Wraps a DeviceFenceInfo list with a code and tip, all nullable.
 */
package com.ixvonia.sdk.client.device.entity

data class FenceResponse(
    val list: List<DeviceFenceInfo>?,
    val code: Int?,
    val tip: String?
)

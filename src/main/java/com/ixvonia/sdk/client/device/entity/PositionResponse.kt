/*
 * Wraps nullable device position info with a nullable result code and tip.
 */
package com.ixvonia.sdk.client.device.entity

data class PositionResponse(
        val info: DevicePostion?,
        val code: Int?,
        val tip: String?
)

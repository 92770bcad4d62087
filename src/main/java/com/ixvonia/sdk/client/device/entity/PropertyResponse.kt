/*
 * Wraps a nullable string-keyed property map with a nullable code and tip.
 */
package com.ixvonia.sdk.client.device.entity

data class PropertyResponse(
        val info: Map<String, Any>?,
        val code: Int?,
        val tip: String?
)

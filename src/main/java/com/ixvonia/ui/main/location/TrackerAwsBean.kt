/*
 * Data class pairing a nullable data map with device id, MAC and message type.
 */
package com.ixvonia.ui.main.location

data class TrackerAwsBean(
    val data: Map<String, Any>?,
    val deviceId: Long,
    val mac: String,
    val messageType: Int
)

/*
 * Holds a reply's stream number, result code and description, plus a nullable current Wi-Fi 6
 * switch string.
 */
package com.ixvonia.sdk.client.wif.entity

data class SetWiFi6ProtocolStatus(
    val streamNo: String?,
    val resultCode: String?,
    val resultDesc: String?,
    val data: WiFi6Switch?
) {
    data class WiFi6Switch(
        val currentWiFi6Switch: String?
    )
}

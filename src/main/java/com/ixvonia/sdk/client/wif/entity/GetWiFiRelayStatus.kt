/*
 * Holds the relay status reply: stream number, result fields and an optional integer status.
 */
package com.ixvonia.sdk.client.wif.entity

data class GetWiFiRelayStatus(
    val streamNo: String?,
    val resultCode: String?,
    val resultDesc: String?,

    val data: WiFiRelayStatus?
) {
    data class WiFiRelayStatus(
        val status: Int?
    )

}

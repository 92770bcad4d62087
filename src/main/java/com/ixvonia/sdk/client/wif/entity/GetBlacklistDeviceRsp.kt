/*
 * Holds a nullable list of blacklisted devices, each with band, MAC and time strings.
 */
package com.ixvonia.sdk.client.wif.entity

data class GetBlacklistDeviceRsp(val wiFiBlackLists: List<BlacklistDevice>?) {
    data class BlacklistDevice(
        val assocBand: String,
        val mac: String,
        val addToBlackTime: String
    )
}

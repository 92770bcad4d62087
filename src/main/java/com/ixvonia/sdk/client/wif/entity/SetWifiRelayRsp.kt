/*
 * Holds a reply with only nullable stream number, result code and description.
 */
package com.ixvonia.sdk.client.wif.entity

data class SetWifiRelayRsp(
    val streamNo: String?,
    val resultCode: String?,
    val resultDesc: String?
)

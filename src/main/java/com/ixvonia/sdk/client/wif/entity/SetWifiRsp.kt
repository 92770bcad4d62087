/*
 * Holds a reply with only nullable stream number, result code and description strings.
 */
package com.ixvonia.sdk.client.wif.entity

data class SetWifiRsp(
    val streamNo: String?,
    val resultCode: String?,
    val resultDesc: String?
)

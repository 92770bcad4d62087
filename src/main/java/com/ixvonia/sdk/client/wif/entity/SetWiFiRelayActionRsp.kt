/*
 * Holds a reply's stream number, result code and description, plus nullable data whose action and
 * result are non-null integers.
 */
package com.ixvonia.sdk.client.wif.entity

data class SetWiFiRelayActionRsp(
    val streamNo: String?,
    val resultCode: String?,
    val resultDesc: String?,
    val data: SetWiFiRelayAction?
) {
    data class SetWiFiRelayAction(
        val action:Int,
        val result:Int
    )
}

/*
 * Pairs nullable stream number, result code and description with optional data holding a
 * networking mode and URL list status.
 */
package com.ixvonia.sdk.client.wif.entity

data class GetAjaxKidControlModeRsp(
    val streamNo: String?,
    val resultCode: String?,
    val resultDesc: String?,
    val data: KidControlModeInfo?
) {
    data class KidControlModeInfo(
        val kidNetworkingMode: String,
        val urlControlListStatus: String
    )
}

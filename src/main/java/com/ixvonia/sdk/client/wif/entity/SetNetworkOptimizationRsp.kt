/*
 * Holds the network optimization reply: stream number, result fields and an optional remaining
 * time that defaults to null.
 */
package com.ixvonia.sdk.client.wif.entity

data class SetNetworkOptimizationRsp(
    val streamNo: String?,
    val resultCode: String?,
    val resultDesc: String?,

    val data: NetworkOptimizationStatus? = null
    ) {
    data class NetworkOptimizationStatus(
        val remainTime: Long?
    )
}

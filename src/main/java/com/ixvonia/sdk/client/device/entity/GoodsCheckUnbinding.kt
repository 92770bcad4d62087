/*
 * Wraps a nullable list of pay agreement records, each with a nullable id, goods code and goods
 * name.
 */
package com.ixvonia.sdk.client.device.entity

data class GoodsCheckUnbinding(
    val payAgreements: ArrayList<PayAgreeIdData>?,
) {
    companion object {
        data class PayAgreeIdData(
            val payAgreeId: String?,
            val goodsCode: String?,
            val goodsName: String?
        )
    }
}

/*
 * Pairs a goods id with a quantity; both may be null.
 */
package com.ixvonia.sdk.client.bss.entity.request

data class IntegralGoodsVo(
    val integralGoodId: String?,
    val quanity: Int?
)

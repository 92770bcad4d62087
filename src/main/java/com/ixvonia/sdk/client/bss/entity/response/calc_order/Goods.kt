/*
 * One goods line of a calculated order: quantity, validity times, prices and optional marketing
 * entry.
 */
package com.ixvonia.sdk.client.bss.entity.response.calc_order

data class Goods(
    val goodsId: String?,
    val quantity: Int?,
    val effectiveTime: Long?,
    val expireTime: Long?,
    val originalPrice:Double?,
    val discountPrice: Double?,
    val mktInfo: MktInfo?
)

/*
 * Describes one ordered goods item: quantity, effective and expiry times, optional mccList and
 * flowSize.
 */
package com.ixvonia.sdk.client.bss.entity.request

data class OrderItemVo(
    val goodsId: String,
    val quanity: Int,
    val effectiveTime: Long,
    val expireTime: Long,
    val mccList: List<String>?,
    val flowSize: Long?
)

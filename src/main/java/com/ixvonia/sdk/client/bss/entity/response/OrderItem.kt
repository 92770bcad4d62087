package com.ixvonia.sdk.client.bss.entity.response

/**
 * 订单Item
 */
data class OrderItem(
    var goodsId: String?,
    var goodsName: String?,
    var quantity: Int?,
)

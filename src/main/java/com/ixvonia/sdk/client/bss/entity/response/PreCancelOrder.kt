/*
 * Groups nullable order identifiers with a Double refundAmount and its refund details.
 */
package com.ixvonia.sdk.client.bss.entity.response

data class PreCancelOrder(
    val orderSN: String?,
    val orderId: String?,
    val refundAmount: Double?,
    val refundType: String?,
    val payMethod: String?
)

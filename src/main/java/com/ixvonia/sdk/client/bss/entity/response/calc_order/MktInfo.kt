/*
 * A marketing activity applied to an order or goods line.
 */
package com.ixvonia.sdk.client.bss.entity.response.calc_order

data class MktInfo(
    val actCode: String?,
    val ruleCode: String?,
    var actDiscountType: String?,
    val strategyCode: String?,
    val action: String?,
    val actName: String?,
    val actDescription: String?,
    val amount: Double?,
    val discount: Double?
)

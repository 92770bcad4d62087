/*
 * Holds an order price calculation: totals, currency, reject flag, goods lines and marketing
 * entries.
 */
package com.ixvonia.sdk.client.bss.entity.response.calc_order

data class CalcOrder(
    val originalPrice: Double?,
    val payPrice: Double?,
    val payCurrencyType: String?,
    val reject: Boolean?,
    val goodsList: List<Goods>,
    val orderMktList: List<MktInfo>,
    val upgradeParam: Map<String, Any>?,
    val orderItemVoList: List<CalcOrderItemVo>? = null,
    val continuousFlag: Boolean? = null,
    val nextPaymentDate: CalcPrice? = null,
    val currencyCode: String? = null
)

package com.ixvonia.sdk.client.bss.entity.response.calc_order

/**
 * One priced order item of a CalcOrder. Both fields are nullable; flowSizePrice is null when the
 * flow size could not be priced.
 */
data class CalcOrderItemVo(
    val areaPriceList: List<AreaPriceVo>?,
    val flowSizePrice: Double?
)

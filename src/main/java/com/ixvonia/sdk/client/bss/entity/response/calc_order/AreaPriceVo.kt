package com.ixvonia.sdk.client.bss.entity.response.calc_order

/**
 * The price of an order item for one area; historyPrice holds the original price.
 */
data class AreaPriceVo(
    val historyPrice: CalcPrice?
)

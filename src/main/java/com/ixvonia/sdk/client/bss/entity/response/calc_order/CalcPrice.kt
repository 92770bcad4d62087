package com.ixvonia.sdk.client.bss.entity.response.calc_order

/**
 * A priced total in minor units (cents), as CalcOrder's other prices.
 */
data class CalcPrice(
    val totalPrice: Double?
)

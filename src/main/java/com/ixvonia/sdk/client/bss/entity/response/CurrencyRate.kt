/*
 * Wraps one nullable currency rate, with equality and copy generated by the data class.
 */
package com.ixvonia.sdk.client.bss.entity.response

data class CurrencyRate(
    val currencyRate : Double?
)

/*
 * Mutable, non-null fields holding an order's amount, currency, description and identifiers.
 */
package com.ixvonia.sdk.client.bss.entity.response

data class CheckOrderPayValidateEntity(
        var amount: Double,
        var currencyType: String,
        var orderDesc: String,
        var orderId: String,
        var orderSN: String
)

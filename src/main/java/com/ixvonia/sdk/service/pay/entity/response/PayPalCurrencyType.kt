package com.ixvonia.sdk.service.pay.entity.response

/**
 * Paypal 支持的货币种类
 *
 * @property currencyType String?
 * @constructor
 */
data class PayPalCurrencyType(
    val currencyType: String?
)

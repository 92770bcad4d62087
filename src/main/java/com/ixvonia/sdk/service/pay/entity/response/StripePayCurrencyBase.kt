package com.ixvonia.sdk.service.pay.entity.response

/**
 * @description:stripe支付币种响应
 */
data class StripePayCurrencyBase(
    val `data`: StripePayCurrencyType,
    val resultCode: String,
    val resultDesc: String,
    val streamNo: String
)

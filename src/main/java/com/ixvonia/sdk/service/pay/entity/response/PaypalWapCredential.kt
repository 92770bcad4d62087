package com.ixvonia.sdk.service.pay.entity.response

/*
    客户端支付 凭证 Paypal WAP 参数不固定
* */
data class PaypalWapCredential (
    val invoice: String?,
    val notify_url: String?,
    val charset: String?,
    val add: String?,
    val business: String?,
    val upload: String?,
    val `return`: String?,
    val amount: Double?,
    val cmd: String?,
    val item_name: String?,
    val paypal_environment: String?,
    val currency_code: String?,
    val custom: String?
)

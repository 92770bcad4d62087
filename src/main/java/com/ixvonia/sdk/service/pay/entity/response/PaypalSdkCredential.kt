package com.ixvonia.sdk.service.pay.entity.response

/*
    客户端支付 凭证 Paypal SDK
* */
data class PaypalSdkCredential (
    val config_environment: String,
    val amount: Double,
    val item_name: String,
    val invoice_number: String,
    val currency_code: String,
    val config_client_id: String,
    val custom: String
)

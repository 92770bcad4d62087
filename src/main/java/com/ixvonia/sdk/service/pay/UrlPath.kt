/*
 * Endpoint paths and redirect targets for the pay service, grouped by provider.
 */
package com.ixvonia.sdk.service.pay

internal object UrlPath {
    const val GET_WECHAT_CREDENTIAL = "weixin/GetWeixinCredential"
    const val GET_PAYPAL_CREDENTIAL = "paypal/GetPaypalCredential"
    const val GET_PAYPAL_CURRENCY_TYPE = "paypal/GetPaypalCurrencyType"
    const val GET_ALIPAY_CREDENTIAL   = "alipay/GetAlipayCredential"
    const val PAYMENT_GATPAYONLINE = "webmps/payment/cashier/createorder"
    /**
     * Unlike the relative paths, the two CyberSource entries are absolute; the success one ends at
     * chargeOrderSN= so an order number can follow it.
     */
    const val PAYMENT_CBS_SUCCESS = "https://pay.vendor.example/cybersource?redirect=cyspaysuccess&chargeOrderSN="
    const val PAYMENT_CBS_CANCEL = "https://www.vendor-home.example"
    const val PAYMENT_STRIPE = "pay/stripe"
    const val PAYMENT_STRIPE_SUCCESS = "pay/paysettle?status=success"
    const val PAYMENT_STRIPE_CANCEL = "pay/paysettle?status=cancel"
    /**
     * PAYMENT_MIDTRANS_PAY and PAYMENT_GATEWAY hold the same path.
     */
    const val PAYMENT_MIDTRANS_PAY = "payment/gateway"
    const val PAYMENT_GATEWAY = "payment/gateway"
    const val PAYMENT_GATEWAY_ZT="webmps/payment/gateway"
    const val PAYMENT_GATEWAY_ZT_V2="webmps/payment/v2/"
}

package com.ixvonia.sdk.service.pay.entity.response

/**
 * Stripe 支付 Response
 *
 * @property data StripePayCredential
 * @property resultCode String
 * @property resultDesc String
 * @property streamNo String
 * @constructor
 */
data class StripePayBase (
    val data: StripePayCredential,
    val resultCode: String,
    val resultDesc: String,
    val streamNo: String

)

/*
 * Room entity for a payment type row, keyed by payType and holding a non-null icon URL, title and
 * subtitle.
 */
package com.ixvonia.ui.common.data.global.pay

import androidx.room.Entity

@Entity(primaryKeys = ["payType"])
data class PayTypeV2Bean(
    val payType: String,
    val iconUrl: String,
    val title: String,
    val subTitle: String
) {
    /**
     * payType values; as primary keys they are compared as exact strings, so case matters.
     */
    companion object {
        const val TYPE_ALIPAY = "ALIPAY"
        const val TYPE_WEIXIN = "WEIXIN"
        const val TYPE_ACCOUNT_AMOUNT = "ACCOUNT_AMOUNT"
        const val TYPE_PAYPAL = "PAYPAL"
        const val TYPE_BRAINTREE = "BRAINTREE"
        const val TYPE_CYBERSOURCE = "CYBERSOURCE"
        const val TYPE_UNIONPAY = "UNIONPAY"
    }
}

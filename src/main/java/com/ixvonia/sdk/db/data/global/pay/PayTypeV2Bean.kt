/*
 * Room entity for a payment option row in pay_type_v2_table, keyed by payType, with icon URL,
 * title and subtitle all required non-null.
 */
package com.ixvonia.sdk.db.data.global.pay

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "pay_type_v2_table")
data class PayTypeV2Bean(
    @PrimaryKey
    val payType: String,
    val iconUrl: String,
    val title: String, val subTitle: String,
) {
    /**
     * Known payType values; the column itself accepts any string.
     */
    companion object {
        const val TYPE_BRAINTREE = "BRAINTREE"
        const val TYPE_CYBERSOURCE = "CYBERSOURCE"
        const val TYPE_PAYPAL = "PAYPAL"
        const val TYPE_ALIPAY = "ALIPAY"
        const val TYPE_ACCOUNT_AMOUNT = "ACCOUNT_AMOUNT"
        const val TYPE_WEIXIN = "WEIXIN"
        const val TYPE_UNIONPAY = "UNIONPAY"
    }
}

/*
 * Defines the Room table of payment methods: each row is one method, keyed by its code, with an
 * icon URL, title and subtitle for display. The companion holds string codes for known methods,
 * and nothing here limits payType to those codes.
 */
package com.ixvonia.sdk.db.data.param_info.pay

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * The optional columns allow null, but they default to an empty string when the constructor leaves
 * them out.
 */
@Entity(tableName = "pay_type_info")
data class PayTypeBean (
        @PrimaryKey
        @ColumnInfo(name = "pay_type")
        val payType: String,
        @ColumnInfo(name = "icon_url")
        val iconUrl: String? = "",
        @ColumnInfo(name = "title")
        val title: String? = "",
        @ColumnInfo(name = "sub_title")
        val subTitle: String? = ""
){
    /**
     * These are plain string constants with no column behind them. They are compared with payType
     * values elsewhere, not stored by this class.
     */
    companion object {
        const val TYPE_WEIXIN = "WEIXIN"
        const val TYPE_ALIPAY = "ALIPAY"
        const val TYPE_INTEGRAL = "INTEGRAL"
        const val TYPE_PAYONLINE = "PAYONLINE"
        const val TYPE_ACCOUNT_AMOUNT = "ACCOUNT_AMOUNT"
        const val TYPE_ACCOUNT_AMOUNT_NEW = "TYPE_ACCOUNT_AMOUNT_NEW"
        const val TYPE_PAYPAL = "PAYPAL"
        const val TYPE_PAYPAL_WEB = "PAYPAL-WAP"
        const val TYPE_BRAINTREE = "BRAINTREE"
        const val TYPE_UNIONPAY = "UNIONPAY"
        const val TYPE_MIDTRANS = "MIDTRANS"
        const val TYPE_STRIPE = "STRIPE"
        const val TYPE_AGREEMENT_ALIPAY = "AGREEMENT_ALIPAY"
        const val TYPE_CYBERSOURCE = "CYBERSOURCE"
    }
}

/*
 * Describes one payment option as a Room row keyed by its payType code, with an optional icon URL,
 * title and subtitle that default to empty strings; the companion object holds the code strings
 * that payType takes.
 */
package com.ixvonia.ui.common.data.param_info.pay

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * payType is the primary key, so each code has at most one row.
 */
@Entity
data class PayTypeBean (
        @PrimaryKey val payType: String,
        val iconUrl: String? = "",
        val title: String? = "",
        val subTitle: String? = ""
)

{
    companion object {
        //支付宝授权
        const val TYPE_AGREEMENT_ALIPAY = "AGREEMENT_ALIPAY"
        //银联支付
        const val TYPE_UNIONPAY = "UNIONPAY"
        //积分支付
        const val TYPE_INTEGRAL = "INTEGRAL"
        const val TYPE_PAYONLINE = "PAYONLINE"
        // 余额支付(原来的余额支付)
        const val TYPE_ACCOUNT_AMOUNT = "ACCOUNT_AMOUNT"
        // 新余额支付(给余额的特殊值)
        const val TYPE_ACCOUNT_AMOUNT_NEW = "TYPE_ACCOUNT_AMOUNT_NEW"
        // 支付宝
        const val TYPE_ALIPAY = "ALIPAY"
        // stripe类型
        const val TYPE_STRIPE = "STRIPE"
        // wechat pay
        const val TYPE_WEIXIN = "WEIXIN"

        // cybersource
        const val TYPE_CYBERSOURCE = "CYBERSOURCE"
        //midtrans
        const val TYPE_MIDTRANS = "MIDTRANS"

        //braintree
        const val TYPE_BRAINTREE = "BRAINTREE"

        //paypal
        const val TYPE_PAYPAL = "PAYPAL"

        //paypal wap
        const val TYPE_PAYPAL_WEB = "PAYPAL-WAP"
    }

}

/*
 * Turns order and payment codes into localized labels read from the app's string resources. The
 * OrderData overload first checks orderType for the types that have their own label, and otherwise
 * passes payMethod to the string overload. A null or unknown payment code gives an empty string
 * instead of an exception.
 */
package com.ixvonia.ui.personal.utils

import com.ixvonia.sdk.client.bss.entity.response.OrderData
import com.ixvonia.sdk.utils.Utils
import com.ixvonia.ui.common.R

object OrderUtils {
    fun getPamentTypeString(pament: String?): String {
        // A null code skips this block and reaches the empty-string return at the end.
        pament?.apply {
            return when (pament) {
                "PAYPAL" -> {
                    Utils.getApp().getString(R.string.ui_common_my_paypal)
                }

                "STRIPE" -> {
                    // Both STRIPE and CYBERSOURCE show the same credit-card label.
                    Utils.getApp().getString(R.string.ui_common_my_credit_card)
                }

                "UNIONPAY" -> {
                    Utils.getApp().getString(R.string.ui_common_my_unionpay)
                }

                "WEIXIN" -> {
                    Utils.getApp().getString(R.string.ui_common_my_wechat)
                }

                "ALIPAY" -> {
                    Utils.getApp().getString(R.string.ui_common_my_alipay)
                }

                "CYBERSOURCE" -> {
                    Utils.getApp().getString(R.string.ui_common_my_credit_card)
                }

                "POS" -> {
                    Utils.getApp().getString(R.string.ui_common_pay_type_pos)
                }

                "CASH" -> {
                    Utils.getApp().getString(R.string.ui_common_pay_type_cash)
                }

                "ACCOUNT_AMOUNT" -> {
                    Utils.getApp().getString(R.string.ui_common_pay_type_account_amount)
                }

                "RECHARGECODE" -> {
                    Utils.getApp().getString(R.string.ui_personal_pay_type_topup_code)
                }

                "PAYSTACK" -> {
                    "PAYSTACK"
                }

                else -> ""
            }
        }
        return ""
    }

    fun getPamentTypeString(orderData: OrderData): String {
        // orderType is checked before payMethod, so a RECHARGE order, for example, shows the
        // recharge label whatever its payment method. BUYPKG gets its own label only when
        // channelType is SAAS; otherwise it falls through to the payment-method label.
        return if (orderData.orderType == "WITHHODE") {
            Utils.getApp().getString(R.string.ui_personal_with_hode)
        } else if (orderData.orderType == "RECHARGE") {
            Utils.getApp().getString(R.string.ui_personal_recharge)
        } else if (orderData.orderType == "BUYPKG" && orderData.channelType == "SAAS") {
            Utils.getApp().getString(R.string.ui_personal_buypkg_saas)
        } else {
            getPamentTypeString(orderData.payMethod)
        }
    }
}

/*
 * PayPal web option, separate from PayPalBean, with layout comm_view_pay_paypal_web and pay type
 * PAYPAL-WAP.
 */
package com.ixvonia.ui.common.view.pay.bean

import com.ixvonia.ui.common.R

class PayPalWebBean : BasePayBean(R.layout.comm_view_pay_paypal_web) {
    override fun getPayType(): String = "PAYPAL-WAP"

    override fun getWeight(): Int = 5
}

/*
 * PayPal option with weight 5, the same as Stripe, Cybersource and PayPalWebBean.
 */
package com.ixvonia.ui.common.view.pay.bean

import com.ixvonia.ui.common.R

class PayPalBean : BasePayBean(R.layout.comm_view_pay_paypal) {

    override fun getPayType(): String = "PAYPAL"

    override fun getWeight(): Int = 5
}

/*
 * Stripe card option whose layout is also used by CybersourceBean.
 */
package com.ixvonia.ui.common.view.pay.bean

import com.ixvonia.ui.common.R

class StripeBean : BasePayBean(R.layout.comm_view_pay_stripe) {
    override fun getPayType(): String {
        return "STRIPE"
    }

    override fun getWeight(): Int {
        return 5
    }
}

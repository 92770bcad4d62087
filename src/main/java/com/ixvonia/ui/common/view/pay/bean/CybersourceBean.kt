/*
 * Cybersource card option that shares the Stripe layout but reports its own pay type.
 */
package com.ixvonia.ui.common.view.pay.bean

import com.ixvonia.ui.common.R

class CybersourceBean : BasePayBean(R.layout.comm_view_pay_stripe) {
    override fun getPayType(): String {
        return "CYBERSOURCE"
    }

    override fun getWeight(): Int {
        return 5
    }
}

/*
 * Midtrans payment option with its own layout, pay type MIDTRANS and weight 6.
 */
package com.ixvonia.ui.common.view.pay.bean

import com.ixvonia.ui.common.R

class MidtransPayBean : BasePayBean(R.layout.comm_view_pay_midtrans) {
    override fun getPayType(): String {
        return "MIDTRANS"
    }

    override fun getWeight(): Int {
        return 6
    }
}

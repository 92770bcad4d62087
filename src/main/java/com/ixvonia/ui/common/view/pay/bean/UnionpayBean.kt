/*
 * UnionPay option with the comm_view_pay_unionpay layout, pay type UNIONPAY and weight 4.
 */
package com.ixvonia.ui.common.view.pay.bean

import com.ixvonia.ui.common.R

class UnionpayBean : BasePayBean(R.layout.comm_view_pay_unionpay) {

    override fun getPayType(): String {
        return "UNIONPAY"
    }

    override fun getWeight(): Int {
        return 4
    }
}

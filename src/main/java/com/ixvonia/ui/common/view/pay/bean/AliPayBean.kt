/*
 * Alipay payment option with the comm_view_pay_alipay layout, pay type ALIPAY and weight 2.
 */
package com.ixvonia.ui.common.view.pay.bean

import com.ixvonia.ui.common.R

class AliPayBean : BasePayBean(R.layout.comm_view_pay_alipay) {
    override fun getPayType(): String {
        return "ALIPAY"
    }

    override fun getWeight(): Int {
        return 2
    }
}

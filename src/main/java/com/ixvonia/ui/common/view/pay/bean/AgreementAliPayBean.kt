/*
 * Agreement Alipay option that reuses the Alipay layout and differs from AliPayBean only in pay
 * type.
 */
package com.ixvonia.ui.common.view.pay.bean

import com.ixvonia.ui.common.R

class AgreementAliPayBean : BasePayBean(R.layout.comm_view_pay_alipay) {
    override fun getPayType(): String {
        return "AGREEMENT_ALIPAY"
    }

    override fun getWeight(): Int {
        return 2
    }
}

/*
 * Online payment option; OnlinePayLayout enables it only when goodAmount is positive.
 */
package com.ixvonia.ui.common.view.pay.bean

import com.ixvonia.ui.common.R

class PayOnlineBean : BasePayBean(R.layout.comm_view_pay_online) {
    var goodAmount : Double ? = null
    override fun getPayType(): String = "PAYONLINE"
    override fun getWeight(): Int = 10
}

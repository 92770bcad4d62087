/*
 * Account-balance payment option with the comm_view_pay_account layout; AccountPayLayout reads its
 * nullable amounts to show the balance and to enable or dim it.
 */
package com.ixvonia.ui.common.view.pay.bean

import com.ixvonia.ui.common.R

class AccountAmountBean : BasePayBean(R.layout.comm_view_pay_account) {
    var balance : Double ?= null
    var currencyType : String ?= null
    var preGrantAmout : Double ?= null
    var goodAmount : Double ? = null

    override fun getPayType(): String {
        return "ACCOUNT_AMOUNT"
    }

    override fun getWeight(): Int {
        return 1
    }
}

/*
 * Account-balance option with the comm_view_pay_account_new layout; AccountPayNewLayout reads its
 * nullable balance, currency, pre-grant and good amounts.
 */
package com.ixvonia.ui.common.view.pay.bean

import com.ixvonia.ui.common.R

class AccountAmountNewBean : BasePayBean(R.layout.comm_view_pay_account_new) {
    var balance : Double ?= null
    var currencyType : String ?= null
    var preGrantAmout : Double ?= null
    var goodAmount : Double ? = null

    override fun getPayType(): String {
        return "TYPE_ACCOUNT_AMOUNT_NEW"
    }

    override fun getWeight(): Int {
        return 9
    }
}

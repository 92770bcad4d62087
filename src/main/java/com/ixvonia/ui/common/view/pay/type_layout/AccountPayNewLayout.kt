/*
 * Shows the newer account-balance option from an AccountAmountNewBean, with the same enable and
 * freeze rules as AccountPayLayout but with the balance wrapped in parentheses. PayTypeLayout
 * inflates comm_view_pay_account_new before update runs. update then sets tv_balance, and if the
 * spendable balance cannot cover goodAmount it dims and disables the view and may reveal
 * tv_freeze.
 */
package com.ixvonia.ui.common.view.pay.type_layout

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.TextView

import com.ixvonia.ui.common.R
import com.ixvonia.ui.common.util.PriceUtil
import com.ixvonia.ui.common.view.pay.bean.AccountAmountNewBean

class AccountPayNewLayout @JvmOverloads constructor(
    payBean: AccountAmountNewBean,
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : PayTypeLayout(payBean, context, attrs, defStyleAttr) {

    /**
     * PayTypeLayout's init has already added the inflated layout, so the lookups in update find
     * their views.
     */
    init {
        update(payBean)
    }

    fun update(payBean: AccountAmountNewBean){
        //balance
        val tvBalance = findViewById<TextView>(R.id.tv_balance)
        //freeze
        val mtvFreeze = findViewById<TextView>(R.id.tv_freeze)
        // The text stays unchanged when the currency or balance is null. Balance is divided by
        // 100, e.g. 12345 becomes 123.45, before formatting inside parentheses.
        if(payBean.currencyType != null && payBean.balance != null){
            if(payBean.currencyType == "VND"){
                tvBalance.text =  "(${PriceUtil.formatCurrencyTypePrice((payBean.balance?:0.0)/100.0, payBean.currencyType)})"
            }else{
                tvBalance.text =  "(${payBean.currencyType} ${PriceUtil.formatBalance((payBean.balance?:0.0)/100.0, payBean.currencyType)})"
            }

        }

        // Null amounts count as 0, but a null goodAmount always disables the option. For example,
        // balance 500, preGrantAmout 0 and goodAmount 600 gives 500 < 600, so the option is
        // disabled.
        if((payBean.balance?:0.0) - (payBean.preGrantAmout?:0.0) < (payBean.goodAmount?:0.0)
            || payBean.goodAmount == null
        ){
            alpha = 0.5f
            isEnabled = false
            // This branch needs frozen funds and a raw balance above goodAmount, meaning the
            // freeze alone blocks payment; otherwise the note is hidden.
            if((payBean.preGrantAmout?:0.0) > 0.0 && (payBean.balance?:0.0) > (payBean.goodAmount?:0.0)){
                mtvFreeze.visibility = View.VISIBLE
                mtvFreeze.text = context.resources.getString(R.string.ui_common_my_balance_freeze,"",PriceUtil.formatCurrencyTypePrice((payBean.preGrantAmout?:0.0)/100.0, payBean.currencyType))
            }else{
                mtvFreeze.visibility = View.GONE
            }
        }else{
            mtvFreeze.visibility = View.GONE
            alpha = 1.0f
            isEnabled = true
        }
    }
}

/*
 * Shows the account-balance option from an AccountAmountBean and decides whether it can be chosen.
 * The base class inflates the bean's layout first. Then update fills tv_balance, and when the
 * spendable balance falls short it dims and disables the view and may show a freeze note in
 * tv_freeze. update can be called again with a changed bean.
 */
package com.ixvonia.ui.common.view.pay.type_layout

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.TextView

import com.ixvonia.ui.common.R
import com.ixvonia.ui.common.util.PriceUtil
import com.ixvonia.ui.common.view.pay.bean.AccountAmountBean

class AccountPayLayout @JvmOverloads constructor(
    payBean: AccountAmountBean,
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : PayTypeLayout(payBean, context, attrs, defStyleAttr) {

    /**
     * Runs after PayTypeLayout's init, so tv_balance and tv_freeze already exist as children.
     */
    init {
        update(payBean)
    }

    fun update(payBean: AccountAmountBean){
        //balance
        val tvBalance = findViewById<TextView>(R.id.tv_balance)
        // If the currency or balance is null the text is left unchanged. Amounts are divided by
        // 100 before formatting, and only non-VND balances get the currency code as a prefix.
        if(payBean.currencyType != null && payBean.balance != null){
            if(payBean.currencyType == "VND"){
                tvBalance.text = PriceUtil.formatCurrencyTypePrice((payBean.balance?:0.0)/100.0, payBean.currencyType)
            }else{
                tvBalance.text =  "${payBean.currencyType} ${PriceUtil.formatBalance((payBean.balance?:0.0)/100.0, payBean.currencyType)}"
            }

        }

        // The option is disabled when balance minus preGrantAmout is below goodAmount, or when
        // goodAmount is null. For example, 1000 - 300 = 700 < 800 disables it.
        val mtvFreeze = findViewById<TextView>(R.id.tv_freeze)
        //freeze
        if((payBean.balance?:0.0) - (payBean.preGrantAmout?:0.0) < (payBean.goodAmount?:0.0)
            || payBean.goodAmount == null
        ){
            alpha = 0.5f
            isEnabled = false
            // The freeze note appears only if frozen funds exist and the raw balance still exceeds
            // goodAmount; in the example above, 1000 > 800 shows 300/100.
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

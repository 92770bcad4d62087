/*
 * Shows a vertical list of payment-method rows driven by the payData LiveData of a PayModel shared
 * across the hosting activity. The first non-empty list builds one row per bean, picking the row
 * class from the bean's pay type. Later lists refresh the account and online rows in place and
 * drop any whose bean kind is gone. Row clicks keep exactly one row selected and forward some
 * types to the listener. The public methods only hand settings to the model.
 */
package com.ixvonia.ui.common.view.pay

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.core.view.get
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.ixvonia.ui.common.config.WebAppConfig
import com.ixvonia.ui.common.view.pay.bean.AccountAmountBean
import com.ixvonia.ui.common.view.pay.bean.AccountAmountNewBean
import com.ixvonia.ui.common.view.pay.bean.PayOnlineBean
import com.ixvonia.ui.common.view.pay.type_layout.AccountPayLayout
import com.ixvonia.ui.common.view.pay.type_layout.AccountPayNewLayout
import com.ixvonia.ui.common.view.pay.type_layout.OnlinePayLayout
import com.ixvonia.ui.common.view.pay.type_layout.PayTypeLayout

class PayView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : LinearLayoutCompat(context, attrs, defStyleAttr) {
    var viewModel: PayModel? = null
    var mOnItemClickListener: OnItemClickListener? = null

    init {
        orientation = VERTICAL
        // The context must be an AppCompatActivity or this cast throws. The model is scoped to
        // that activity, so every PayView in the same activity shares one instance.
        viewModel = ViewModelProvider(context as AppCompatActivity).get(PayModel::class.java)
        // LiveData replays its last value to a new observer. Setting it to null first means this
        // view's observer gets null and returns early instead of rebuilding from a list left by an
        // earlier view.
        viewModel?.payData?.value = null
        viewModel?.payData?.observe(context, Observer { result ->
            if (result.isNullOrEmpty())
                return@Observer
            // Rows are created only once. Any later list goes through the update branch, so a pay
            // type that first appears in a later list never gets a row.
            if (childCount == 0) {
                for (bean in result) {
                    // The casts assume the type string matches the bean class; a mismatch throws
                    // ClassCastException. Unknown types get a plain PayTypeLayout.
                    val item = when (bean.getPayType()) {
                        "ACCOUNT_AMOUNT" -> {
                            AccountPayLayout(bean as AccountAmountBean, context)
                        }
                        "TYPE_ACCOUNT_AMOUNT_NEW" -> {
                            AccountPayNewLayout(bean as AccountAmountNewBean, context)
                        }
                        "PAYONLINE" -> {
                            OnlinePayLayout(bean as PayOnlineBean, context)
                        }
                        else -> {
                            PayTypeLayout(bean, context)
                        }
                    }
                    item.setOnClickListener {
                        val i = it as PayTypeLayout
                        // Every row is cleared and then the clicked one is set, so at most one
                        // stays selected. Clicking the row that is already selected leaves it
                        // selected.
                        if (i.isPaySelected() != true) {
                            for (j in 0 until childCount) {
                                val view = get(j)
                                if (view is PayTypeLayout) {
                                    view.setPaySelected(false)
                                }
                            }
                            i.setPaySelected(true)
                        }
                        // Only these two types notify the listener; clicks on other rows just
                        // change the selection.
                        if(item.getPayType() == "TYPE_ACCOUNT_AMOUNT_NEW"){
                            mOnItemClickListener?.onItemClick(item.getPayType())
                        }else if(item.getPayType() == "PAYONLINE"){
                            mOnItemClickListener?.onItemClick(item.getPayType())
                        }
                    }
                    // This type starts selected when the rows are built.
                    if  (item.getPayType() == "AGREEMENT_ALIPAY") {
                        item.setPaySelected(true)
                    }
                    addView(item)
                }
            } else {
                // Update existing layouts with the new data; drop those whose bean is no longer present
                for (i in childCount - 1 downTo 0) {
                    // Walking indices from the end means removeViewAt(i) only shifts children
                    // already visited.
                    if (getChildAt(i) is AccountPayLayout) {
                        var isExitAccount = false
                        // Each matching bean updates the same row, so the last one wins. For
                        // example, with two AccountAmountBean entries the row ends up showing the
                        // second.
                        result.forEachIndexed { _, basePayBean ->
                            if (basePayBean is AccountAmountBean) {
                                (getChildAt(i) as AccountPayLayout).update(basePayBean)
                                isExitAccount = true
                            }
                        }
                        if (!isExitAccount) {
                            removeViewAt(i)
                        }
                    }else if (getChildAt(i) is AccountPayNewLayout) {
                        var isExitAccount = false
                        result.forEachIndexed { _, basePayBean ->
                            if (basePayBean is AccountAmountNewBean) {
                                (getChildAt(i) as AccountPayNewLayout).update(basePayBean)
                                isExitAccount = true
                            }
                        }
                        if (!isExitAccount) {
                            removeViewAt(i)
                        }
                    } else if (getChildAt(i) is OnlinePayLayout) {
                        var isExitAccount = false
                        result.forEachIndexed { _, basePayBean ->
                            if (basePayBean is PayOnlineBean) {
                                (getChildAt(i) as OnlinePayLayout).update(basePayBean)
                                isExitAccount = true
                            }
                        }
                        if (!isExitAccount) {
                            removeViewAt(i)
                        }
                    }
                }
            }

        })
        // A non-null user triggers refreshView with its mvnoCode only while WebAppConfig.onLinePay
        // is false.
        viewModel?.userRepository?.userLiveData()?.observe(context, Observer { result ->
            if (result != null){
                if (!WebAppConfig.onLinePay) {
                    viewModel?.refreshView(result.mvnoCode)
                }
            }
        })
    }

    interface OnItemClickListener {
        fun onItemClick(type:String)
    }
    /**
     * This only sets the model flag; it builds no rows itself.
     */
    fun create(showBalance: Boolean = true) {
        viewModel?.mShowBalance = showBalance
    }

    fun createAlipay() {
        viewModel?.onlyAlipay()
    }

    fun createNewPayView( showBalance: Boolean = true){
        viewModel?.mShowBalance = showBalance
        viewModel?.createNewPayView()
    }
    /**
     * Returns the first selected row's type. It returns null when there are no rows or none is
     * selected.
     */
    fun getSelectedType(): String? {
        for (i in 0 until childCount) {
            val view = getChildAt(i)
            if (view is PayTypeLayout) {
                // Comparing with true treats a null result as not selected.
                if (view.isPaySelected() == true)
                    return view.getPayType()
            }
        }
        return null
    }

    fun setAmount(amount: Double) {
        viewModel?.setAmount(amount)
    }

    fun setOnItemClickListener(listener: OnItemClickListener) {
        mOnItemClickListener = listener
    }
}

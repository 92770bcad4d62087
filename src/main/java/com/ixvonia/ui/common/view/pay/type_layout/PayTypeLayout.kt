/*
 * Hosts one payment option: it inflates the bean's layout into this FrameLayout and exposes the
 * checked state of the rb_selector radio button and the bean's pay type.
 */
package com.ixvonia.ui.common.view.pay.type_layout

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import android.widget.RadioButton

import com.ixvonia.ui.common.R
import com.ixvonia.ui.common.view.pay.bean.BasePayBean

open class PayTypeLayout @JvmOverloads constructor(
    private val payBean : BasePayBean,
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr){
    /**
     * Null if the inflated layout has no rb_selector; then isPaySelected returns null and
     * setPaySelected does nothing.
     */
    private var rbSelect : RadioButton?= null

    init {
        val view = inflate(context, payBean.layoutId, null)
        rbSelect = view.findViewById(R.id.rb_selector)
        setView(view)
    }

    private fun setView(view: View) {
        addView(view)
    }

    fun isPaySelected() : Boolean? {
        return rbSelect?.isChecked
    }

    fun setPaySelected(isChecked : Boolean){
        rbSelect?.isChecked = isChecked
    }

    fun getPayType(): String {
        return payBean.getPayType()
    }
}

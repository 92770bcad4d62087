/*
 * Enables the online payment option only when the bean's goodAmount is above zero. A null or zero
 * amount dims it to half opacity and disables it.
 */
package com.ixvonia.ui.common.view.pay.type_layout

import android.content.Context
import android.util.AttributeSet

import com.ixvonia.ui.common.view.pay.bean.PayOnlineBean

class OnlinePayLayout @JvmOverloads constructor(
    payBean: PayOnlineBean,
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : PayTypeLayout(payBean, context, attrs, defStyleAttr) {

    init {
        update(payBean)
    }

    fun update(payBean: PayOnlineBean){
        if((payBean.goodAmount?:0.0) > 0.0){
            alpha = 1.0f
            isEnabled = true
        }else{
            alpha = 0.5f
            isEnabled = false
        }
    }
}

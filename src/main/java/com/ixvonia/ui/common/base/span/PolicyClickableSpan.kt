/*
 * Colors policy link text with the accent color and, on tap, opens the agreement screen through
 * ARouter. The span's type chooses the pageType extra: AGREE sends 0 and POLICY sends 1.
 * CANCELLATION and other types open nothing but are still logged. Sensors Data click tracking runs
 * on every tap, even without a context.
 */
package com.ixvonia.ui.common.base.span

import android.content.Context
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View

import androidx.core.content.ContextCompat

import com.alibaba.android.arouter.launcher.ARouter
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.ixvonia.log.ULog
import com.ixvonia.ui.common.R
import com.ixvonia.ui.common.base.MyApplication
import com.ixvonia.ui.common.constants.AppConstants

class PolicyClickableSpan(private val type: Int, private val context: Context?) : ClickableSpan() {

    override fun updateDrawState(ds: TextPaint) {
        super.updateDrawState(ds)
        // Drawing needs a non-null context: a span built with null throws here, although onClick
        // accepts null.
        ds.color = ContextCompat.getColor(context!!, R.color.colorAccent)
    }

    override fun onClick(widget: View) {
        // With a null context, nothing is opened or logged.
        context?.let {
            when (type) {
                AppConstants.PolicyType.AGREE -> {       //用户协议
                    ARouter.getInstance()
                        .build(MyApplication.instance.getRouteManager().privacyAgreementActivity)
                        .withInt("pageType", 0)
                        .navigation()
                }
                AppConstants.PolicyType.POLICY -> {      //隐私政策
                    ARouter.getInstance()
                        .build(MyApplication.instance.getRouteManager().privacyAgreementActivity)
                        .withInt("pageType", 1)
                        .navigation()
                }
                AppConstants.PolicyType.CANCELLATION -> { //注销协议
                }
                else -> {

                }
            }
            ULog.d("onClick type := ${type} ")
        }
        
        // This call sits outside the let block, so taps are tracked even when context is null.
        SensorsDataAutoTrackHelper.trackViewOnClick(widget)
    }

}

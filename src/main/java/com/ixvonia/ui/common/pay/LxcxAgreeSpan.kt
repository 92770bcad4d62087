/*
 * Clickable text span that, when tapped, opens the privacy agreement activity with pageType 3 and
 * records the click with Sensors analytics, styled in the skin's accent colour and not underlined.
 */
package com.ixvonia.ui.common.pay

import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View
import com.alibaba.android.arouter.launcher.ARouter
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.ixvonia.ui.common.R
import com.ixvonia.ui.common.base.MyApplication
import com.ixvonia.ui.common.skin.SkinManager

class LxcxAgreeSpan : ClickableSpan() {
    override fun onClick(widget: View) {
        ARouter.getInstance()
            .build(MyApplication.getInstance().routeManager.privacyAgreementActivity)
            .withInt("pageType", 3)
            .navigation()
        SensorsDataAutoTrackHelper.trackViewOnClick(widget)
    }

    override fun updateDrawState(ds: TextPaint) {
        // Runs first so the default link colour and underline it sets are then replaced.
        super.updateDrawState(ds)
        ds.color = SkinManager.getInstance().getColor(R.color.colorAccent)
        ds.isUnderlineText = false
    }
}

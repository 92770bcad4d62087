/*
 * Clickable text span that, when tapped, opens the common web activity with url_type 15 and
 * reports the click to Sensors analytics, drawing itself in the skin's accent colour without an
 * underline.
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

class ESimReminderSpan : ClickableSpan() {
    override fun onClick(widget: View) {
        ARouter.getInstance().build(MyApplication.getInstance().routeManager.getCommonWebActivity())
            .withInt("url_type", 15).navigation()
        SensorsDataAutoTrackHelper.trackViewOnClick(widget)
    }

    override fun updateDrawState(ds: TextPaint) {
        // Super applies ClickableSpan's default link colour and underline first, so the next two
        // lines override them.
        super.updateDrawState(ds)
        ds.color = SkinManager.getInstance().getColor(R.color.colorAccent)
        ds.isUnderlineText = false
    }
}

/*
 * Builds a small wrap-content popup menu from the popwindow_more layout with two entries. The
 * manual entry opens the common web activity through ARouter. The unbind entry hands control back
 * to the owner through the click lambda. Both entries dismiss the popup and then report the click
 * to Sensors Data auto-tracking, so analytics is recorded after navigation or the callback.
 */
package com.ixvonia.ui.personal.device

import android.content.Context
import android.graphics.drawable.ColorDrawable
import android.view.LayoutInflater
import android.view.ViewGroup.LayoutParams
import android.widget.PopupWindow
import com.alibaba.android.arouter.launcher.ARouter
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.ixvonia.ui.common.R
import com.ixvonia.ui.common.base.MyApplication
import com.ixvonia.ui.common.databinding.PopwindowMoreBinding

class DeviceSelectMoreWindow(context: Context, click: (b: Boolean) -> Unit) : PopupWindow() {

    init {
        val binding: PopwindowMoreBinding =
            PopwindowMoreBinding.bind(LayoutInflater.from(context).inflate(R.layout.popwindow_more, null))
        width = LayoutParams.WRAP_CONTENT
        height = LayoutParams.WRAP_CONTENT
        isOutsideTouchable = true
        contentView = binding.root
        // ColorDrawable(0) gives a fully transparent background, so the layout draws its own look
        // while the window still has a background drawable for outside-touch dismissal.
        setBackgroundDrawable(ColorDrawable(0))

        binding.tvDeviceManual.setOnClickListener { view ->
            ARouter.getInstance()
                .build(MyApplication.instance.routeManager.getCommonWebActivity())
                .withInt("url_type", 9)
                .navigation()
            dismiss()
            SensorsDataAutoTrackHelper.trackViewOnClick(view)
        }
        binding.tvUnbindDevice.setOnClickListener {view ->
            click(true)
            dismiss()
            SensorsDataAutoTrackHelper.trackViewOnClick(view)
        }
    }
}

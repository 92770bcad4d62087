/*
 * Builds a full-width popup with three tap targets: one routes to the device guide web page with
 * INTENT_KEY_TYPE 1, one opens the common scan screen, and a lower blank area only closes it. Each
 * target dismisses the popup after acting.
 */
package com.ixvonia.ui.personal.device

import android.content.Context
import android.graphics.drawable.ColorDrawable
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.PopupWindow
import com.alibaba.android.arouter.launcher.ARouter
import com.ixvonia.ui.common.R
import com.ixvonia.ui.common.base.MyApplication
import com.ixvonia.ui.common.databinding.PopwindowDeviceBinding

class DeviceAddDeviceWindow(context: Context) : PopupWindow() {

    init {
        // Inflated without a parent, so the root's layout params are dropped and the sizes set
        // below apply.
        val mBinding = PopwindowDeviceBinding.bind(LayoutInflater.from(context).inflate(R.layout.popwindow_device, null))
        width = ViewGroup.LayoutParams.MATCH_PARENT
        height = ViewGroup.LayoutParams.WRAP_CONTENT
        isOutsideTouchable = true
        contentView = mBinding.root
        // A background must be set for outside touches to dismiss a PopupWindow.
        setBackgroundDrawable(ColorDrawable(0x00000000)) //透明背景
        mBinding.popLlModel.setOnClickListener {
            ARouter.getInstance().build(MyApplication.getInstance().routeManager.deviceGuideWebActivity)
                .withInt("INTENT_KEY_TYPE",1)
                .navigation()

            dismiss()
        }
        mBinding.popLlScan.setOnClickListener {
            toBingDevice()
            dismiss()
        }

        //popwindow淡出的地方，直接dismiss
        mBinding.popDownView.setOnClickListener {
            dismiss()
        }

    }

    /**
     * Uses myRouteManager, while the guide route comes from routeManager.
     */
    private fun toBingDevice() {
        ARouter.getInstance().build(MyApplication.getInstance().myRouteManager.commonScanActivity)
            .navigation()
    }
}

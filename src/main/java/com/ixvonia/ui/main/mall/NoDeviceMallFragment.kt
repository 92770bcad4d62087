/*
 * Shows the mall page for users without a device, where the only action is the add-device image. A
 * tap checks guestToLogin first and stops if it returns true. Otherwise it routes to the scan
 * activity with bind_device_type 2 and bind_scene_type NONE. No view model is bound.
 */
package com.ixvonia.ui.main.mall

import android.os.Bundle
import android.view.View
import com.alibaba.android.arouter.launcher.ARouter
import com.ixvonia.ui.common.base.BaseFragment
import com.ixvonia.ui.common.base.BaseViewModel
import com.ixvonia.ui.common.base.MyApplication
import com.ixvonia.ui.common.databinding.MainFgMallNoDeviceBinding
import com.ixvonia.ui.common.util.ClickUtils

class NoDeviceMallFragment : BaseFragment() {
    private val binding: MainFgMallNoDeviceBinding by lazy {
        MainFgMallNoDeviceBinding.inflate(layoutInflater)
    }

    override fun bindingLayout(): View {
        return binding.root
    }

    override fun initView(savedInstanceState: Bundle?, contentView: View?) {
        // The tap goes through ClickUtils.applySingleDebouncing rather than a plain click
        // listener.
        ClickUtils.applySingleDebouncing(binding.ivAddDevice) {
            scanCodeBindDevice()
        }
    }

    override fun bindViewModel(): BaseViewModel? {
        return null
    }

    override fun initData() {

    }

    override fun doBusiness() {
    }

    private fun scanCodeBindDevice() {
        // A true result from the inherited guestToLogin ends the tap here.
        if (guestToLogin()) {
            return
        }
        // The route path comes from the application's route manager.
        ARouter.getInstance().build(MyApplication.getInstance().getMyRouteManager().commonScanActivity)
            .withInt("bind_device_type", 2)
            .withString("bind_scene_type", "NONE")
            .navigation()
    }
}

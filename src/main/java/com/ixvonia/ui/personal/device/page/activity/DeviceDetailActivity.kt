/*
 * Chooses a device detail fragment from the type of the DeviceBean passed in the launch intent and
 * hosts it in one container. initArgs reads the imei and bean, and initView uses the bean to pick
 * and show the fragment. doBusiness asks the view model for the current device by imei, and the
 * initData observers either store the refreshed device or close the screen when the device comes
 * back null.
 */
package com.ixvonia.ui.personal.device.page.activity

import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import androidx.activity.viewModels
import com.ixvonia.log.ULog
import com.ixvonia.ui.common.R
import com.ixvonia.ui.common.base.BaseFragment
import com.ixvonia.ui.common.base.TranStatusActivity
import com.ixvonia.ui.common.config.WebAppConfig
import com.ixvonia.ui.common.data.device.DeviceBean
import com.ixvonia.ui.common.databinding.UiPersonalActivityDeviceDetailBinding
import com.ixvonia.ui.personal.device.D200DeviceDetailFragment
import com.ixvonia.ui.personal.device.OldDeviceDetailFragment
import com.ixvonia.ui.personal.device.page.vm.DeviceDetailViewModel
import com.ixvonia.ui.personal.device.t10.TagDeviceDetailFragment
import com.ixvonia.ui.personal.device.u5.detail.DeviceDetailFragment
import com.alibaba.android.arouter.facade.annotation.Route
import com.ixvonia.ui.common.route.RouteManager

@Route(path = RouteManager.Personal.ACTIVITY_DEVICE_DETAIL)
class DeviceDetailActivity : TranStatusActivity() {

    private var imei: String? = null
    private var curDevice: DeviceBean? = null

    override var isSupportSkin: Boolean = true

    private val viewModel by viewModels<DeviceDetailViewModel>()
    override fun bindViewModel(): DeviceDetailViewModel = viewModel
    private val binding by lazy { UiPersonalActivityDeviceDetailBinding.inflate(layoutInflater) }
    override fun bindingLayout(): LinearLayout = binding.root
    override fun initArgs(intent: Intent): Boolean {
        imei = intent.getStringExtra("device_imei")

        // API 33 and later use the typed getParcelableExtra, and older versions use the deprecated
        // untyped form. A missing extra leaves curDevice null, which falls through to
        // OldDeviceDetailFragment.
        curDevice = if (Build.VERSION.SDK_INT >= 33) {
            intent.getParcelableExtra("device_item", DeviceBean::class.java)
        } else {
            @Suppress("DEPRECATION")
            intent.getParcelableExtra("device_item")
        }

        return super.initArgs(intent)
    }

    override fun initView(savedInstanceState: Bundle?, contentView: View?) {
        hideTop()

        ULog.d("DeviceDetailActivity DeviceBean type = ${curDevice?.type}")
        // Types in the BLE terminal list are checked first, so they win over the U5 and D200
        // checks below. A null list skips this step.
        WebAppConfig.getSupportBleTerminalTypes()?.forEach {
            if (it == curDevice?.type){
                showFragment(TagDeviceDetailFragment())
                ULog.d("DeviceDetailActivity TagDeviceDetailFragment")
                return
            }
        }

        if (curDevice?.type == "U5"){
            showFragment(DeviceDetailFragment())
            ULog.d("DeviceDetailActivity DeviceDetailFragment")
            return
        }

        if (curDevice?.type == "D200"){
            showFragment(D200DeviceDetailFragment())
            ULog.d("DeviceDetailActivity D200DeviceDetailFragment")
            return
        }
        // This is the fallback for any other type and for a null curDevice or type.
        showFragment(OldDeviceDetailFragment())
        ULog.d("DeviceDetailActivity OldDeviceDetailFragment")
    }

    private fun showFragment(deviceDetailFragment: BaseFragment){
        deviceDetailFragment.arguments = Bundle().apply {
            putBoolean("showBack",true)
            // Only DeviceDetailFragment gets the imei and type as strings; every other fragment
            // gets the whole bean. Arguments are taken from curDevice as it stands when the
            // fragment is shown.
            if (deviceDetailFragment is DeviceDetailFragment){
                putString("imei", curDevice?.imei)
                putString("deviceType", curDevice?.type)
            }else{
                putParcelable("device_item", curDevice)
            }
        }
        // The fragment replaces whatever is already in the container. commitAllowingStateLoss lets
        // the commit go through even after state has been saved.
        supportFragmentManager.beginTransaction().replace(R.id.fl_device_page_container, deviceDetailFragment).commitAllowingStateLoss()
    }

    override fun initData() {
        viewModel.currentDevice.observe(this) {
            // A null device means it is no longer bound, so the screen closes.
            if (it == null) {
                finish()
                ULog.d("设备已解绑")
            } else {
                // Only the field is updated here. The fragment already shown keeps the arguments
                // it was created with.
                curDevice = it
            }
        }

        viewModel.getDeviceLiveData()?.observe(this) {
            imei?.let { cur ->
                // Reload when the device list is missing or no longer contains this device
                if (it?.none { device -> device.imei == cur } != false) {
                    // This passes 500 as the second argument, unlike the one-argument call in
                    // doBusiness. A null list also reaches this line, because none on null yields
                    // null, which is not false.
                    viewModel.getCurrentDevice(cur, 500)
                }
            }
        }
    }

    override fun doBusiness() {
        // With no imei extra, no device is requested and currentDevice gets no load from here.
        imei?.let { viewModel.getCurrentDevice(it) }
    }
}

/*
 * Shows the goods-limit panel for the device passed in the "device_item" argument. The device goes
 * to a LimitViewModel shared through the parent fragment. The goods name and the available-goods
 * count from that model are written into the view. Count updates, network-change events and device
 * info messages from the local socket each refresh the normal and error layouts. Taps route
 * through ARouter to the packet screen or the home screen.
 */
package com.ixvonia.ui.personal.device.goods.limit

import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import com.alibaba.android.arouter.launcher.ARouter
import com.jeremyliao.liveeventbus.LiveEventBus
import com.ixvonia.sdk.data.req.G2DeviceInfoRsp
import com.ixvonia.ui.common.R
import com.ixvonia.ui.common.base.BaseViewModel
import com.ixvonia.ui.common.base.MyApplication
import com.ixvonia.ui.common.data.device.DeviceBean
import com.ixvonia.ui.common.databinding.UiPersonalFragmentGoodsLimitBinding
import com.ixvonia.ui.common.util.ClickUtils
import com.ixvonia.ui.common.util.LanguageUtil
import com.ixvonia.ui.personal.device.ContentFragment

class LimitFragment : ContentFragment() {
    private val binding: UiPersonalFragmentGoodsLimitBinding by lazy {
        UiPersonalFragmentGoodsLimitBinding.inflate(layoutInflater)
    }

    private lateinit var viewModel: LimitViewModel

    private var deviceBean: DeviceBean? = null

    override fun bindingLayout(): View {
        return binding.root
    }

    override fun bindViewModel(): BaseViewModel {
        // The model is scoped to the parent fragment, so any fragment asking that parent for a
        // LimitViewModel gets this same instance. viewModel must be assigned here before any code
        // below reads it, or the lateinit access throws.
        viewModel = ViewModelProvider(requireParentFragment()).get(LimitViewModel::class.java)
        return viewModel
    }

    override fun initView(savedInstanceState: Bundle?, contentView: View?) {
        // This is null when the argument is missing, and every imei passed below is then null too.
        deviceBean = arguments?.getParcelable("device_item")
        // The device is also stored in the inherited mDeviceBean.
        mDeviceBean = deviceBean
        // The package count row and the title both open the packet screen with the device imei.
        ClickUtils.applySingleDebouncing(binding.layoutNetError.llPkgNum) {
            ARouter.getInstance().build(MyApplication.instance.routeManager.myPacketActivity)
                .withString("imei", deviceBean?.imei).navigation()
        }
        binding.llTitle.setOnClickListener {
            ARouter.getInstance().build(MyApplication.instance.routeManager.myPacketActivity)
                .withString("imei", deviceBean?.imei).navigation()
        }
        // The device is recorded in the model before switching to the home screen at item position
        // 2.
        binding.tvBuyFlow.setOnClickListener {
            viewModel.updateMallDevice(deviceBean)
            ARouter.getInstance().build(MyApplication.instance.routeManager.homeActivity)
                .withInt("home_page_item_position", 2)
                .navigation()
        }
    }

    override fun initData() {
        // Loading starts only while attached to an activity and when a device argument was given.
        activity?.apply {
            deviceBean?.let {
                viewModel.initData(it)
            }
        }
        startCollectMsgFromOldLocalSocket {
            // Other socket message types are ignored.
            if(it is G2DeviceInfoRsp){
                refreshDeviceDataStateView(it,binding.layoutNetNormal,binding.layoutNetError.root)
            }
        }
    }

    override fun doBusiness() {
        viewModel.limitDataV2.observe(this) {
            it?.let {
                binding.tvGoodsName.text = it.goodsName
            }
        }
        // Any count emission first refreshes the error state view. Only a non-null count is then
        // formatted with the supported locale into the package count text.
        viewModel.stateLiveData.observe(this) {
            refreshErrorStateView(true, binding.layoutNetNormal, binding.layoutNetError.root)
            it?.let {
                binding.layoutNetError.tvGoodsNum.text = String.format(
                    LanguageUtil.getSystemLocalToSupport(),
                    getString(R.string.ui_persional_package_count_unit),
                    it
                )
            }
        }
        // 网络状态变化时，刷新界面
        LiveEventBus.get("networkStateChange", Boolean::class.java)
            .observeSticky(this) {
                // The subscription is sticky, so the last posted change is also delivered on
                // subscribe. The Boolean value itself is not used.
                refreshErrorStateView(true,binding.layoutNetNormal,binding.layoutNetError.root)
            }
    }
}

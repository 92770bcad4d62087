/*
 * Shows the price of a device's in-use package and how many packages it has available, for the
 * device passed in the fragment arguments. The view model comes from the parent fragment, so this
 * fragment shares it with the parent. initData and doBusiness need viewModel to be set by
 * bindViewModel and deviceBean to be read by initView first. The view model pushes the package and
 * the count into the two observers, and network or device-info events switch between the normal
 * and error layouts.
 */
package com.ixvonia.ui.personal.device.goods.price

import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import com.alibaba.android.arouter.launcher.ARouter
import com.jeremyliao.liveeventbus.LiveEventBus
import com.ixvonia.sdk.data.req.G2DeviceInfoRsp
import com.ixvonia.sdk.extension.keepTwoPosition
import com.ixvonia.ui.common.R
import com.ixvonia.ui.common.base.BaseViewModel
import com.ixvonia.ui.common.base.MyApplication
import com.ixvonia.ui.common.data.device.DeviceBean
import com.ixvonia.ui.common.databinding.UiPersonalFragmentGoodsPriceBinding
import com.ixvonia.ui.common.util.ClickUtils
import com.ixvonia.ui.common.util.LanguageUtil
import com.ixvonia.ui.common.util.TextTypeUtil
import com.ixvonia.ui.personal.device.ContentFragment

class PriceFragment : ContentFragment() {

    private val binding: UiPersonalFragmentGoodsPriceBinding by lazy {
        UiPersonalFragmentGoodsPriceBinding.inflate(layoutInflater)
    }
    private var deviceBean: DeviceBean? = null
    private lateinit var viewModel: PriceViewModel



    override fun bindingLayout(): View {
        return binding.root
    }

    override fun bindViewModel(): BaseViewModel {
        // Scoping to requireParentFragment gives the parent's PriceViewModel instance and throws
        // when there is no parent fragment.
        viewModel = ViewModelProvider(requireParentFragment()).get(PriceViewModel::class.java)
        return viewModel
    }

    override fun initView(savedInstanceState: Bundle?, contentView: View?) {
        // A missing "device_item" argument leaves deviceBean null, so initData loads nothing and
        // the package click passes a null imei.
        deviceBean = arguments?.getParcelable<DeviceBean>("device_item")
        mDeviceBean = deviceBean
        // The debounced click opens the packet screen for this device's imei.
        ClickUtils.applySingleDebouncing(binding.layoutNetError.llPkgNum) {
            ARouter.getInstance().build(MyApplication.instance.routeManager.myPacketActivity)
                .withString("imei", deviceBean?.imei)
                .navigation()
        }
    }

    override fun initData() {
        // Loading starts only while the fragment is attached to an activity and a device is known.
        activity?.let {
            deviceBean?.also {
                viewModel.initData(it)
            }
        }
        // Only G2DeviceInfoRsp messages refresh the state views, and any other message type is
        // ignored.
        startCollectMsgFromOldLocalSocket {
            if (it is G2DeviceInfoRsp) {
                refreshDeviceDataStateView(
                    it,
                    binding.layoutNetNormal,
                    binding.layoutNetError.root
                )
            }
        }
    }

    override fun doBusiness() {
        binding.tvBuyFlow.setOnClickListener {
            // The device is handed to the view model before the home screen opens on item position
            // 2.
            viewModel.updateMallDevice(deviceBean)
            ARouter.getInstance().build(MyApplication.instance.routeManager.homeActivity)
                .withInt("home_page_item_position", 2)
                .navigation()
        }

        viewModel.goodsData.observe(this) {
            if (it != null) {
                // The price is divided by 100 before keepTwoPosition, so 1999 becomes 19.99, and a
                // null price falls back to 0.0.
                val price = "${it.currencyType} ${(it.price?:0.0).div(100).keepTwoPosition()}"
                binding.tvPrice.typeface = TextTypeUtil.typefaceDIN
                binding.tvPriceUnit.typeface = TextTypeUtil.typefaceDIN
                binding.tvPrice.text = price
            }
        }

        viewModel.stateLiveData.observe(this) {
            // Every count update first refreshes the normal and error layouts with true, even when
            // the count is null.
            refreshErrorStateView(true, binding.layoutNetNormal, binding.layoutNetError.root)
            if (it != null) {
                // The count is formatted with the supported system locale, so digits follow that
                // locale.
                binding.layoutNetError.tvGoodsNum.text = String.format(LanguageUtil.getSystemLocalToSupport(),getString(R.string.ui_persional_package_count_unit), it)
            }
        }

        // Because the observer is sticky, the last network change is delivered at once, and its
        // Boolean value is ignored.
        LiveEventBus.get("networkStateChange",Boolean::class.java)
            .observeSticky(this) {
                refreshErrorStateView(true,binding.layoutNetNormal,binding.layoutNetError.root)
            }

    }

}

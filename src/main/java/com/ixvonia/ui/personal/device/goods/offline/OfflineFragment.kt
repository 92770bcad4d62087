/*
 * Shows how many offline goods one device has available and links to that device's package list or
 * to the mall home tab. The device is read from the arguments and handed to a view model scoped to
 * the parent fragment. The fragment observes that model's count LiveData to fill two labels. Count
 * updates and sticky network-state events both switch the view back to the normal layout.
 * Device-info messages from a local socket refresh the data-state view only when the model reports
 * a tag device.
 */
package com.ixvonia.ui.personal.device.goods.offline

import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import com.alibaba.android.arouter.launcher.ARouter
import com.jeremyliao.liveeventbus.LiveEventBus
import com.ixvonia.sdk.data.req.G2DeviceInfoRsp
import com.ixvonia.ui.common.R
import com.ixvonia.ui.common.base.BaseViewModel
import com.ixvonia.ui.common.base.MyApplication
import com.ixvonia.ui.common.data.device.DeviceBean
import com.ixvonia.ui.common.databinding.UiPersonalFragmentGoodsOfflineBinding
import com.ixvonia.ui.common.util.ClickUtils
import com.ixvonia.ui.common.util.LanguageUtil
import com.ixvonia.ui.personal.device.ContentFragment
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class OfflineFragment : ContentFragment() {

    internal val binding: UiPersonalFragmentGoodsOfflineBinding by lazy {
        UiPersonalFragmentGoodsOfflineBinding.inflate(layoutInflater)
    }

    private var deviceBean: DeviceBean? = null

    lateinit var viewModel: OfflineViewModel

    override fun bindingLayout(): View {
        return binding.root
    }

    override fun bindViewModel(): BaseViewModel {
        // Scoping to the parent fragment means sibling fragments under the same parent get this
        // same model instance.
        viewModel = ViewModelProvider(requireParentFragment()).get(OfflineViewModel::class.java)
        return viewModel
    }

    override fun initView(savedInstanceState: Bundle?, contentView: View?) {
        // deviceBean stays null until this runs, so the clicks and initData before it would see no
        // device.
        deviceBean = arguments?.getParcelable("device_item")
        mDeviceBean = deviceBean

        // Both labels start at 0 until the count LiveData emits, formatted with the supported
        // locale.
        binding.tvGoodsOfflineNum.text = String.format(LanguageUtil.getSystemLocalToSupport(), getString(R.string.ui_persional_package_count_unit), 0)
        binding.layoutNetError.tvGoodsNum.text = String.format(LanguageUtil.getSystemLocalToSupport(), getString(R.string.ui_persional_package_count_unit), 0)
    }

    override fun initData() {
        if (activity != null) {
            deviceBean?.let {
                viewModel.initData(it)
            }
        }
        // The tag-device check is a suspend call, so it runs on IO and only the view refresh is
        // posted back to Main.
        startCollectMsgFromOldLocalSocket { msg->
            if(msg is G2DeviceInfoRsp){
                lifecycleScope.launch(Dispatchers.IO) {
                    if (viewModel.isTagDevice()) {
                        lifecycleScope.launch(Dispatchers.Main) {
                            refreshDeviceDataStateView(msg, binding.layoutNetNormal, binding.layoutNetError.root)
                        }
                    }
                }
            }
        }
    }

    override fun doBusiness() {
        binding.llPkgNum.setOnClickListener {
            ARouter.getInstance().build(MyApplication.instance.routeManager.myPacketActivity)
                .withString("imei", deviceBean?.imei).navigation()
        }

        // Debounced so a quick double tap does not navigate twice; the device is recorded in the
        // mall model before opening position 2 of the home page.
        ClickUtils.applySingleDebouncing(binding.tvBuyFlow) {
            viewModel.updateMallDevice(deviceBean)
            ARouter.getInstance().build(MyApplication.instance.routeManager.homeActivity).withInt("home_page_item_position", 2).navigation()
        }

        // Every emission first switches to the normal layout, then writes the count into both
        // labels; a null value leaves the labels as they were.
        viewModel.getStateLiveData()?.observe(this) {
            refreshErrorStateView(true, binding.layoutNetNormal,
                binding.layoutNetError.root)
            it?.apply {
                binding.tvGoodsOfflineNum.text = String.format(LanguageUtil.getSystemLocalToSupport(), getString(R.string.ui_persional_package_count_unit), it)
                binding.layoutNetError.tvGoodsNum.text = String.format(LanguageUtil.getSystemLocalToSupport(), getString(R.string.ui_persional_package_count_unit), it)
            }

        }
        // Being sticky, the last posted state is delivered right away on subscribe; its value is
        // ignored and the view is always refreshed with true.
        LiveEventBus.get("networkStateChange", Boolean::class.java).observeSticky(this) {
            refreshErrorStateView(true, binding.layoutNetNormal,
                binding.layoutNetError.root)
        }
    }

}

/*
 * Shows the device's current package: its name, remaining flow with a unit, and a count of
 * available packages, switching between the normal and error layouts. It reads the device from its
 * arguments and shares PackageViewModel with the parent fragment. It asks that model to load, then
 * redraws from goodsLiveData and stateLiveData. Device info from the local socket, plus refresh
 * and network-change events on the event bus, also trigger a redraw or a reload.
 */
package com.ixvonia.ui.personal.device.goods.pkg

import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import com.alibaba.android.arouter.launcher.ARouter
import com.jeremyliao.liveeventbus.LiveEventBus
import com.ixvonia.sdk.data.req.G2DeviceInfoRsp
import com.ixvonia.sdk.utils.NumberFormatUtil
import com.ixvonia.ui.common.R
import com.ixvonia.ui.common.base.BaseViewModel
import com.ixvonia.ui.common.base.MyApplication
import com.ixvonia.ui.common.data.device.DeviceBean
import com.ixvonia.ui.common.databinding.UiPersonalFragmentGoodsPackageBinding
import com.ixvonia.ui.common.util.ClickUtils
import com.ixvonia.ui.common.util.LanguageUtil
import com.ixvonia.ui.common.util.TextTypeUtil
import com.ixvonia.ui.personal.device.ContentFragment
import com.ixvonia.ui.personal.device.u5.SecondCutDialog

class PackageFragment : ContentFragment() {
    private val binding by lazy { UiPersonalFragmentGoodsPackageBinding.inflate(layoutInflater) }
    private var deviceBean: DeviceBean? = null
    private lateinit var viewModel: PackageViewModel

    override fun bindingLayout(): View {
        return binding.root
    }

    override fun bindViewModel(): BaseViewModel {
        // Scoped to the parent fragment, so sibling fragments under the same parent get this same
        // instance.
        viewModel = ViewModelProvider(requireParentFragment()).get(PackageViewModel::class.java)
        return viewModel
    }

    override fun initView(savedInstanceState: Bundle?, root: View?) {
        // A missing "device_item" entry leaves deviceBean null, which skips loading and sends a
        // null imei when navigating.
        deviceBean = arguments?.getParcelable("device_item")
        mDeviceBean = deviceBean

        // Debounced so a rapid double tap opens the packet list only once.
        ClickUtils.applySingleDebouncing(binding.layoutNetError.llPkgNum) {
            ARouter.getInstance()
                .build(MyApplication.instance.routeManager.myPacketActivity)
                .withString("imei", deviceBean?.imei)
                .navigation()
        }

        ClickUtils.applySingleDebouncing(binding.ivSecondCut) {
            SecondCutDialog.showDialog(mContext)
        }

    }

    override fun initData() {
        // Loading is skipped while the fragment has no activity.
        if (activity != null) {
            deviceBean?.let {
                viewModel.initData(it)
            }
        }
        // Only G2DeviceInfoRsp messages are used; any other socket message is ignored.
        startCollectMsgFromOldLocalSocket {msg ->
            if (msg is G2DeviceInfoRsp) {
                refreshDeviceDataStateView(msg, binding.layoutNetNormal, binding.layoutNetError.root)
            }
        }
    }

    override fun doBusiness() {
        // A true event reruns initData, so the view model reloads and another socket collection
        // starts; false is ignored.
        LiveEventBus.get("refresh_device_detail", Boolean::class.java).observe(this) {
            if (it) {
                initData()
            }
        }
        binding.llTitle.setOnClickListener {
            ARouter.getInstance()
                .build(MyApplication.instance.routeManager.myPacketActivity)
                .withString("imei", deviceBean?.imei)
                .navigation()
        }
        // Marks this device in the view model before opening the home screen at item position 2.
        ClickUtils.applySingleDebouncing(binding.tvBuyFlow) {
            // 购买流量包
            viewModel.updateMallDevice(deviceBean)
            ARouter.getInstance()
                .build(MyApplication.instance.routeManager.homeActivity)
                .withInt("home_page_item_position", 2)
                .navigation()
        }
        viewModel.goodsLiveData.observe(this) {
            if (it != null) {
                val goodsName = it.goodsName
                binding.tvGoodsName.text = goodsName
                //评估剩余流量 = 总流量（或套餐属性里的套餐大小/1024/1024）- 累计已用流量

                val total = it.accumulatedFlowList?.firstOrNull()?.totalFlow?:it.attrMap?.flowSize?.div(1024*1024)?.toDouble()?:0.0
                // Total comes from the first accumulated-flow entry's totalFlow, else from
                // flowSize divided by 1024*1024 (3145728 gives 3), else 0.0. For DISC goods,
                // remaining is that total minus the entry's accumulatedFlow, clamped at zero: a
                // total of 10 with 4 used gives 6, and with 12 used gives 0.0. Other goods types
                // take surplusFlowbyte directly.
                val remaining = if (it.goodsType == "DISC") {
                    val used = it.accumulatedFlowList?.firstOrNull()?.accumulatedFlow ?: 0.0
                    if (total > used) {
                        total - used
                    }else{0.0}
                } else {
                    it.surplusFlowbyte?:0.0
                }

                    // killZero is applied to the size text only, not to the unit.
                    val remainingDataSizeTxt = NumberFormatUtil.killZero(NumberFormatUtil.getFlowSize(remaining))
                    val remainingDataUnitTxt = NumberFormatUtil.getFlowUnit(remaining)

                    binding.tvFlowValue.typeface = TextTypeUtil.typefaceDIN
                    binding.tvFlowUnit.typeface = TextTypeUtil.typefaceDIN

                    binding.tvFlowValue.text = remainingDataSizeTxt
                    binding.tvFlowUnit.text = remainingDataUnitTxt
                // The second-cut icon shows only when the network operator is non-empty; a null
                // attrMap hides it.
                if (it.attrMap?.networkOperator.isNullOrEmpty()){
                    binding.ivSecondCut.visibility=View.GONE
                }else{
                    binding.ivSecondCut.visibility=View.VISIBLE
                }
            }
        }
        viewModel.stateLiveData.observe(this) {
            // Every count update, null included, first refreshes the layouts; the text is set only
            // for a non-null count.
            refreshErrorStateView(true, binding.layoutNetNormal, binding.layoutNetError.root)
            if (it != null) {
                val format=String.format(LanguageUtil.getSystemLocalToSupport(),getString(R.string.ui_persional_package_count_unit),it)
                binding.layoutNetError.tvGoodsNum.text=format
            }
        }
        // observeSticky also delivers the last posted value on subscription, so the layouts
        // refresh once at start; the Boolean itself is never read.
        LiveEventBus.get("networkStateChange", Boolean::class.java).observeSticky(this) {
            refreshErrorStateView(true, binding.layoutNetNormal, binding.layoutNetError.root)
        }
    }
}

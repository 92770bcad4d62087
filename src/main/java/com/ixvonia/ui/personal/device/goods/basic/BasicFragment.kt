/*
 * Shows a device's current goods package inside a parent device screen: its name, a count of
 * available packages, and a shortcut to a second-cut dialog. Data flows from the shared
 * BasicViewModel, which initData starts for the argument device, into observers registered in
 * doBusiness. Socket messages and a sticky network event refresh the normal and error layouts.
 * Clicks open the packet screen for the device imei, or store the device before going home.
 */
package com.ixvonia.ui.personal.device.goods.basic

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
import com.ixvonia.ui.common.databinding.UiPersonalFragmentGoodsBasicBinding
import com.ixvonia.ui.common.util.ClickUtils
import com.ixvonia.ui.personal.device.ContentFragment
import com.ixvonia.ui.personal.device.u5.SecondCutDialog

class BasicFragment : ContentFragment() {
    private lateinit var viewModel: BasicViewModel

    private val binding by lazy {
        UiPersonalFragmentGoodsBasicBinding.inflate(layoutInflater)
    }

    private var deviceBean: DeviceBean? = null

    override fun bindingLayout(): View {
        return binding.root
    }

    override fun bindViewModel(): BaseViewModel {
        // The view model is scoped to the parent fragment, so sibling fragments under that parent
        // share one instance. viewModel is lateinit and is usable only after this has run.
        viewModel = ViewModelProvider(requireParentFragment())[BasicViewModel::class.java]
        return viewModel
    }

    override fun initView(savedInstanceState: Bundle?, contentView: View?) {
        deviceBean = arguments?.getParcelable("device_item")
        // The device from the device_item argument is also handed to the inherited mDeviceBean.
        // Without that argument both stay null and the imei extra sent on click is null.
        mDeviceBean = deviceBean
        binding.rlTitle.setOnClickListener{
            with(ARouter.getInstance().build(MyApplication.getInstance().routeManager.myPacketActivity)){
                this.withString("imei", deviceBean?.imei).navigation()
            }
        }
        ClickUtils.applySingleDebouncing(binding.tvBuyFlow) {
            viewModel.updateMallDevice(deviceBean)
            ARouter.getInstance()
                .build(MyApplication.getInstance().routeManager.homeActivity)
                .withInt("home_page_item_position", 2)
                .navigation()
        }

        ClickUtils.applySingleDebouncing(binding.layoutNetError.llPkgNum) {
            with(ARouter.getInstance().build(MyApplication.getInstance().routeManager.myPacketActivity)){
                this.withString("imei", deviceBean?.imei).navigation()
            }
        }
        ClickUtils.applySingleDebouncing(binding.ivSecondCut) {
            SecondCutDialog.showDialog(mContext)
        }
    }

    override fun initData() {
        // Loading is skipped while the fragment is not attached to an activity.
        if (activity != null) {
            viewModel.initData(deviceBean)
        }

        startCollectMsgFromOldLocalSocket {
            val msg = it
            // Only device info responses refresh the layouts; other socket messages are ignored.
            if (msg is G2DeviceInfoRsp) {
                refreshDeviceDataStateView(msg, binding.layoutNetNormal, binding.layoutNetError.root)
            }
        }
    }

    override fun doBusiness() {
        viewModel.getGoodsData().observe(this) { goods ->
            goods?.let {
                binding.tvGoodsName.text = it.goodsName
                // The second-cut icon is shown only when the goods carry an attribute map with a
                // non-empty network operator. A null map hides it.
                it.attrMap?.run {
                    val operatorInfo = this.networkOperator
                    if (operatorInfo.isNullOrEmpty()) {
                        binding.ivSecondCut.visibility = View.GONE
                    }else{
                        binding.ivSecondCut.visibility = View.VISIBLE
                    }
                } ?:run{
                    binding.ivSecondCut.visibility =  View.GONE
                }
            }
        }

        viewModel.stateLiveData.observe(this) {
            // Each emitted count reruns refreshErrorStateView with true and writes the count into
            // the error layout's package text.
            refreshErrorStateView(true, binding.layoutNetNormal, binding.layoutNetError.root)
            it?.let {
                binding.layoutNetError.tvGoodsNum.text = getString(R.string.ui_persional_package_count_unit, it)
            }
        }

        LiveEventBus.get("networkStateChange", Boolean::class.java)
            .observeSticky(this) {
                refreshErrorStateView(true, binding.layoutNetNormal, binding.layoutNetError.root)
            }
    }
}

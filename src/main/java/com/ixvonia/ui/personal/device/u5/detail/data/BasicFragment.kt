/*
 * Shows a goods panel whose buy button calls updateMallDevice on the view model and then opens the
 * home activity with item position 2.
 */
package com.ixvonia.ui.personal.device.u5.detail.data

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import com.alibaba.android.arouter.launcher.ARouter
import com.ixvonia.ui.common.base.BaseFragment
import com.ixvonia.ui.common.base.BaseViewModel
import com.ixvonia.ui.common.base.MyApplication
import com.ixvonia.ui.common.databinding.PersonalFgGoodsBasicBinding
import com.ixvonia.ui.common.util.ClickUtils
import com.ixvonia.ui.personal.device.u5.detail.DeviceDetailViewModel

class BasicFragment : BaseFragment(){
    /**
     * viewModels() scopes this DeviceDetailViewModel to this fragment alone, so it is a separate
     * instance from any that a parent fragment holds.
     */
    private val viewModel:DeviceDetailViewModel by viewModels()
    private val binding:PersonalFgGoodsBasicBinding by lazy {
        PersonalFgGoodsBasicBinding.inflate(layoutInflater)
    }

    override fun bindingLayout(): View {
        return binding.root
    }

    override fun bindViewModel(): BaseViewModel {
        return viewModel
    }

    override fun initView(savedInstanceState: Bundle?, contentView: View?) {
        // Debounced so a quick double tap does not fire the update and the navigation twice; the
        // update call is made before navigating.
        ClickUtils.applySingleDebouncing(binding.tvBuy) {
            viewModel.updateMallDevice()
            ARouter.getInstance().build(MyApplication.getInstance().routeManager.homeActivity)
                .withInt("home_page_item_position", 2)
                .navigation()
        }
    }

    override fun initData() {

    }

    override fun doBusiness() {
    }
}

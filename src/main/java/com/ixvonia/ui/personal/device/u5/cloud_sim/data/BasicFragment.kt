/*
 * Shows a cloud SIM panel whose only behaviour is the buy button. A tap asks a fragment-scoped
 * DeviceDetailViewModel to update the mall device, then routes to the home activity with the item
 * position extra set to 2.
 */
package com.ixvonia.ui.personal.device.u5.cloud_sim.data

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import com.alibaba.android.arouter.launcher.ARouter
import com.ixvonia.ui.common.base.BaseFragment
import com.ixvonia.ui.common.base.BaseViewModel
import com.ixvonia.ui.common.base.MyApplication
import com.ixvonia.ui.common.databinding.PersonalFgCloudSimBasicBinding
import com.ixvonia.ui.common.util.ClickUtils
import com.ixvonia.ui.personal.device.u5.detail.DeviceDetailViewModel

class BasicFragment : BaseFragment() {
    private val binding: PersonalFgCloudSimBasicBinding by lazy {
        PersonalFgCloudSimBasicBinding.inflate(layoutInflater)
    }
    /**
     * Scoped to this fragment by viewModels(), so it is a separate instance from the
     * activity-scoped CloudSimViewModel that the sibling fragments share.
     */
    private val viewModel : DeviceDetailViewModel by viewModels()
    override fun bindingLayout(): View {
        return binding.root
    }

    override fun bindViewModel(): BaseViewModel? {
        return viewModel
    }

    override fun doBusiness() {

    }

    override fun initData() {
    }

    override fun initView(savedInstanceState: Bundle?, contentView: View?) {
        // The update call is made before navigation, and both run inside the handler given to
        // ClickUtils.applySingleDebouncing.
        ClickUtils.applySingleDebouncing(binding.tvBuy) {
            viewModel.updateMallDevice()
            ARouter.getInstance().build(MyApplication.instance.routeManager.homeActivity)
                .withInt("home_page_item_position", 2).navigation()
        }
    }
}

/*
 * Shows this month's data usage and its unit from the home info response in the ViewModel shared
 * through the parent fragment. doBusiness relies on bindViewModel having set the lateinit
 * viewModel first.
 */
package com.ixvonia.ui.personal.device.u5.detail.data

import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProviders
import com.ixvonia.ui.common.base.BaseFragment
import com.ixvonia.ui.common.base.BaseViewModel
import com.ixvonia.ui.common.databinding.PersonalFgGoodsSimBinding
import com.ixvonia.ui.personal.device.u5.detail.DeviceDetailViewModel

class SimFragment : BaseFragment() {

    private val binding by lazy { PersonalFgGoodsSimBinding.inflate(layoutInflater) }
    private lateinit var viewModel: DeviceDetailViewModel


    override fun bindingLayout() = binding.root

    override fun initData() {

    }

    override fun initView(savedInstanceState: Bundle?, contentView: View?) {

    }

    override fun bindViewModel(): BaseViewModel {
        // Scoping to the parent fragment gives this fragment the same ViewModel instance as its
        // sibling fragments.
        viewModel = ViewModelProviders.of(requireParentFragment()).get(DeviceDetailViewModel::class.java)
        return viewModel
    }

    override fun doBusiness() {
        viewModel.homeInfoRsp.observe(this) {
            // A null response or null usage shows "--" with an empty unit.
            val data = it?.rsimDataUsageMonth ?: "--"
            val unit = it?.rsimDataUsageMonthUnit ?: ""
            binding.tvData.text = data
            binding.tvUnit.text = unit
        }
    }

}

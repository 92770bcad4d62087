/*
 * Shows the rate and balance for BASE goods from the activity-scoped CloudSimViewModel it shares
 * with PackageFragment, and other goods types leave the views untouched. The viewModel is assigned
 * in bindViewModel, which must run before doBusiness.
 */
package com.ixvonia.ui.personal.device.u5.cloud_sim.data

import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProviders
import com.ixvonia.sdk.extension.keepTwoPosition
import com.ixvonia.ui.common.R
import com.ixvonia.ui.common.base.BaseFragment
import com.ixvonia.ui.common.base.BaseViewModel
import com.ixvonia.ui.common.databinding.PersonalFgCloudSimPriceBinding
import com.ixvonia.ui.personal.device.u5.cloud_sim.CloudSimViewModel

class PriceFragment : BaseFragment() {
    private lateinit var viewModel: CloudSimViewModel
    private val binding: PersonalFgCloudSimPriceBinding by lazy {
        PersonalFgCloudSimPriceBinding.inflate(layoutInflater)
    }

    override fun bindingLayout(): View {
        return binding.root
    }

    override fun bindViewModel(): BaseViewModel? {
        viewModel = ViewModelProviders.of(requireActivity()).get(CloudSimViewModel::class.java)
        return viewModel
    }

    override fun doBusiness() {
        viewModel.goodsLiveData.observe(this) {
            it?.let {
                if (it.goodsType == "BASE") {
                    // Price and balance are divided by 100 before keepTwoPosition, with null
                    // treated as 0.0. A price of 250 becomes 2.5 before formatting, then it is
                    // shown after currencyType with a /MB suffix.
                    binding.tvRate.text = "${it.currencyType}${
                        ((it.price ?: 0.0)  / 100).keepTwoPosition().toString() }/MB"
                    binding.tvBalance.text = ((it.balance ?: 0.0 )  / 100).keepTwoPosition()
                    binding.tvBalanceUnit.text =  getString(R.string.ui_personal_u5_balance,it.currencyType)
                }
            }
        }
    }

    override fun initData() {
    }

    override fun initView(savedInstanceState: Bundle?, contentView: View?) {
    }
}

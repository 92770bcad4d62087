/*
 * Shows a goods item's rate per MB and its balance, using the goods data held by the parent
 * fragment's DeviceDetailViewModel. bindViewModel must run before doBusiness, which observes
 * goodsLiveData and rewrites the three text views on each emission.
 */
package com.ixvonia.ui.personal.device.u5.detail.data

import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProviders
import com.ixvonia.sdk.extension.keepTwoPosition
import com.ixvonia.ui.common.R
import com.ixvonia.ui.common.base.BaseFragment
import com.ixvonia.ui.common.base.BaseViewModel
import com.ixvonia.ui.common.databinding.PersonalFgGoodsPriceBinding
import com.ixvonia.ui.personal.device.u5.detail.DeviceDetailViewModel

class PriceFragment : BaseFragment() {

    private val binding by lazy { PersonalFgGoodsPriceBinding.inflate(layoutInflater) }
    private lateinit var viewModel: DeviceDetailViewModel

    override fun bindingLayout() = binding.root

    override fun initData() {

    }

    override fun initView(savedInstanceState: Bundle?, contentView: View?) {

    }

    override fun bindViewModel(): BaseViewModel {
        viewModel = ViewModelProviders.of(requireParentFragment()).get(DeviceDetailViewModel::class.java)
        return viewModel
    }

    override fun doBusiness() {
        viewModel.goodsLiveData.observe(this) {
            if (null == it) return@observe
            // Only BASE goods update the views. Other types, like null data, leave the earlier
            // text in place.
            if (it.goodsType == "BASE"){
                // Price is divided by 100 before keepTwoPosition, so 1234 becomes 12.34 and shows
                // as currency, then value, then "/MB". A null price counts as 0.
                binding.tvRate.text = "${it.currencyType}${(it.price?.toDouble() ?: 0.toDouble()).div(100).keepTwoPosition()}/MB"
                binding.tvBalance.text = (it.balance?.toDouble() ?: 0.toDouble()).div(100).keepTwoPosition()
                binding.tvBalanceUnit.text = getString(R.string.ui_personal_u5_balance, it.currencyType)
            }
        }
    }
}

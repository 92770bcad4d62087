/*
 * Shows the name of the connected Wi-Fi relay, formatted into a string resource, from the home
 * info response in the parent fragment's shared DeviceDetailViewModel.
 */
package com.ixvonia.ui.personal.device.u5.detail.data

import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProviders
import com.ixvonia.ui.common.R
import com.ixvonia.ui.common.base.BaseFragment
import com.ixvonia.ui.common.base.BaseViewModel
import com.ixvonia.ui.common.databinding.PersonalFgDataWifiBinding
import com.ixvonia.ui.personal.device.u5.detail.DeviceDetailViewModel

class WifiFragment : BaseFragment() {

    private val binding by lazy { PersonalFgDataWifiBinding.inflate(layoutInflater) }
    private lateinit var viewModel: DeviceDetailViewModel

    override fun bindingLayout() = binding.root

    override fun initData() {

    }

    override fun initView(savedInstanceState: Bundle?, contentView: View?) {

    }

    override fun bindViewModel(): BaseViewModel {
        // requireParentFragment throws IllegalStateException if this fragment is not hosted inside
        // another fragment.
        viewModel = ViewModelProviders.of(requireParentFragment()).get(DeviceDetailViewModel::class.java)
        return viewModel
    }

    override fun doBusiness() {
        viewModel.homeInfoRsp.observe(this) {
            // A null response or name still updates the text, passing an empty string to the
            // format instead of skipping the update.
            val id = it?.wiFiRelayConnectedName ?:""
            binding.tvData.text = getString(R.string.ui_personal_already_connected_wifi, id)
        }
    }
}

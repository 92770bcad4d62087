/*
 * Hosts the blacklist screen: it binds a RecyclerView to a BlacklistDeviceAdapter and shows either
 * the list container or an empty-state view. Data comes from two LiveData fields of the
 * activity-scoped AccessDeviceViewModel, one per response source. Each observer hands its list to
 * the adapter under its own argument. It then toggles visibility by whether that list is empty.
 */
package com.ixvonia.ui.personal.device.u5.access_device.blacklist

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.ixvonia.log.ULog
import com.ixvonia.ui.common.base.BaseFragment
import com.ixvonia.ui.common.base.BaseViewModel
import com.ixvonia.ui.common.databinding.UiPersonalFragmentBlacklistDeviceBinding
import com.ixvonia.ui.personal.device.DeviceViewModelFactory
import com.ixvonia.ui.personal.device.u5.access_device.AccessDeviceViewModel

class BlacklistDeviceFragment : BaseFragment() {
    /**
     * Assigned in initView only when activity is non-null. The observers registered in onAttach
     * read it, so it must be set before their first delivery, or the lateinit access throws.
     */
    private lateinit var adapter: BlacklistDeviceAdapter
    /**
     * Scoped to the host activity, so responses loaded through the activity's model reach this
     * fragment.
     */
    private val viewModel: AccessDeviceViewModel by activityViewModels { DeviceViewModelFactory }
    private val binding by lazy { UiPersonalFragmentBlacklistDeviceBinding.inflate(layoutInflater) }

    override fun bindingLayout(): View {
        return binding.root
    }

    override fun bindViewModel(): BaseViewModel? {
        return viewModel
    }

    override fun initData() {

    }

    override fun initView(savedInstanceState: Bundle?, contentView: View?) {
        binding.rvBlacklist.layoutManager =
            LinearLayoutManager(mContext)
        // Builds the adapter with the activity as its context, which its delete action casts to
        // AccessDeviceActivity.
        binding.rvBlacklist.adapter = activity?.let { act ->
            BlacklistDeviceAdapter(act).also { adapter = it }
        }
    }

    override fun doBusiness() {

    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The observers use the fragment itself as lifecycle owner, not its view, and are
        // registered on each attach.
        viewModel.blacklistDevicesRspByHttp.observe(this) {
            ULog.d("observe blacklist devices:$it")
            val data = it?.wiFiBlackLists
            adapter.setData(dataByHttp = data)
            // A null or empty list hides the list container and shows the empty-state layout.
            if (data.isNullOrEmpty()) {
                binding.llBlacklist.isVisible = false
                binding.clNoBlacklistDevice.isVisible = true
            } else {
                binding.llBlacklist.isVisible = true
                binding.clNoBlacklistDevice.isVisible = false
            }
        }
        // Same handling for the other source. setData keeps this list only outside local mode.
        viewModel.blacklistDevicesRsp.observe(this) {
            ULog.d("observe blacklist devices:$it")
            val data = it?.wiFiBlackLists
            adapter.setData(data = data)
            if (data.isNullOrEmpty()) {
                binding.llBlacklist.isVisible = false
                binding.clNoBlacklistDevice.isVisible = true
            } else {
                binding.llBlacklist.isVisible = true
                binding.clNoBlacklistDevice.isVisible = false
            }
        }
    }

    companion object {
        fun newInstance(): BlacklistDeviceFragment {
            return BlacklistDeviceFragment()
        }
    }
}

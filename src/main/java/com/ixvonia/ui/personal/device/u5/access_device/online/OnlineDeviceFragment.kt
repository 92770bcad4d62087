/*
 * Shows the devices currently online, leaving out any that are on a blacklist, and switches
 * between the list and an empty-state view. Both methods called from onAttach merge a
 * connected-device LiveData and a blacklist LiveData from the activity-scoped view model through a
 * MediatorLiveData. A change in either source rebuilds the list. One pair, whose names end in
 * ByHttp, passes the current MAC to the adapter. The other pair uses the socket response types.
 * Both feed the same adapter, so the observer that fires last decides what is displayed.
 */
package com.ixvonia.ui.personal.device.u5.access_device.online

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.MediatorLiveData
import androidx.recyclerview.widget.LinearLayoutManager
import com.ixvonia.log.ULog
import com.ixvonia.sdk.client.wif.entity.GetConnectedDeviceRsp
import com.ixvonia.sdk.common.socket.bean.response.ConnectedDeviceRsp
import com.ixvonia.ui.common.base.BaseFragment
import com.ixvonia.ui.common.databinding.UiPersonalFragmentOnlineDeviceBinding
import com.ixvonia.ui.personal.device.DeviceViewModelFactory
import com.ixvonia.ui.personal.device.u5.access_device.AccessDeviceViewModel

class OnlineDeviceFragment : BaseFragment(){

    /**
     * Scoped to the activity, so this fragment reads the same view model instance as the
     * activity's other fragments.
     */
    private val viewModel: AccessDeviceViewModel by activityViewModels { DeviceViewModelFactory }
    private val binding by lazy { UiPersonalFragmentOnlineDeviceBinding.inflate(layoutInflater) }
    private lateinit var adapter: OnlineDeviceAdapter

    companion object {
        fun newInstance(): OnlineDeviceFragment {
            return OnlineDeviceFragment()
        }
    }

    override fun bindingLayout() = binding.root

    override fun bindViewModel() = viewModel

    override fun initView(savedInstanceState: Bundle?, contentView: View?) {
        binding.rvOnlineDevice.layoutManager = LinearLayoutManager(mContext)
        // Keeps the adapter in the lateinit field so both observers can push rebuilt lists into
        // it.
        binding.rvOnlineDevice.adapter = activity?.let { OnlineDeviceAdapter(it).also { adapter = it } }
    }

    override fun initData() {
    }

    override fun doBusiness() {
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Both observers use this fragment as the lifecycle owner. LiveData delivers to them only
        // while the fragment is at least STARTED.
        refreshViewByHttp()
        refreshView()
    }

    private fun refreshViewByHttp(){
        // Rebuild the list whenever either the connected or the blacklisted devices change
        MediatorLiveData<Int>().apply {
            // The emitted 0 or 1 is never read. It only triggers the observer, which rereads the
            // current value of both sources.
            addSource(viewModel.connectedDevicesRspByHttp){value = 0 }
            addSource(viewModel.blacklistDevicesRspByHttp){value = 1 }
        }.observe(this){
            val connectDeviceList = arrayListOf<GetConnectedDeviceRsp.OnlineDevice>()
            val currentMac = viewModel.connectedDevicesRspByHttp.value?.currentMac
            // If the blacklist has no value yet, nothing is filtered out. For example, clients A,
            // B and C with blacklist [B] give [A, C].
            viewModel.connectedDevicesRspByHttp.value?.wiFiClientLists?.forEach { device->
                // Blacklisted devices are not shown as online
                val match = viewModel.blacklistDevicesRspByHttp.value?.wiFiBlackLists?.any { device.mac == it.mac }?:false
                if(!match){
                    connectDeviceList.add(device)
                }
            }
            ULog.d("observe connected devices:$connectDeviceList")
            adapter.setData(currentMac,connectDeviceList)
            // An empty result, including a null connected-device value, hides the list and shows
            // the no-device view.
            if(connectDeviceList.isNotEmpty()){
                binding.rvOnlineDevice.isVisible = true
                binding.clNoOnlineDevice.isVisible = false
            } else{
                binding.rvOnlineDevice.isVisible = false
                binding.clNoOnlineDevice.isVisible = true
            }
        }
    }

    private fun refreshView(){
        MediatorLiveData<Int>().apply {
            addSource(viewModel.connectedDevicesRsp){value = 0 }
            addSource(viewModel.blacklistDevicesRsp){value = 1 }
        }.observe(this){
            val connectDeviceList = arrayListOf<ConnectedDeviceRsp.ConnectedDevice>()
            viewModel.connectedDevicesRsp.value?.wiFiClientLists?.forEach { device->
                val match = viewModel.blacklistDevicesRsp.value?.wiFiBlackLists?.any { device.mac == it.mac }?:false
                if(!match){
                    connectDeviceList.add(device)
                }
            }
            ULog.d("observe connected devices:$connectDeviceList")
            // This path has no current MAC, so it passes an empty string and null to the
            // three-argument setData.
            adapter.setData("",null,connectDeviceList)
            if(connectDeviceList.isNotEmpty()){
                binding.rvOnlineDevice.isVisible = true
                binding.clNoOnlineDevice.isVisible = false
            } else{
                binding.rvOnlineDevice.isVisible = false
                binding.clNoOnlineDevice.isVisible = true
            }
        }
    }
}

/*
 * Lists the devices on the blacklist and lets the user take one off it. doBusiness sends the fetch
 * request, and the reply comes back asynchronously as a G2BlackDeviceRsp through the socket
 * collector set up in initData. That collector either fills the adapter or shows the empty view.
 * Tapping a row sends a remove request with that row's MAC. Its G2RemoveBlackListRsp reply
 * schedules a new fetch, so the list changes only when the next G2BlackDeviceRsp arrives.
 */
package com.ixvonia.ui.personal.device.black_list

import android.os.Bundle
import android.os.Handler
import android.view.View
import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.ixvonia.sdk.data.req.G2BlackDeviceRsp
import com.ixvonia.sdk.data.req.G2RemoveBlackListRsp
import com.ixvonia.ui.common.R
import com.ixvonia.ui.common.base.CommonActivity
import com.ixvonia.ui.common.databinding.ActivityConnectedListBinding
import com.ixvonia.ui.personal.adapter.ConnectedDeviceListAdapter
import com.ixvonia.ui.personal.device.DeviceViewModelFactory
import com.alibaba.android.arouter.facade.annotation.Route
import com.ixvonia.ui.common.route.MyRouteManager

@Route(path = MyRouteManager.Personal.ACTIVITY_BLACK_LIST)
class BlackListActivity : CommonActivity() {

    private val viewModel : BlackListViewModel by viewModels {
        DeviceViewModelFactory
    }
    
    private val binding by lazy {
        ActivityConnectedListBinding.inflate(layoutInflater)
    }

    val mAdapter = ConnectedDeviceListAdapter(this)


    override fun bindingLayout(): View {
        return binding.root
    }

    override fun bindViewModel(): BlackListViewModel {
        return viewModel
    }

    override fun initView(savedInstanceState: Bundle?, contentView: View?) {
        setHeadline(R.string.ui_personal_blacklist)
    }

    override fun initData() {
        binding.deviceRecyclerView.layoutManager = LinearLayoutManager(this)
        binding.deviceRecyclerView.itemAnimator = null
        binding.deviceRecyclerView.adapter=mAdapter
        mAdapter.blacklistText = getString(R.string.ui_personal_remove_the_blacklist)


        mAdapter.setOnItemClickListener(object : ConnectedDeviceListAdapter.OnItemClickListener{
            override fun onItemClick(view: View, position: Int) {
                val data = mAdapter.data
                // If the adapter has no data or the row has no MAC, the tap sends nothing.
                val deviceInfoBean =data?.let{
                    it[position]
                }
                deviceInfoBean?.mac?.let {
                    viewModel.removeDeviceToBlackList(it)
                }

            }

        })
        //监听socket消息
        startCollectMsgFromOldLocalSocket {
            when(it){
                is G2BlackDeviceRsp ->{
                    // A null or empty list hides the list and shows the empty view, but the
                    // adapter keeps its old data.
                    if (!it.blacklistList.isNullOrEmpty()) {
                        binding.deviceRecyclerView.visibility = View.VISIBLE
                        binding.llNoBlacklistDevice.visibility = View.GONE
                        mAdapter.data = it.blacklistList


                        mAdapter.notifyDataSetChanged()

                    } else {
                        binding.deviceRecyclerView.visibility = View.GONE
                        binding.llNoBlacklistDevice.visibility = View.VISIBLE
                    }
                }
                is G2RemoveBlackListRsp->{
                    // Asks for the list again 3000 ms after the removal reply instead of dropping
                    // the row locally. The new list arrives as a G2BlackDeviceRsp in the branch
                    // above.
                    Handler().postDelayed({viewModel.getBlackListDevice()},3*1000)
                }
            }
        }

    }

    override fun doBusiness() {
        // Only sends the request. Nothing is shown until the reply reaches the collector.
        viewModel.getBlackListDevice()



    }
}

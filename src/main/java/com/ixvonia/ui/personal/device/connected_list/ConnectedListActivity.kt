/*
 * Lists the devices currently connected and lets the user blacklist one by MAC; requests go out
 * through the view model and replies come back through the callback given to
 * startCollectMsgFromOldLocalSocket. doBusiness asks for the connected-device list and, if an IMEI
 * was passed in, the auth info. A device-info reply fills the list or the empty view, and an auth
 * reply hands the phone's MAC to the adapter. Confirming the dialog sends a blacklist request, and
 * its reply triggers a new list request three seconds later.
 */
package com.ixvonia.ui.personal.device.connected_list

import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.view.View
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.launcher.ARouter
import com.ixvonia.sdk.data.req.G2AddBlackListRsp
import com.ixvonia.sdk.data.req.G2AuthRsp
import com.ixvonia.sdk.data.req.G2ConnectedDeviceInfoRsp
import com.ixvonia.ui.common.R
import com.ixvonia.ui.common.base.CommonActivity
import com.ixvonia.ui.common.base.MyApplication
import com.ixvonia.ui.common.config.WebAppConfig
import com.ixvonia.ui.common.databinding.ActivityConnectedListBinding
import com.ixvonia.ui.common.dialog.tip.BlackBtnBean
import com.ixvonia.ui.common.dialog.tip.ThemeBtnBean
import com.ixvonia.ui.common.dialog.tip.TipDialog
import com.ixvonia.ui.personal.adapter.ConnectedDeviceListAdapter
import com.ixvonia.ui.personal.device.DeviceViewModelFactory
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import com.alibaba.android.arouter.facade.annotation.Route
import com.ixvonia.ui.common.route.MyRouteManager

@Route(path = MyRouteManager.Personal.ACTIVITY_CONNECTED_LIST)
class ConnectedListActivity : CommonActivity() {
    val viewModel by viewModels<ConnectedListViewModel> { DeviceViewModelFactory }
    /**
     * Set once the blacklist toolbar entry has been added so that later device-info replies do not
     * add it again; it is never reset.
     */
    var mIsDisplayedBlockList = false
    val mAdapter = ConnectedDeviceListAdapter(this)
    /**
     * Stays null when the intent has no "device_imei" extra, in which case doBusiness sends no
     * auth request.
     */
    private var mDeviceImei: String? = null
    private val binding by lazy { ActivityConnectedListBinding.inflate(layoutInflater) }

    override fun bindingLayout(): View? {
        return binding.root
    }

    override fun bindViewModel(): ConnectedListViewModel {
        return viewModel
    }

    override fun initView(savedInstanceState: Bundle?, contentView: View?) {
        setHeadline(R.string.ui_personal_connected_devices)
        binding.deviceRecyclerView.layoutManager = LinearLayoutManager(this)
        // With no item animator, the full redraw from notifyDataSetChanged runs without change
        // animations.
        binding.deviceRecyclerView.itemAnimator = null
        binding.deviceRecyclerView.adapter = mAdapter
        mAdapter.blacklistText = getString(R.string.ui_personal_add_to_blacklist)
        mAdapter.setOnItemClickListener(object : ConnectedDeviceListAdapter.OnItemClickListener{
            override fun onItemClick(view: View, position: Int) {
                showDialogFun(position)
            }
        })
    }

    /**
     * 初始化参数
     */
    override fun initArgs(intent: Intent): Boolean {
        mDeviceImei = intent.getStringExtra("device_imei")
        return super.initArgs(intent)
    }

    private fun showDialogFun(position : Int) {
        TipDialog.builder(this).apply {
            title(getString(R.string.ui_personal_add_to_blacklist_tips))
                .selects(BlackBtnBean(R.string.ui_common_cancel), ThemeBtnBean(R.string.ui_personal_add_to_blacklist))
                .click { dialog, value ->
                    when (value) {
                        R.string.ui_personal_add_to_blacklist -> {
                            // The position is looked up in the adapter's data when the dialog is
                            // confirmed; if the data or the entry's mac is null, no request is
                            // sent.
                            mAdapter.data?.get(position)?.mac?.also {
                                viewModel.addDeviceToBlackList(it)
                            }
                        }
                    }
                    // Runs for both buttons, so cancelling and confirming both close the dialog.
                    dialog.dismiss()
                }
                .build().show()
        }
    }

    override fun initData() {
        startCollectMsgFromOldLocalSocket {
            when (it) {
                is G2ConnectedDeviceInfoRsp -> {
                    // The reply is dropped entirely, with no list or toolbar update, while
                    // WebAppConfig.supportBleTerminalTypes is still null; the view work is
                    // switched back to the main thread.
                    lifecycleScope.launch(Dispatchers.IO) {
                        if (WebAppConfig.supportBleTerminalTypes == null) return@launch
                        withContext(Dispatchers.Main) {
                            // mac关联的黑名单功能，如果接口返回0则不支持
                            if (it.supportBlockList == 0) {
                                // Only a value of 0 turns the adapter's blacklist option off; any
                                // other value leaves it as it was and adds the toolbar entry.
                                mAdapter.supportBlockList = false
                            } else {
                                if (!mIsDisplayedBlockList) {
                                    mIsDisplayedBlockList = true
                                    addToolBarTextRight(R.string.ui_personal_blacklist) {
                                        ARouter.getInstance()
                                            .build(MyApplication.getInstance().myRouteManager.blackListActivity)
                                            .navigation()
                                    }
                                }
                            }
                            // A null or empty MAC list hides the RecyclerView and shows the
                            // empty-state image and the "no online device" text.
                            if (it.deviceMac.isNullOrEmpty()) {
                                binding.deviceRecyclerView.visibility = View.GONE
                                binding.llNoBlacklistDevice.visibility = View.VISIBLE
                                binding.ivNoDevice.setImageResource(R.drawable.ui_personal_bg_no_online_device)
                                binding.tvNoDeviceTip.text = getString(R.string.access_device_no_online_device)
                            } else {
                                // Replaces the whole list, then redraws every row.
                                mAdapter.data = it.deviceMac
                                mAdapter.notifyDataSetChanged()
                                binding.deviceRecyclerView.visibility = View.VISIBLE
                                binding.llNoBlacklistDevice.visibility = View.GONE
                            }
                        }
                    }
                }
                is G2AddBlackListRsp -> {
                    // Requests the list again 3000 ms after the blacklist reply; the new
                    // device-info reply then updates the view.
                    Handler().postDelayed({
                        viewModel.connectedDeviceInfo()
                    },3000)
                }
                is G2AuthRsp -> {
                    // The MAC is upper-cased before it goes to the adapter, and a null curMac is
                    // ignored.
                    it.curMac?.uppercase()?.also { curMac -> mAdapter.setPhoneMac(curMac) }
                }
            }
        }
    }

    override fun doBusiness() {
        // Both calls only send socket requests, and their results arrive later in the collector
        // set up in initData.
        viewModel.connectedDeviceInfo()
        mDeviceImei?.also {
            viewModel.getAuthInfo(it)
        }
    }

}

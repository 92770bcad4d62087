/*
 * Shows a device's package list, taken from the view model's userGoodsList, in a RecyclerView.
 * initArgs reads the device from the intent, initData attaches the adapter, passes the device to
 * the view model and starts a refresh, and doBusiness observes the results. One LiveData replaces
 * the list and the online flag, while the other switches the loading indicator and passes failures
 * to the adapter.
 */
package com.ixvonia.ui.personal.packet

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.ixvonia.log.ULog
import com.ixvonia.sdk.client.bss.entity.GoodsData
import com.ixvonia.ui.common.R
import com.ixvonia.ui.common.app
import com.ixvonia.ui.common.base.CommonActivity
import com.ixvonia.ui.common.base.view_status.Status
import com.ixvonia.ui.common.data.device.DeviceBean
import com.ixvonia.ui.common.databinding.UiPersonalActivityExpiryPacketBinding
import com.ixvonia.ui.personal.adapter.packet.ExpiryPacketAdapter
import com.alibaba.android.arouter.facade.annotation.Route
import com.ixvonia.ui.common.route.RouteManager

@Route(path = RouteManager.Personal.ACTIVITY_EXPIRY_PACKET)
class ExpiryPacketActivity : CommonActivity() {
    // 设备信息
    var mDeviceInfo: DeviceBean? = null
    private var mIemi: String? = null
    private val viewModel: ExpiryPacketViewModel by viewModels()
    /**
     * Built on first access in initData, after initArgs has run, so its identifier is fixed then:
     * the parcel's imei, else the device_imei extra, else "default". For example, no parcel and
     * extra "123" gives "123".
     */
    private val mAdapter: ExpiryPacketAdapter by lazy {
        val list = arrayListOf<GoodsData>()
        ExpiryPacketAdapter(
            mContext,
            list,
            viewModel,
            mDeviceInfo?.imei ?: mIemi ?: "default"
        )
    }
    private val binding by lazy { UiPersonalActivityExpiryPacketBinding.inflate(layoutInflater) }
    override var isSupportSkin: Boolean = true

    override fun initArgs(intent: Intent): Boolean {
        mDeviceInfo = intent.getParcelableExtra("DEVICE_INFO")
        mIemi = intent.getStringExtra("device_imei")
        return true
    }

    override fun bindViewModel() = viewModel
    override fun bindingLayout() = binding.root
    override fun initView(savedInstanceState: Bundle?, contentView: View?) {
        this.setHeadline(app.getString(R.string.ui_common_vpn_invalid_packages))
        binding.recyclerView.layoutManager = LinearLayoutManager(mContext)
    }

    override fun initData() {
        binding.recyclerView.adapter = mAdapter
        viewModel.setDeviceInfo(mDeviceInfo, mIemi)
        refresh()
    }

    override fun doBusiness() {
        viewModel.myPacketDataLiveData.observe(this) {
            val userGoodsList = it.userGoodsList
            // The online flag comes from the intent's DeviceBean on every update and is null if no
            // parcel was passed.
            mAdapter.setDeviceOnline(mDeviceInfo?.online)
            mAdapter.setNewData(userGoodsList)
            // The whole list is redrawn after replacing its data.
            mAdapter.notifyDataSetChanged()
        }
        viewModel.refreshState.observe(this) {
            ULog.i("myPacketDataLiveData refeshState = $it")
            // The loading indicator is shown only for LOADING; every other status hides it.
            if (it.status != Status.LOADING) {
                dismissLoading()
            } else {
                showLoading()
            }
            // Only FAILED reaches the adapter; loaded data arrives through the packet observer.
            when (it.status) {
                Status.FAILED -> {
                    mAdapter.setErrorData(it)
                }
                else -> {}
            }
        }
    }

    fun refresh() {
        viewModel.refresh()
    }
}

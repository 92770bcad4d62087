/*
 * Screen listing a SIM's invalid packages. initArgs takes an OtaSimBean from the intent and copies
 * its iccid into the view model. initData builds the state manager, attaches the adapter and
 * starts a refresh. doBusiness then feeds list emissions into the adapter and load states into the
 * state manager, whose error views call refresh again.
 */
package com.ixvonia.ui.personal.card.pkg

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.ixvonia.log.ULog
import com.ixvonia.ui.common.R
import com.ixvonia.ui.common.app
import com.ixvonia.ui.common.base.CommonActivity
import com.ixvonia.ui.common.data.device.DeviceBean
import com.ixvonia.ui.common.databinding.UiPersonalActivityOtaSimExpiryPacketListBinding
import com.ixvonia.ui.common.statemanager.manager.ViewStateManager
import com.alibaba.android.arouter.facade.annotation.Route
import com.ixvonia.ui.common.route.MyRouteManager

@Route(path = MyRouteManager.Personal.ACTIVITY_OTA_SIM_EXPIRY_PACKET_LIST)
class SimExpiryPacketActivity : CommonActivity() {

    var stateManager: ViewStateManager? = null

    var mDeviceInfo: DeviceBean? = null

    private val viewModel: SimExpiryPacketListViewModel by viewModels()

    /**
     * Created on first access in initData. The iccid string is passed once at construction, so
     * later reassignments of viewModel.iccid do not reach the adapter.
     */
    private val mAdapter: SimExpiryPacketListAdapter by lazy {
        SimExpiryPacketListAdapter(mContext, ArrayList(), viewModel, viewModel.iccid)
    }

    private val binding: UiPersonalActivityOtaSimExpiryPacketListBinding by lazy {
        UiPersonalActivityOtaSimExpiryPacketListBinding.inflate(
            layoutInflater
        )
    }


    override fun initArgs(intent: Intent): Boolean {
        // The "sim_iccid" extra holds a whole OtaSimBean, not a bare iccid. If it is missing or
        // has no iccid, viewModel.iccid stays empty.
        viewModel.otaSimInfo = intent.getParcelableExtra("sim_iccid")
        viewModel.otaSimInfo?.let {
            it.iccid?.let { iccid -> viewModel.iccid = iccid }
        }
        // Returns true even when the extra is absent, so the screen still opens.
        return true
    }

    override fun bindViewModel(): SimExpiryPacketListViewModel {
        return viewModel
    }

    override fun bindingLayout(): View {
        return binding.root
    }

    override fun initView(savedInstanceState: Bundle?, contentView: View?) {
        var title = app.getString(R.string.ui_common_vpn_invalid_packages)
        setHeadline(title)
        binding.recyclerView.layoutManager = LinearLayoutManager(mContext)
    }

    override fun initData() {
        initViewStateManager()
        // The adapter is attached before the first refresh so posted rows have a target.
        binding.recyclerView.adapter = mAdapter
        refresh()
    }

    override fun doBusiness() {
        viewModel.myPacketDataLiveData.observe(this) {
            dismissLoading()
            // Online status is re-applied on every emission, before the rows are replaced. The
            // whole list is redrawn even when the emission is null.
            mAdapter.setDeviceOnline(mDeviceInfo?.online)
            if (it != null) {
                mAdapter.setNewData(it)
            }
            mAdapter.notifyDataSetChanged()
        }
        viewModel.refreshState.observe(this) {
            ULog.i("myPacketDataLiveData refeshState = $it")
            setStateManager(it, stateManager)
        }
    }

    private fun initViewStateManager() {
        stateManager =
            ViewStateManager.builder(mContext).overallView(binding.parentView).contentView(binding.recyclerView)
                .listener { state: String, view: View ->
                    when (state) {
                        "service_error" -> {
                            refresh()
                        }
                        "http_error" -> {
                            refresh()
                        }
                        "other_error" -> {
                            refresh()
                        }
                    }
                }.bulid()
    }

    fun refresh() {
        // Clears the previous state view before the view model posts a new loading state.
        stateManager?.reset()
        viewModel.refresh()
    }

}

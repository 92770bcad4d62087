/*
 * Shows a list of VPN entries for a device. The IMEI from the launch intent goes to the list
 * adapter, the view model is asked for VPN data, and LiveData observers fill the list and update
 * the view state. A ViewStateManager wraps the list and re-runs the query when it reports an error
 * state. The adapter is lateinit, so initView must run before the data observer fires.
 */
package com.ixvonia.ui.personal.device.vpn

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import com.ixvonia.ui.common.R
import com.ixvonia.ui.common.base.CommonActivity
import com.ixvonia.ui.common.databinding.ActivityVpnBinding
import com.ixvonia.ui.common.statemanager.manager.ViewStateManager
import com.ixvonia.ui.personal.device.DeviceViewModelFactory
import com.ixvonia.ui.personal.device.vpn.adapter.VPNListAdapter
import com.alibaba.android.arouter.facade.annotation.Route
import com.ixvonia.ui.common.route.MyRouteManager

@Route(path = MyRouteManager.Personal.ACTIVITY_VPN)
class VPNActivity : CommonActivity() {
    private lateinit var mAdapter: VPNListAdapter
    /**
     * Stays null when the intent has no "pay_imei" extra, and is passed to the adapter as it is.
     */
    private var imei: String? = null
    private val binding: ActivityVpnBinding by lazy {
        ActivityVpnBinding.inflate(layoutInflater)
    }
    private var stateManager: ViewStateManager? = null
    override fun bindingLayout(): View = binding.root

    override fun initArgs(intent: Intent): Boolean {
        imei = intent.getStringExtra("pay_imei")
        return true
    }

    override fun initView(savedInstanceState: Bundle?, contentView: View?) {
        setHeadline("VPN")
        val color1 = ContextCompat.getColor(this, R.color.color_bg_main_1)
        setStatusBarColor(color1)
        setTopColor(color1)
        binding.rvVpn.layoutManager = LinearLayoutManager(this)
        mAdapter = VPNListAdapter(this)
        binding.rvVpn.adapter = mAdapter
    }

    override fun initData() {
        // Built here, not in initView, so refresh() and the state observer see null until this
        // runs; the safe calls then do nothing.
        stateManager = ViewStateManager.builder(mContext)
            .overallView(binding.parentView)
            .contentView(binding.rvVpn)
            .listener { state, holder ->
                // Any error state reloads the list
                when (state) {
                    "service_error",
                    "other_error",
                    "http_error" -> refresh()
                }

            }
            .bulid()
        vpnViewModel.queryVPNData()
    }

    override fun doBusiness() {
        vpnViewModel.vpnLiveData.observe(this) { list ->
            if (list.isNullOrEmpty().not()) {
                mAdapter.setData(list, imei)
            }
        }

        vpnViewModel.refreshState.observe(this) { state ->
            setStateManager(state, stateManager)
        }
    }

    fun refresh() {
        vpnViewModel.queryVPNData()
        // Resets the state manager after starting a new query, so the retry starts from its
        // initial state.
        stateManager?.reset()
    }

    override fun bindViewModel(): VPNViewModel = vpnViewModel

    /**
     * Created lazily through the factory on first access, which is in initData.
     */
    val vpnViewModel by viewModels<VPNViewModel> { DeviceViewModelFactory }
}

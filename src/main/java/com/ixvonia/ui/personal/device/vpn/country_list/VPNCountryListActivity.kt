/*
 * Shows the VPN zones reported by a device and returns the one picked to the caller. The device
 * IMEI comes from the launch intent. The list arrives as a VPNCountryListRsp on the old local
 * socket after the view model sends its request. setResult hands back the zone title and name and
 * also saves them per device.
 */
package com.ixvonia.ui.personal.device.vpn.country_list

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import com.ixvonia.app_core.toast.showToast
import com.ixvonia.sdk.socket.bean.response.SocketDataBaseRsp
import com.ixvonia.sdk.data.req.VPNCountryListRsp
import com.ixvonia.sdk.utils.KVUtils
import com.ixvonia.ui.common.R
import com.ixvonia.ui.common.base.BaseViewModel
import com.ixvonia.ui.common.base.CommonActivity
import com.ixvonia.ui.common.databinding.ActivityVpnCountryListBinding
import com.ixvonia.ui.personal.device.DeviceViewModelFactory
import com.ixvonia.ui.personal.device.vpn.adapter.VPNCountryListAdapter
import com.ixvonia.ui.personal.device.vpn.constants.VpnConst
import com.alibaba.android.arouter.facade.annotation.Route
import com.ixvonia.ui.common.route.MyRouteManager

@Route(path = MyRouteManager.Personal.ACTIVITY_VPN_COUNTRY_LIST)
class VPNCountryListActivity : CommonActivity() {

    private val binding by lazy { ActivityVpnCountryListBinding.inflate(layoutInflater) }

    //viewModel
    val viewModel: VPNCountryListViewModel by viewModels<VPNCountryListViewModel> { DeviceViewModelFactory }

    override fun bindingLayout(): View {
        return binding.root
    }

    override fun bindViewModel(): BaseViewModel {
        return viewModel
    }

    private lateinit var mAdapter: VPNCountryListAdapter

    /**
     * Null when the launching intent has no device_imei extra; it then appears as "null" in the
     * stored keys.
     */
    private var imei: String? = null

    override fun initArgs(intent: Intent): Boolean {
        imei = intent.getStringExtra("device_imei")
        return super.initArgs(intent)
    }

    override fun initView(savedInstanceState: Bundle?, contentView: View?) {
        val title = getString(R.string.ui_common_vpn_select_vpnzone)
        setHeadline(title)
        val color: Int = ContextCompat.getColor(this, R.color.color_bg_main_1)
        setStatusBarColor(color)
        setTopColor(color)

        binding.recyclerView.layoutManager = LinearLayoutManager(this)
        mAdapter = VPNCountryListAdapter(this)
        binding.recyclerView.adapter = mAdapter
        binding.recyclerView.addItemDecoration(DividerItemDecoration(this, DividerItemDecoration.VERTICAL))
    }

    override fun initData() {
        // Other message types are ignored; a null or empty country list shows a toast and leaves
        // the adapter unchanged.
        startCollectMsgFromOldLocalSocket {
            when (it) {
                is VPNCountryListRsp -> {
                    val countryInfo = it.countryInfo
                    if (countryInfo == null || countryInfo.isEmpty()) {
                        showToast(getString(R.string.ui_common_vpn_no_connection_area_found))
                    } else {
                        mAdapter.setData(it.countryInfo)
                    }
                }
            }
        }
    }

    override fun doBusiness() {
        startCollectMsg {

        }
    }

    /**
     * Returns RESULT_OK with the zone title and name, stores both under keys prefixed with the
     * IMEI so the choice is kept per device, then closes the screen.
     */
    fun setResult(title: String, zone: String) {
        val intent = Intent()
        intent.putExtra(VpnConst.VPN_ZONE_TITLE, title)
        intent.putExtra(VpnConst.VPN_ZONE_NAME, zone)
        // This two-argument call goes to Activity.setResult, not to this overload.
        setResult(Activity.RESULT_OK, intent)
        KVUtils.getInstance().put("${imei}_VPN_Zone_name", zone)
        KVUtils.getInstance().put("${imei}_VPN_Zone_title", title)
        finish()
    }

}

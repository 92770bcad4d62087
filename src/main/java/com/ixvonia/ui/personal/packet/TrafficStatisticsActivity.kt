/*
 * Shows one traffic-statistics page per device in a ViewPager, with tabs when there is more than
 * one page. `initArgs` stores the "imei" extra, which marks the device whose tab is selected.
 * `doBusiness` observes `deviceData` and, on each emission, rebuilds the list of title and
 * fragment pairs. It pushes the fragments into the adapter and re-attaches a TabLayoutMediator
 * whose tab titles come from the same list.
 */
package com.ixvonia.ui.personal.packet

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.fragment.app.Fragment
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.ixvonia.log.ULog
import com.ixvonia.ui.common.R
import com.ixvonia.ui.common.base.CommonActivity
import com.ixvonia.ui.common.data.device.DeviceBean
import com.ixvonia.ui.common.databinding.UiPersonalActivityTrafficStatisticsBinding
import com.ixvonia.ui.personal.adapter.packet.TrafficStatisticsPagerAdapter
import com.alibaba.android.arouter.facade.annotation.Route
import com.ixvonia.ui.common.route.MyRouteManager

/**
 *  Describe  流量统计
 */
@Route(path = MyRouteManager.Personal.ACTIVITY_TRAFFIC_STATISTICS)
class TrafficStatisticsActivity : CommonActivity() {

    /**
     * A device whose IMEI matches this value gets its tab selected; null or no match leaves the
     * first tab selected.
     */
    var imei: String? = null

    /**
     * Kept so that the previous mediator can be detached before a new one is attached on each data
     * change.
     */
    private var tabLayoutMediator: TabLayoutMediator? = null
    private val viewModel: TrafficStatisticsViewModel by viewModels()

    private val mPagerAdapter by lazy { TrafficStatisticsPagerAdapter(this) }
    /**
     * Holds pairs of tab title and page, rebuilt on every emission; the mediator reads titles from
     * it by position.
     */
    private val fragments: MutableList<Pair<String, Fragment>> = mutableListOf()

    override fun bindingLayout() = mBinding.root
    override fun initData() {
    }

    override fun bindViewModel() = viewModel

    private val mBinding by lazy {
        UiPersonalActivityTrafficStatisticsBinding.inflate(layoutInflater)
    }

    override fun initView(savedInstanceState: Bundle?, contentView: View?) {
        setHeadline(getString(R.string.ui_personal_flow_statistics))
        with(mBinding) {
            viewPager.adapter = mPagerAdapter

        }
    }

    override fun initArgs(intent: Intent): Boolean {
        // Reads the extra before delegating, and the base class return value decides the result.
        imei = intent.getStringExtra("imei")
        return super.initArgs(intent)
    }

    override fun doBusiness() {
        viewModel.deviceData.observe(this) {
            // Cleared first so that repeated emissions do not pile up pages.
            fragments.clear()
            if (!it.isNullOrEmpty()) {
                it.forEach { device ->
                    this.fragments.add(
                        getDeviceName(device)
                                to
                                (DeviceTrafficStatisticsFragment.newInstance(device))
                    )
                }
            } else {
                // A null or empty list still gives one page, with an empty title and a null
                // device, so the pager always has content.
                this.fragments.add(
                    "" to DeviceTrafficStatisticsFragment.newInstance(null)
                )
            }
            mPagerAdapter.setNewData(fragments.map { it.second })
            mPagerAdapter.notifyDataSetChanged()
            ULog.d("fragments size = ${fragments.size}")
            // With one page, including this placeholder, the tab strip is hidden.
            if (fragments.size <= 1) {
                mBinding.tabLayout.visibility = View.GONE
            } else {
                mBinding.tabLayout.visibility = View.VISIBLE
                try {
                    // Any exception from detaching or attaching is swallowed, and selection
                    // continues.
                    tabLayoutMediator?.detach()
                    tabLayoutMediator = TabLayoutMediator(
                        mBinding.tabLayout,
                        mBinding.viewPager
                    ) { tab: TabLayout.Tab, position: Int ->
                        tab.text = fragments[position].first
                    }
                    tabLayoutMediator?.attach()
                } catch (e: Exception) {
                }
                // Example: devices [A,B,C] with `imei` equal to C's gives index 2, and no match
                // keeps 0. This branch runs only when the list has more than one device, so `it!!`
                // has a value here.
                var index = 0
                it!!.forEach { device ->
                    if (device.imei == imei) {
                        index = it.indexOf(device)
                    }
                }
                mBinding.tabLayout.getTabAt(index)?.select()
            }
        }
    }

    private fun getDeviceName(deviceBean: DeviceBean): String {
        // Tab title falls back from nickname to `displayType`, then to an empty string.
        return deviceBean.nickname ?: (deviceBean.displayType ?: "")
    }
}

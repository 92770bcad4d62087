/*
 * Hosts a two-tab screen listing the devices connected to the network and the devices on its
 * blacklist, with one fragment per tab in a ViewPager2. Tab titles and the header count are first
 * set from the view model's current data, then rewritten by observers whenever the device or
 * blacklist lists change. Two parallel sets of LiveData are watched: the ByHttp set is read in U5
 * local mode and the other set otherwise. The online count leaves out any connected device whose
 * MAC also appears in the blacklist. The local connect mode flag switches pull-to-refresh off and
 * starts the view model's periodic local query, or switches refresh back on and stops that query.
 */
package com.ixvonia.ui.personal.device.u5.access_device

import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.ixvonia.log.ULog
import com.ixvonia.sdk.client.wif.entity.GetConnectedDeviceRsp
import com.ixvonia.sdk.common.socket.bean.response.ConnectedDeviceRsp
import com.ixvonia.ui.common.R
import com.ixvonia.ui.common.base.BaseViewModel
import com.ixvonia.ui.common.base.TranStatusActivity
import com.ixvonia.ui.common.databinding.UiPersonalActivityAccessDeviceBinding
import com.ixvonia.ui.common.socket.WifiConnectMonitor
import com.ixvonia.ui.personal.device.DeviceViewModelFactory
import com.ixvonia.ui.personal.device.u5.access_device.blacklist.BlacklistDeviceFragment
import com.ixvonia.ui.personal.device.u5.access_device.online.OnlineDeviceFragment
import kotlinx.coroutines.launch
import com.alibaba.android.arouter.facade.annotation.Route
import com.ixvonia.ui.common.route.MyRouteManager

@Route(path = MyRouteManager.Personal.ACTIVITY_ACCESS_DEVICE)
class AccessDeviceActivity : TranStatusActivity() {
    internal val viewModel by viewModels<AccessDeviceViewModel> { DeviceViewModelFactory }
    /**
     * Tabs handed over by the TabLayoutMediator, kept so the observers can rewrite their titles
     * later; they stay null until the mediator configures them, and the safe-call writes skip a
     * null tab.
     */
    private var tab1: TabLayout.Tab? = null
    private var tab2: TabLayout.Tab? = null

    val bindingAccessDevice: UiPersonalActivityAccessDeviceBinding by lazy {
        UiPersonalActivityAccessDeviceBinding.inflate(layoutInflater)
    }

    override fun bindingLayout(): View {
        return bindingAccessDevice.root
    }

    override fun bindViewModel(): BaseViewModel? {
        return viewModel
    }

    override fun initView(savedInstanceState: Bundle?, contentView: View?) {
        bindingAccessDevice.ivBack.setOnClickListener { finish() }
        val fragmentList = mutableListOf<Fragment>()
        fragmentList.add(OnlineDeviceFragment.newInstance())
        fragmentList.add(BlacklistDeviceFragment.newInstance())
        // The adapter returns the prebuilt instances rather than creating new ones; position 0 is
        // the online list and position 1 the blacklist, and the tab configuration below relies on
        // that same order.
        bindingAccessDevice.viewPager.adapter = object : FragmentStateAdapter(this) {
            override fun getItemCount(): Int {
                return fragmentList.size
            }

            override fun createFragment(position: Int): Fragment {
                return fragmentList[position]
            }
        }

        val tabLayoutMediator = TabLayoutMediator(bindingAccessDevice.tabLayout, bindingAccessDevice.viewPager) { tab, position ->
            when (position) {
                0 -> {
                    tab1 = tab
                    // The first title uses the raw client list size, not filtered by the
                    // blacklist, and shows 0 while no response has arrived; the observers replace
                    // it with the filtered count once data comes in.
                    val size = if (WifiConnectMonitor.isU5LocalMode()) viewModel.connectedDevicesRspByHttp.value?.wiFiClientLists?.size
                        ?: 0 else viewModel.connectedDevicesRsp.value?.wiFiClientLists?.size ?: 0
                    tab.text = getString(R.string.access_device_online_device, size)
                }

                1 -> {
                    tab2 = tab
                    val size = if (WifiConnectMonitor.isU5LocalMode()) viewModel.blacklistDevicesRspByHttp.value?.wiFiBlackLists?.size
                        ?: 0 else viewModel.blacklistDevicesRsp.value?.wiFiBlackLists?.size ?: 0
                    tab.text = getString(R.string.access_device_blacklist_device, size)
                }

                else -> {

                }
            }
        }
        // A failing attach is only logged, so the screen still opens, but the tabs are then not
        // linked to the pager.
        try {
            tabLayoutMediator.attach()
        } catch (e: Exception) {
            ULog.e("tabLayoutMediator attach Exception:${e.localizedMessage}")
        }

        bindingAccessDevice.sflRoot.setOnRefreshListener {
            viewModel.query()
        }
    }

    override fun initData() {
        viewModel.start()
        // repeatOnLifecycle cancels startCollect when the activity drops below STARTED and
        // launches it again each time the activity returns to STARTED.
        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.startCollect()
            }
        }
        registerExceptionListener(24)
    }

    override fun doBusiness() {
        WifiConnectMonitor.isLocalConnectMode.observe(this) {
            // A null value changes nothing; local mode disables pull-to-refresh and starts the
            // periodic local query, non-local mode enables pull-to-refresh and stops that query.
            if (it == true) {
                bindingAccessDevice.sflRoot.setEnableRefresh(false)
                viewModel.startLocalPeriodQuery()
            } else if (it == false) {
                bindingAccessDevice.sflRoot.setEnableRefresh(true)
                viewModel.stopLocalPeriodQuery()
            }
        }

        refreshViewByHttp()
        refreshView()
    }

    private fun refreshViewByHttp() {
        // The emitted Int only triggers the observer; the observer reads the current value of both
        // sources, so an update to either list recomputes both tab titles.
        val mediator = MediatorLiveData<Int>()
        mediator.addSource(viewModel.connectedDevicesRspByHttp) {
            mediator.value = 0
            // Only the connected-device source dismisses the loading indicator; a blacklist update
            // alone leaves it showing.
            dismissLoading()
        }
        mediator.addSource(viewModel.blacklistDevicesRspByHttp) {
            mediator.value = 1
        }
        mediator.observe(this) {
            // Online devices that are not in the blacklist
            val connectedDeviceList = mutableListOf<GetConnectedDeviceRsp.OnlineDevice>()
            val connectedDeviceRsp = viewModel.connectedDevicesRspByHttp.value?.wiFiClientLists
            val blacklistDeviceRsp = viewModel.blacklistDevicesRspByHttp.value?.wiFiBlackLists
            connectedDeviceRsp?.let { connectedDevice ->
                connectedDevice.forEach {
                    // A linear search per device; with a null blacklist find returns null, so
                    // every device is counted. Example: 3 online devices, one of whose MACs is
                    // among 2 blacklist entries, gives "2" online and 2 blacklisted.
                    if (blacklistDeviceRsp?.find { blacklistItem ->
                            it.mac == blacklistItem.mac
                        } == null) {
                        connectedDeviceList.add(it)
                    }
                }
            }
            tab1?.text = getString(R.string.access_device_online_device, connectedDeviceList.size)
            bindingAccessDevice.tvCount.text = connectedDeviceList.size.toString()

            tab2?.text = getString(R.string.access_device_blacklist_device, blacklistDeviceRsp?.size ?: 0)
        }
    }

    private fun refreshView() {
        // Any operation result dismisses the loading indicator shown by addAndRemoveBlacklist,
        // whatever the outcome.
        viewModel.operateRsp.observe(this) {
            dismissLoading()
        }

        val mediator = MediatorLiveData<Int>()
        mediator.addSource(viewModel.connectedDevicesRsp) {
            mediator.value = 0
            dismissLoading()
            // Ends the pull-to-refresh that the refresh listener began by calling query().
            bindingAccessDevice.sflRoot.finishRefresh(1000)
        }
        mediator.addSource(viewModel.blacklistDevicesRsp) {
            mediator.value = 1
        }
        mediator.observe(this) {
            // Online devices that are not in the blacklist
            val connectedDeviceList = mutableListOf<ConnectedDeviceRsp.ConnectedDevice>()
            val connectedDeviceRsp = viewModel.connectedDevicesRsp.value?.wiFiClientLists
            val blacklistDeviceRsp = viewModel.blacklistDevicesRsp.value?.wiFiBlackLists
            connectedDeviceRsp?.let { connectedDevice ->
                connectedDevice.forEach {
                    // Same MAC filter as the local-mode observer, applied here to the other
                    // response type.
                    if (blacklistDeviceRsp?.find { blacklistItem ->
                            it.mac == blacklistItem.mac
                        } == null) {
                        connectedDeviceList.add(it)
                    }
                }
            }

            tab1?.text = getString(R.string.access_device_online_device, connectedDeviceList.size)
            bindingAccessDevice.tvCount.text = connectedDeviceList.size.toString()
            tab2?.text = getString(R.string.access_device_blacklist_device, blacklistDeviceRsp?.size ?: 0)
        }
    }

    /**
     * Shows a loading indicator before delegating; it is dismissed later by the operateRsp
     * observer or by a connected-device update.
     */
    fun addAndRemoveBlacklist(accessWay: String, actionType: String, mac: String) {
        showLoading(false, false)
        viewModel.addAndRemoveBlacklist(accessWay, actionType, mac)
    }

    /**
     * Picks its source by mode in the same way as the initial tab title and returns the unfiltered
     * blacklist size, or 0 when no response has arrived.
     */
    fun getCurBlacklistCount(): Int {
        val size = if (WifiConnectMonitor.isU5LocalMode()) viewModel.blacklistDevicesRspByHttp.value?.wiFiBlackLists?.size
            ?: 0 else viewModel.blacklistDevicesRsp.value?.wiFiBlackLists?.size ?: 0
        return size
    }
}

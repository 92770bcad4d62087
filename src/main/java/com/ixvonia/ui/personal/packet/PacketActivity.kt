/*
 * Shows a paged view with one tab per device, each page a packet fragment, plus an optional page
 * for unlinked devices. The device list LiveData from the view model drives everything: a changed
 * list rebuilds the fragments list and pager adapter, refreshes the tabs and then calls
 * getUnlinkGoods. Its refreshUnlinkView result may append the unlink page. The fragments list is
 * shared state: tab titles come from its first elements and pager pages from its second, so both
 * stay in step by index.
 */
package com.ixvonia.ui.personal.packet

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import com.alibaba.android.arouter.launcher.ARouter
import com.google.android.material.tabs.TabLayoutMediator
import com.ixvonia.log.ULog
import com.ixvonia.ui.common.R
import com.ixvonia.ui.common.base.CommonActivity
import com.ixvonia.ui.common.base.MyApplication
import com.ixvonia.ui.common.data.device.DeviceBean
import com.ixvonia.ui.common.databinding.UiPersonalActivityPacketBinding
import com.ixvonia.ui.common.statemanager.manager.ViewStateManager
import com.ixvonia.ui.common.util.DeviceUtil
import com.ixvonia.ui.personal.adapter.packet.PacketViewPagerAdapter
import com.alibaba.android.arouter.facade.annotation.Route
import com.ixvonia.ui.common.route.MyRouteManager

@Route(path = MyRouteManager.Personal.ACTIVITY_MY_PACKET)
class PacketActivity : CommonActivity() {

    /**
     * Each entry pairs a tab title with its page; the list index is both the tab position and the
     * pager position.
     */
    private val fragments: MutableList<Pair<String, Fragment>> = mutableListOf()

    private var tabLayoutMediator: TabLayoutMediator? = null

    private val mPagerAdapter: PacketViewPagerAdapter by lazy {
        PacketViewPagerAdapter(this)
    }

    private var stateManager: ViewStateManager? = null

    /**
     * Read from the "imei" extra in initArgs; showTableLayout uses it to choose the tab to select
     * first.
     */
    var imei: String? = null

    private val viewModel: PacketViewModel by viewModels()


    override var isSupportSkin: Boolean = true

    override fun bindingLayout(): ConstraintLayout {
        return binding.root
    }

    override fun bindViewModel() = viewModel

    override fun initView(savedInstanceState: Bundle?, contentView: View?) {
        val title = getString(R.string.ui_personal_flow_packet)//流量包
        setHeadline(title)
        binding.viewPager.adapter = mPagerAdapter
    }

    override fun initData() {
        // Error states reported by the state manager retry loading through refresh.
        stateManager = ViewStateManager
            .builder(mContext)
            .overallView(binding.parentView)
            .contentView(binding.viewPager)
            .listener { state: String, _: View? ->
                when (state) {
                    "other_error",
                    "service_error",
                    "http_error" -> refresh()
                }
            }
            .bulid()

        if (DeviceUtil.isLansatra()) {
            viewModel.queryDevice()
        }
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        // With "refresh" set, this task is finished and the page reopened through the router with
        // the same imei, so it is rebuilt from scratch.
        if (intent?.getBooleanExtra("refresh", false) == true) {
            val imei = intent.getStringExtra("imei")
            finishAndRemoveTask()
            ARouter.getInstance().build(MyApplication.getInstance().routeManager.myPacketActivity)
                .withString("imei", imei).navigation()
        }
    }

    override fun initArgs(intent: Intent): Boolean {
        imei = intent.getStringExtra("imei")
        return super.initArgs(intent)
    }

    override fun doBusiness() {

        viewModel.getDevices()?.observe(this) { deviceList: List<DeviceBean>? ->
            if (!viewModel.isEqualDeviceList(viewModel.deviceList, deviceList) || deviceList.isNullOrEmpty()) {
                viewModel.deviceList.clear()
                viewModel.deviceList.addAll(deviceList.orEmpty())
                if (viewModel.deviceList.isNotEmpty()) {
                    fragments.clear()
                    // pos is the page's pager index, which isFragmentSelectedByPos compares with
                    // the current item.
                    viewModel.deviceList.forEachIndexed { pos, device->
                        fragments.add(Pair(getDeviceName(device), DevicePacketFragment.newInstance(device, pos)))
                    }
                    val list = mutableListOf<Fragment>()
                    fragments.forEach { pair: Pair<String, Fragment> ->
                        list.add(pair.second)
                    }
                    mPagerAdapter.setNewData(list)
                    mPagerAdapter.notifyDataSetChanged()
                }
                showTableLayout()
                viewModel.getUnlinkGoods()
            } else {
                ULog.i("设备列表一致，无需重新刷新设备Fragment适配器")
            }
        }

        viewModel.refreshState.observe(this) { state ->
            setStateManager(state, stateManager)
        }

        viewModel.refreshUnlinkView.observe(this) {
            showUnlinkView(it)
        }

    }

    /**
     * Prefers displayType, then type, then nickname, else an empty string; e.g. displayType null
     * and type "X" gives "X".
     */
    private fun getDeviceName(deviceBean: DeviceBean): String {
        return if (deviceBean.displayType != null) {
            deviceBean.displayType!!
        } else if (deviceBean.type != null) {
            deviceBean.type!!
        } else {
            deviceBean.nickname?:""
        }
    }

    fun refresh() {
        if (DeviceUtil.isLansatra()) {
            viewModel.queryDevice()
        }
        stateManager?.let {
            it.reset()
        }
    }


    private fun showUnlinkView(show: Boolean) {
        // At most one unlink page is kept: it is added only if none exists and either no pages
        // exist or show is true.
        var hasUnlinkDevice = false
        fragments.forEach {
            if (it.second is UnlinkDevicePacketFragment) {
                hasUnlinkDevice = true
            }
        }
        if (!hasUnlinkDevice) {
            val deviceBean = DeviceBean(null, null, "default", getString(R.string.ui_common_unlink_device))
            if (fragments.size == 0 || show) {
                // The number passed is fragments.size + 1, so with two device pages this page gets
                // 3.
                fragments.add(Pair(getDeviceName(deviceBean), UnlinkDevicePacketFragment.newInstance(deviceBean, fragments.size + 1)))
            }
        }
        // keepIndex is true here, so the currently selected tab is not changed.
        mPagerAdapter.setNewData(fragments.map { pair ->
            return@map pair.second
        })
        mPagerAdapter.notifyDataSetChanged()
        showTableLayout(true)
    }

    private fun showTableLayout(keepIndex: Boolean = false) {
        // With one page or none, the tab bar is hidden and no mediator is attached.
        if (fragments.size <= 1) {
            binding.tabLayout.visibility = View.GONE
        } else {
            binding.tabLayout.visibility = View.VISIBLE
            try {
            // The old mediator is detached before a new one binds the tabs; any exception here is
            // ignored.
            tabLayoutMediator?.detach()
            tabLayoutMediator = TabLayoutMediator(
                binding.tabLayout, binding.viewPager
            ) { tab, position ->
                tab.text = fragments[position].first
            }
            tabLayoutMediator!!.attach()
            }catch (_:Exception){}
        }
        // Falls back to the first tab when imei is null or matches no device; if several match,
        // the last one wins.
        var index = 0
        viewModel.deviceList.forEach {
            if (it.imei == imei){
                index = viewModel.deviceList.indexOf(it)
            }
        }
        if (!keepIndex) {
            binding.tabLayout.getTabAt(index)?.select()
        }

    }

    /**
     * Returns null when the pager reports a negative current item.
     */
    fun isFragmentSelectedByPos(pos:Int):Boolean?{
        return if (binding.viewPager.currentItem>=0){
            (binding.viewPager.currentItem == pos)
        }else{
            null
        }
    }

    /**
     * Inflated on first use; bindingLayout hands its root to the base class.
     */
    private val binding by lazy {
        UiPersonalActivityPacketBinding.inflate(layoutInflater)
    }

}

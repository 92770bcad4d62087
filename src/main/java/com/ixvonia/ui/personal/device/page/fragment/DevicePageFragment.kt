/*
 * Routed device page with two tabs, a scene guide and a device guide, in a ViewPager under a
 * pull-to-refresh layout, plus an add-device button. Data is refreshed through the view model's
 * refreshData in doBusiness, on pull and whenever tab 1 is selected. The view model's refresh flag
 * locks paging while a refresh runs and ends the pull animation when it turns false. The selected
 * position and the last group count are cached, so a background image shows only on tab 1 when
 * there are no groups or the user is a guest.
 */
package com.ixvonia.ui.personal.device.page.fragment

import android.os.Bundle
import android.view.View

import androidx.fragment.app.Fragment
import com.ixvonia.ui.common.base.BaseFragment
import androidx.viewpager.widget.ViewPager

import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.ixvonia.ui.common.R
import com.ixvonia.ui.common.base.MyApplication
import com.ixvonia.ui.common.databinding.FragmentDevicePageBinding
import com.ixvonia.ui.common.pay.device.AddDeviceDialog
import com.ixvonia.ui.common.util.ClickUtils
import com.ixvonia.ui.main.mall.MallPageAdapter
import com.ixvonia.ui.personal.device.page.vm.DevicePageViewModel
import com.alibaba.android.arouter.facade.annotation.Route
import com.ixvonia.ui.common.route.RouteManager

@Route(path = RouteManager.Personal.FRAGMENT_DEVICE_PAGE)
class DevicePageFragment : BaseBindVMFragment<DevicePageViewModel>() {

    private val binding by lazy {
        FragmentDevicePageBinding.inflate(layoutInflater)
    }


    /**
     * Cached so that both the page listener and the device observer can recompute the background
     * using the other's last value.
     */
    private var currentPosition = 0
    private var currentDeviceCount = 0

    override fun createViewModel(): DevicePageViewModel {
        return DevicePageViewModel()
    }

    override fun getViewModelClass(): Class<DevicePageViewModel> {
        return DevicePageViewModel::class.java
    }

    override fun bindingLayout(): View {
        return binding.root
    }

    override fun initView(savedInstanceState: Bundle?, contentView: View?) {
        setViewHeightUsedStatusBarHeight(binding.spaceStatus)
        initTabLayoutAndViewPager()
        initSmartRefresh()
        addListener()
    }

    private fun initSmartRefresh() {
        // Guest status is read once here, not re-read on resume.
        if (isGuestLogin()) {
            binding.smartRefreshLayout.setEnableRefresh(false)
        } else {
            binding.smartRefreshLayout.setEnableRefresh(true)
        }
        binding.smartRefreshLayout.setOnRefreshListener {
            // refreshData is called only while the layout reports it is refreshing.
            if (it.isRefreshing) {
                viewModel.refreshData(isGuestLogin())
            }
        }
    }


    private fun initTabLayoutAndViewPager() {
        // Insertion order fixes the tab indexes: 0 is the scene guide and 1 is the device guide,
        // which onPageSelected and updateDeviceChanged depend on.
        val fragments = arrayListOf<BaseFragment>()
        fragments.add(SceneGuideFragment())
        fragments.add(DeviceGuideFragment())

        //语言包
        val titles = arrayListOf<String>(
            getString(R.string.ui_personal_scene),
            getString(R.string.ui_common_flow_migrate_device))

        binding.vpDevice.adapter = MallPageAdapter(
            childFragmentManager,
            fragments,
            titles
        )
        //use system func to bind viewpager
        binding.tbDevice.setupWithViewPager(binding.vpDevice)
        binding.tbDevice.bindTitle(titles)
    }

    private fun addListener() {
        binding.vpDevice.addOnPageChangeListener(object :
            ViewPager.OnPageChangeListener {
            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {
            }

            override fun onPageSelected(position: Int) {
                currentPosition = position
                updateDeviceChanged(currentPosition, currentDeviceCount)
                // Page 1 is the device list
                if (1 == position) {
                    viewModel.refreshData(isGuestLogin())
                }
            }

            override fun onPageScrollStateChanged(state: Int) {
            }

        })

        // Debounced. When guestToLogin() returns true no dialog opens; the click is tracked in
        // both branches.
        ClickUtils.applySingleDebouncing(binding.ivAddDevice) { view ->
            if(guestToLogin()){
                SensorsDataAutoTrackHelper.trackViewOnClick(view)
            }else{
                AddDeviceDialog(requireActivity()).show()
                SensorsDataAutoTrackHelper.trackViewOnClick(view)
            }
        }
    }

    private fun isGuestLogin(): Boolean {
        return MyApplication.getInstance().backgroundManager.isGuestLogin()
    }

    private fun updateDeviceChanged(currentPosition: Int, deviceCount: Int) {
        // Example: position 1 with 0 groups shows the image, position 1 with 3 groups for a
        // non-guest hides it, and position 0 always hides it.
        if (currentPosition == 1 && (deviceCount == 0 || isGuestLogin())) {
            binding.ivBg.visibility = View.VISIBLE
        } else {
            binding.ivBg.visibility = View.GONE
        }
    }

    override fun initData() {
        // Observed with the fragment itself as owner, not viewLifecycleOwner. While true, swiping
        // between tabs is disabled.
        viewModel.refresh.observe(this) { refresh ->
            if (refresh) {
                binding.vpDevice.enableScroll = false
            } else {
                binding.vpDevice.enableScroll = true
                binding.smartRefreshLayout.finishRefresh()
            }
        }

        // The stored count lets a later tab switch apply the right background without new data.
        viewModel.getDeviceLiveData()?.observe(this) { groups ->
            currentDeviceCount = groups.size
            updateDeviceChanged(currentPosition, groups.size)
        }
    }

    override fun doBusiness() {
        // Initial load once the page is set up.
        viewModel.refreshData(isGuestLogin())
    }


}

/*
 * Shows, inside a pull-to-refresh container, either a device list fragment or an empty-device
 * fragment, chosen by whether the view model's device group list is empty. Refreshes come from
 * onResume for non-guest users, from a pull, and from retries in the state manager's error states.
 * Each refresh calls reset on the state manager and asks the view model to query groups. The
 * refresh-state LiveData ends the pull animation and passes each state to the state manager.
 * mHasDevice records the last choice, so the child is replaced only when the list switches between
 * empty and non-empty.
 */
package com.ixvonia.ui.personal.device.page.fragment

import android.os.Bundle
import android.view.View

import com.ixvonia.log.ULog
import com.ixvonia.ui.common.R
import com.ixvonia.ui.common.base.BaseFragment
import com.ixvonia.ui.common.base.MyApplication
import com.ixvonia.ui.common.base.view_status.Status
import com.ixvonia.ui.common.databinding.UiPersonalFragmentDeviceListGuideBinding
import com.ixvonia.ui.common.statemanager.manager.ViewStateManager
import com.ixvonia.ui.personal.device.page.vm.DeviceListGuideViewModel

/**
 * Integrated guide page that shows either EmptyDeviceFragment or NewDeviceListFragment
 * based on whether the user has devices.
 */
class DeviceGuideFragment : BaseBindVMFragment<DeviceListGuideViewModel>() {
    private var newDeviceListFragment: NewDeviceListFragment? = null
    private var emptyDeviceFragment: EmptyDeviceFragment? = null
    /**
     * Null until the first emission, so the first list always installs a child. For example,
     * emissions of sizes 0, 0, 3 install the empty fragment once and then the list fragment once.
     */
    private var mHasDevice: Boolean? = null
    private var mStateManager: ViewStateManager? = null

    /**
     * Lazy, so bindingLayout and every later access share one inflated binding.
     */
    private val binding by lazy {
        UiPersonalFragmentDeviceListGuideBinding.inflate(
            layoutInflater
        )
    }

    override fun getViewModelClass(): Class<DeviceListGuideViewModel> {
        return DeviceListGuideViewModel::class.java
    }

    override fun createViewModel(): DeviceListGuideViewModel {
        return DeviceListGuideViewModel()
    }

    override fun bindingLayout(): View {
        return binding.root
    }

    override fun initArgs(args: Bundle?) {
    }

    /**
     * commitNowAllowingStateLoss runs the replace synchronously without the state-saved check.
     * Other exceptions are only logged, and because mHasDevice is already updated, the swap is not
     * retried until emptiness changes again.
     */
    private fun showFragment(fragment: BaseFragment) {
        // Safety check: ensure fragment is added and view exists
        if (!isAdded || view == null) {
            ULog.w("DeviceGuideFragment showFragment skipped: isAdded=$isAdded, viewExists=${view != null}")
            return
        }
        
        ULog.d("DeviceGuideFragment showFragment ${fragment.javaClass.simpleName}")
        try {
            childFragmentManager.beginTransaction()
                .replace(R.id.fl_device_container, fragment)
                .commitNowAllowingStateLoss()
        } catch (e: IllegalStateException) {
            ULog.e("DeviceGuideFragment IllegalStateException: ${e.message}")
            // Fragment not attached or state already saved, ignore
        } catch (e: IllegalArgumentException) {
            ULog.e("DeviceGuideFragment showFragment failed: ${e.message}")
            // Fragment view not available
        } catch (e: Exception) {
            ULog.e("DeviceGuideFragment showFragment failed: ${e.message}")
        }
    }

    override fun initView(savedInstanceState: Bundle?, contentView: View?) {
        // Pull refresh passes loading = false; error retries use the default of true.
        binding.srDevice.setOnRefreshListener {
            refresh(false)
        }
    }

    override fun initData() {
        // Initialize state manager for network error handling
        mStateManager = ViewStateManager.builder(mContext)
            .overallView(binding.llDeviceListGuide)
            .contentView(binding.llContent)
            .listener { state, view ->
                when (state) {
                    "service_error",
                    "other_error",
                    "http_error" -> {
                        // The three error states retry with the default loading flag; any other
                        // state is ignored.
                        refresh()
                    }
                    else -> {}
                }
            }.bulid()

        // If getDeviceLiveData() returns null, no observer is attached and no child fragment is
        // ever shown.
        viewModel.getDeviceLiveData()?.observe(viewLifecycleOwner) { groupList ->
            ULog.d("scene guide deviceLiveData changed ${groupList.size}")
            val hasDevice = groupList.isNotEmpty()
            if (mHasDevice != hasDevice) {
                mHasDevice = hasDevice
                // The swap is posted to run after the current message. The attachment check is
                // repeated inside because the fragment may detach before the post runs.
                binding.llDeviceListGuide.post {
                    // Safety check before showing fragment
                    if (!isAdded || view == null) {
                        ULog.w("DeviceGuideFragment post showFragment skipped: isAdded=$isAdded, viewExists=${view != null}")
                        return@post
                    }
                    
                    if (hasDevice) {
                        // A fresh child is built on each switch, and the replace discards the
                        // previous instance.
                        newDeviceListFragment = NewDeviceListFragment.newInstance(false)
                        showFragment(newDeviceListFragment!!)
                    } else {
                        emptyDeviceFragment = EmptyDeviceFragment()
                        showFragment(emptyDeviceFragment!!)
                    }
                }
            }
        }

        viewModel.mRefreshState.observe(viewLifecycleOwner) { mDeviceListVos ->
            when (mDeviceListVos.status) {
                Status.SUCCESS -> {
                    binding.srDevice.finishRefresh(true)
                }

                Status.FAILED -> {
                    binding.srDevice.finishRefresh(false)
                }

                else -> {}
            }

            // Every status, including ones not matched above, is handed to the state manager.
            setStateManager(
                mDeviceListVos!!,
                mStateManager
            )
        }
    }

    override fun doBusiness() {
    }

    override fun onResume() {
        super.onResume()
        // Guests get no pull refresh and no refresh on resume. Other users re-query on every
        // resume.
        if (MyApplication.getInstance().backgroundManager.isGuestLogin()) {
            binding.srDevice.setEnableRefresh(false)
        } else {
            binding.srDevice.setEnableRefresh(true)
            refresh(false)
        }
    }

    private fun refresh(loading: Boolean = true) {
        // mStateManager is null until initData runs, so an earlier refresh only queries the view
        // model.
        mStateManager?.reset()
        viewModel.queryDeviceGroupList(loading)
    }
}

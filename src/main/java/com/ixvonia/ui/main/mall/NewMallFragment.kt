/*
 * Switches the mall screen's one container between a no-device page and the packages page, based
 * on the device list LiveData from the view model. initData observes that list and sorts each
 * emission into no-device or has-device. Only a change in that result replaces the child fragment,
 * so repeated emissions of the same kind do not recreate fragments. In the device case a new
 * MallFragment is handed to a new MallPackagesFragment, and switchVpMall and queryHomeActDialog
 * forward to that packages fragment.
 */
package com.ixvonia.ui.main.mall

import android.os.Bundle
import android.view.View
import android.widget.FrameLayout
import androidx.fragment.app.viewModels
import com.ixvonia.ui.common.R
import com.ixvonia.ui.common.base.BaseFragment
import com.ixvonia.ui.common.constants.AppConstants
import com.ixvonia.ui.common.databinding.MainFgMallNewBinding

class NewMallFragment : BaseFragment() {
    private var mMallFragment: MallFragment? = null
    private var mallPackagesFragment: MallPackagesFragment? = null
    private val viewModel: NewMallViewModel by viewModels()
    private val binding: MainFgMallNewBinding by lazy {
        MainFgMallNewBinding.inflate(layoutInflater)
    }


    /**
     * Stays null until the first emission, so the first list always causes a replace, whatever its
     * kind.
     */
    private var mIsNoDevice: Boolean? = null

    override fun bindingLayout(): FrameLayout {
        return binding.root
    }

    override fun initView(savedInstanceState: Bundle?, contentView: View?) {

    }

    override fun bindViewModel(): NewMallViewModel {
        return viewModel
    }

    override fun initData() {
        viewModel.mDeviceListLiveData?.observe(this) {
            // No device: empty list, or only the "all" placeholder entry
            val isNoDevice = it.isNullOrEmpty() || (it.size == 1 && it[0].imei == "all")
            // Example: emissions [all], [], [d1] show the no-device page once, skip the second
            // because it is unchanged, then switch to packages on the third.
            if (mIsNoDevice != isNoDevice) {
                mIsNoDevice = isNoDevice
                if (isNoDevice) {
                    // Committed with state loss allowed, so an emission after the host's state is
                    // saved does not throw as a plain commit would.
                    childFragmentManager.beginTransaction()
                        .replace(R.id.fl_mall_container, NoDeviceMallFragment())
                        .commitAllowingStateLoss()
                } else {
                    mMallFragment = MallFragment()
                    // The MallFragment goes into the packages fragment's mallFragment property,
                    // not into the container.
                    mallPackagesFragment = MallPackagesFragment().also { it.mallFragment = mMallFragment }
                    childFragmentManager.beginTransaction()
                        .replace(R.id.fl_mall_container, mallPackagesFragment!!)
                        .commitAllowingStateLoss()
                }
            }
        }
    }

    override fun doBusiness() {

    }

    fun switchVpMall(@AppConstants.GoodsTag tag: String): Unit {
        // Calls are dropped unless the packages child (which holds mMallFragment) is visible.
        if (mallPackagesFragment?.isVisible == true) {
            mallPackagesFragment?.switchVpMall(tag)
        }
    }

    /**
     * After a swap to the no-device page the old packages fragment is removed and no longer
     * visible, so this call is dropped.
     */
    fun queryHomeActDialog(): Unit {
        if (mallPackagesFragment?.isVisible == true) {
            mallPackagesFragment?.queryHomeActDialog()
        }
    }
}

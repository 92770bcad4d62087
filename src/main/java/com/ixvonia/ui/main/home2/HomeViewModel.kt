/*
 * Base home-screen view model that loads the current device and counts the user's available
 * coupons, exposing both through LiveData. queryCurDevice reads the device on the IO dispatcher,
 * stores its imei in BleHelper and then switches to Main to set deviceLiveData. queryCoupons looks
 * up the user and posts the coupon count from the repository callbacks. Subclasses supply the
 * fragment list, and start does nothing here.
 */
package com.ixvonia.ui.main.home2

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.ixvonia.log.ULog
import com.ixvonia.ui.common.base.BaseFragment
import com.ixvonia.ui.common.base.BaseViewModel
import com.ixvonia.ui.common.data.device.DeviceBean
import com.ixvonia.ui.common.repository.DeviceRepository
import com.ixvonia.ui.common.repository.PersonalRepository
import com.ixvonia.ui.common.repository.UserRepository
import com.ixvonia.ui.common.socket.BleHelper
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

abstract class HomeViewModel : BaseViewModel() {

    override fun start() {

    }

    /**
     * Used by queryCurDevice; deviceListLiveData builds its own separate DeviceRepository.
     */
    private val deviceRepository = DeviceRepository()

    val deviceLiveData = MutableLiveData<DeviceBean>()
    abstract fun getFragments(): ArrayList<BaseFragment>
    /**
     * Holds the number of AVAILABLE coupons, or 0 after an error.
     */
    var couponStatus = MutableLiveData<Int>()

    // 获取设备列表数据
    val deviceListLiveData: LiveData<List<DeviceBean>> by lazy {
        // Built on first access; the !! throws if the repository returns null.
        DeviceRepository().deviceLiveData()!!
    }

    fun queryCurDevice() {
        viewModelScope.launch(Dispatchers.IO) {
            val device = deviceRepository.queryCurrentDevice()
            device?.imei?.let {
                // Runs before the switch to Main, so the imei is stored before deviceLiveData
                // changes.
                BleHelper.CURRENT_IMEI = it
            }
            // LiveData.value may only be set on the main thread, hence the context switch.
            withContext(Dispatchers.Main) {
                if (device != null) {
                    deviceLiveData.value = device!!
                }
            }
        }
    }

    fun queryCoupons() {
        viewModelScope.launch(Dispatchers.IO) {
            val currentUser = UserRepository().user()
            // Without a user nothing is posted and couponStatus keeps its previous value.
            currentUser?.let {
                // A null access token is sent as an empty string.
                PersonalRepository().queryPromotionInst(
                    it.userId,
                    it.accessToken ?: "",
                    couponStatus = "AVAILABLE",
                    success = {
                        ULog.d("HomeViewModel queryCoupons success: ${it?.size}")
                        it?.let {
                            // postValue works from any thread; a null list posts nothing.
                            couponStatus.postValue(it.size)
                        }
                    },
                    error = {
                        ULog.d("HomeViewModel queryCoupons error: $it")
                        couponStatus.postValue(0)
                    })
            }

        }
    }

}

/*
 * Drives a device page's pull-to-refresh. refreshData sets a busy flag and then, on an IO
 * coroutine, requests the banner and, for signed-in users, the device group list. That list's
 * success or error callback clears the flag again. The flag is mirrored into the refresh LiveData,
 * so observers see true while a load runs and false once it ends. Device data itself is read from
 * the repository's LiveData.
 */
package com.ixvonia.ui.personal.device.page.vm

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.ixvonia.ui.common.base.BaseViewModel
import com.ixvonia.ui.common.data.device.DeviceBean
import com.ixvonia.ui.common.repository.BannerRepository
import com.ixvonia.ui.common.repository.DeviceRepository
import com.ixvonia.ui.common.repository.UserRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class DevicePageViewModel: BaseViewModel() {

    private var isRefreshing = false
    private val deviceRepository = DeviceRepository()
    private val bannerRepository = BannerRepository()

    val refresh = MutableLiveData<Boolean>()

    override fun start() {
    }

    /**
     * For non-guests, a call made while a load is still running returns at once, so repeated pulls
     * never start overlapping requests. Guests skip the flag and only trigger the banner request,
     * because queryDeviceGroupList returns early for them.
     */
    fun refreshData(isGuest: Boolean = false) {
        if (!isGuest) {
            if (isRefreshing) {
                return
            }
            resetRefreshFlag(true)
        }
        viewModelScope.launch(Dispatchers.IO) {
            refreshBanner()
            queryDeviceGroupList(isGuest)
        }
    }

    fun refreshBanner() {
        bannerRepository.queryBanner("banner_device_detail", section_id = "banner_device_detail")
    }

    suspend fun queryDeviceGroupList(isGuest: Boolean = false) {
        if (isGuest) {
            return
        }
        val user = UserRepository().user()
        // When no user is stored, the request still goes out with an empty id and token.
        val userId = user?.userId ?: ""
        val accessToken = user?.accessToken ?: ""
        deviceRepository.queryDeviceGroupList(userId, true, accessToken, true, { list ->
            resetRefreshFlag()
        }, { e ->
            resetRefreshFlag()
            commonProcessError(e)
        })
    }

    /**
     * postValue is used because the flag can be reset from the IO coroutine's callbacks as well as
     * from the caller's thread.
     */
    private fun resetRefreshFlag(flag: Boolean = false) {
        isRefreshing = flag
        refresh.postValue(flag)
    }

    fun getDeviceLiveData(): LiveData<List<DeviceBean>>? {
        return deviceRepository.getValidDeviceData()
    }

}

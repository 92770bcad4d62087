/*
 * Feeds the device list guide screen with the repository's device list, minus a leading "all"
 * placeholder, and reloads the device group list on request. queryDeviceGroupList can show loading
 * first, then reports the outcome through mRefreshState so the view can end its refresh.
 */
package com.ixvonia.ui.personal.device.page.vm

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope
import com.ixvonia.log.ULog
import com.ixvonia.ui.common.base.BaseViewModel
import com.ixvonia.ui.common.base.view_status.NetworkState
import com.ixvonia.ui.common.data.device.DeviceBean
import com.ixvonia.ui.common.data.user.UserBean
import com.ixvonia.ui.common.repository.DeviceRepository
import com.ixvonia.ui.common.repository.UserRepository
import kotlinx.coroutines.launch

class DeviceListGuideViewModel : BaseViewModel() {

    /**
     * Set only to success or error after each queryDeviceGroupList call; it is never set to a
     * loading value here.
     */
    val mRefreshState = MutableLiveData<NetworkState>()

    private val deviceRepository = DeviceRepository()

    override fun start() {

    }

    /**
     * Returns null when the repository offers no LiveData; the cast below requires each emitted
     * list to be an ArrayList.
     */
    fun getDeviceLiveData(): LiveData<List<DeviceBean>>? {
        return deviceRepository.deviceLiveData()
            ?.map{
                // Only the leading "all" entry is dropped
                val iterator = (it as ArrayList<DeviceBean>).iterator()
                // For example, [all, A, B] becomes [A, B], but [A, all] stays unchanged; the
                // removal edits the emitted list itself.
                if (iterator.hasNext()) {
                    val deviceBean = iterator.next()
                    if (deviceBean.imei == "all") {
                        iterator.remove()
                    }
                }
                it
            }
    }

    fun queryDeviceGroupList(isShowLoading: Boolean) {
        if (isShowLoading) {
            showLoading()
        }
        viewModelScope.launch {
            // With no stored user, an empty id and token are sent.
            val userBean: UserBean? = UserRepository().user()
            deviceRepository.queryDeviceGroupList(
                userBean?.userId ?: "",
                true,
                userBean?.accessToken ?: "",
                true,
                { ULog.d("queryDeviceGroupList success: ${it?.size}");mRefreshState.postValue(NetworkState.success()) },
                { error ->
                    ULog.e("queryDeviceGroupList fail: $error")
                    commonProcessError(error)
                    // The error may be null, so its msg is read with a safe call.
                    mRefreshState.postValue(NetworkState.error(error?.msg, error))
                }
            )
        }
    }

}

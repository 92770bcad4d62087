/*
 * Loads the signed-in user once and caches it in `user`, then uses it for two IO-dispatcher
 * requests. `queryDevice` asks for the device group list and reports loading and errors through
 * `refreshState`. `getUnlinkGoods` runs a filtered goods query and posts to `refreshUnlinkView`
 * whether any goods came back. `getDevices` exposes device LiveData, and `isEqualDeviceList`
 * compares two device lists by IMEI order.
 */
package com.ixvonia.ui.personal.packet

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.ixvonia.log.ULog
import com.ixvonia.ui.common.base.BaseViewModel
import com.ixvonia.ui.common.base.view_status.NetworkState
import com.ixvonia.ui.common.data.device.DeviceBean
import com.ixvonia.ui.common.data.user.UserBean
import com.ixvonia.ui.common.repository.DeviceRepository
import com.ixvonia.ui.common.repository.GoodsRepository
import com.ixvonia.ui.common.repository.PersonalRepository
import com.ixvonia.ui.common.repository.UserRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 *  Describe  流量管理主页面 viewModel
 */
class PacketViewModel : BaseViewModel() {

    val personalRepository = PersonalRepository()
    val goodsRepository = GoodsRepository()

    private val userRepository = UserRepository()
    /**
     * Cached user shared by `queryDevice` (through `queryUser`) and `getUnlinkGoods`; once it is
     * set, neither method reloads it.
     */
    var user: UserBean? = null

    val refreshState = MutableLiveData<NetworkState>()
    /**
     * True only when the goods query returns a non-null response with a non-empty `dataList`,
     * otherwise false.
     */
    val refreshUnlinkView = MutableLiveData<Boolean>()
    val deviceRepository: DeviceRepository = DeviceRepository()

    val deviceList: MutableList<DeviceBean> = ArrayList()

    fun queryDevice() {
        viewModelScope.launch(Dispatchers.IO) {
            // Uses `postValue` rather than `setValue` because this block runs on the IO
            // dispatcher, not the main thread.
            refreshState.postValue(NetworkState.loading())
            //先获取用户信息
            val userBean = queryUser()
            // With no user, the method logs and stops, and nothing after the loading state is
            // posted.
            if (userBean == null) {
                ULog.d("queryDevice but user is null")
                return@launch
            }
            // A null access token is sent as an empty string.
            deviceRepository.queryDeviceGroupList(userBean.userId,
                true,
                userBean.accessToken ?: "",
                false,
                {},
                { err ->
                    refreshState.postValue(NetworkState.error(err?.msg, err))
                    // The error state is posted first, then the error is handed to the base class
                    // handler.
                    commonProcessError(err)
                })
        }
    }

    fun getUnlinkGoods() {
        viewModelScope.launch(Dispatchers.IO) {
            // Loads the user only when none is cached, so later calls reuse the first result.
            if (user == null) {
                user = UserRepository().user()
            }
            if (user == null) {
                ULog.d("refresh ,but user is null")
                return@launch
            }
            user?.apply {
                //获取未关联的套餐包列表
                goodsRepository.queryGoods(
                    registerCountry,
                    userId, accessToken = accessToken ?: "",
                    imei = null,
                    filterValueMap = mutableMapOf<String, String>().apply {
                        // Both filter keys are sent with the value "1", and `imei` is null, so no
                        // device is passed to the query.
                        this["filterServiceType"] = "1"
                        this["filterEmergency"] = "1"
                    },
                    success = { response ->
                        ULog.d("goodsEntity.dataList getUnlinkGoods size = ${response?.dataList?.size}")
                        refreshUnlinkView.postValue(response != null && response.dataList.isNotEmpty())
                    },
                )
            }
        }
    }

    /**
     * Each call builds a new `DeviceRepository` and returns its `deviceLiveData`, which the return
     * type allows to be null.
     */
    fun getDevices(): LiveData<List<DeviceBean>>? = DeviceRepository().deviceLiveData()


    /**
     * Suspends on the repository only while no user is cached; a null result is not cached, so the
     * next call tries again.
     */
    private suspend fun queryUser(): UserBean? {
        if (user == null) {
            user = userRepository.user()
        }
        return user
    }

    override fun start() {}

    /**
     * True only when both lists have the same size and the same IMEI at every index. A null `list`
     * counts as size 0, so an empty `deviceList` equals null. Example: [A,B] against [A,B] gives
     * true, and [A,B] against [B,A] gives false at index 0.
     */
    fun isEqualDeviceList(
        deviceList: MutableList<DeviceBean>,
        list: List<DeviceBean>?
    ): Boolean {
        if (deviceList.size != (list?.size ?: 0)) {
            return false
        }
        try {
            deviceList.forEachIndexed { index, deviceBean ->
                val compareDevice = list?.get(index)
                if (deviceBean.imei != compareDevice?.imei) {
                    return false
                }
            }
            return true
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return false
    }

}

/*
 * Backs the settings screen by exposing a device's LiveData, renaming a device group, starting a
 * factory reset and opening a web page. Renaming shows the loading indicator. The indicator is
 * dismissed when the rename fails or when the group-list refresh that follows a success finishes.
 * A factory reset goes over HTTP in U5 local mode and posts to resetFactoryRspByHttp. Otherwise it
 * goes out as a socket command, and its reply reaches resetFactoryRsp only while startCollect is
 * collecting socket messages.
 */
package com.ixvonia.ui.personal.device.u5.settings

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.alibaba.android.arouter.launcher.ARouter
import com.ixvonia.log.ULog
import com.ixvonia.sdk.client.wif.entity.BaseResponseHead
import com.ixvonia.sdk.common.socket.bean.SocketProtocolCode
import com.ixvonia.ui.common.base.BaseViewModel
import com.ixvonia.ui.common.base.MyApplication
import com.ixvonia.ui.common.data.device.DeviceBean
import com.ixvonia.ui.common.repository.DeviceRepository
import com.ixvonia.ui.common.repository.UserRepository
import com.ixvonia.ui.common.socket.SocketClientWrap
import com.ixvonia.ui.common.socket.WifiConnectMonitor
import kotlinx.coroutines.launch

class SettingsViewModel : BaseViewModel() {
    private val deviceRepository = DeviceRepository()
    private val userRepository = UserRepository()

    fun deviceLivedata(imei: String): LiveData<DeviceBean>? = deviceRepository.deviceLiveData(imei)
    val finishLiveData = MutableLiveData<Boolean>()
    val resetFactoryRspByHttp = MutableLiveData<BaseResponseHead>()
    val resetFactoryRsp = MutableLiveData<String>()

    override fun start() {
    }

    /**
     * Reloads the user's group list. Both outcomes dismiss loading, and finishLiveData gets true
     * only when finish is true.
     */
    private fun refreshDeviceList(finish: Boolean? = null) {
        viewModelScope.launch {
            // With no stored user nothing is requested, and accessToken!! throws if the token is
            // null.
            userRepository.user()?.let { user ->
                deviceRepository.queryDeviceGroupList(
                    user.userId, true, user.accessToken!!,
                    success = {
                        dismissLoading()
                        if (finish == true) {
                            finishLiveData.postValue(true)
                        }
                    },
                    error = {
                        dismissLoading()
                        if (finish == true) {
                            finishLiveData.postValue(true)
                        }
                    }
                )
            }
        }
    }

    fun modifyGroupName(imei: String, name: String) {
        showLoading()
        viewModelScope.launch {
            userRepository.user()?.let { user ->
                deviceRepository.modifyGroupName(
                    user.userId,
                    imei,
                    name,
                    user.accessToken!!,
                    {
                        // The loading indicator stays visible until this refresh dismisses it.
                        refreshDeviceList()
                    },
                    {
                        // Failure dismisses loading directly because no refresh follows.
                        dismissLoading()
                    }
                )
            }
        }
    }
    fun resetFactory() {
        viewModelScope.launch {
            // Local mode picks HTTP, and the result comes back through the callbacks below.
            if (WifiConnectMonitor.isU5LocalMode()) {
                SettingsRepository.resetFactoryByHttp({
                    ULog.d("reset factory success")
                    resetFactoryRspByHttp.postValue(it)
                }, {
                    ULog.d("reset factory fail")
                    // A failed reset is signalled to observers as a null value.
                    resetFactoryRspByHttp.postValue(null)
                })
            } else {
                // The socket reply is not handled here; startCollect picks it up by its request
                // code.
                val reqBody = SocketClientWrap.assembleSendData(SocketProtocolCode.CMD_DATA_RESET_SET_REQ)
                SocketClientWrap.sendMessage(reqBody)
            }
        }

    }

    fun entryPortalIndex() {
        ARouter.getInstance()
            .build(MyApplication.Companion.instance.routeManager.getCommonWebActivity())
            .withInt("url_type", 12)
            .navigation()
    }
    /**
     * Suspends while collecting, so it must run in a coroutine that lives as long as reset replies
     * are expected.
     */
    suspend fun startCollect() {
        SocketClientWrap.msgTransmitterFromSocket
            .collect { response ->
                response?.run {
                    ULog.d("collect message:$this")
                    // Replies with any other request code are ignored.
                    when (reqCode) {
                        SocketProtocolCode.CMD_DATA_RESET_SET_REQ -> {
                            // Uses setValue rather than postValue, so the collection must run on
                            // the main thread; a null resultCode becomes the text "null".
                            resetFactoryRsp.value = "${resultCode}"
                        }

                        else -> {}
                    }
                }
            }
    }
}

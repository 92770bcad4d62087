/*
 * Keeps the connected-device and blacklisted-device lists up to date, fetching them over HTTP in
 * U5 local mode and otherwise through socket requests whose replies arrive on a shared message
 * flow. Socket replies reach the screen only while startCollect runs in a coroutine, because query
 * just sends requests. startLocalPeriodQuery polls every five seconds and picks the path again on
 * each round. addAndRemoveBlacklist follows the same split between HTTP and socket.
 */
package com.ixvonia.ui.personal.device.u5.access_device

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.ixvonia.log.ULog
import com.ixvonia.sdk.client.wif.entity.GetBlacklistDeviceRsp
import com.ixvonia.sdk.client.wif.entity.GetConnectedDeviceRsp
import com.ixvonia.sdk.common.socket.bean.SocketProtocolCode
import com.ixvonia.sdk.common.socket.bean.SocketResultCode
import com.ixvonia.sdk.common.socket.bean.response.BlacklistDeviceRsp
import com.ixvonia.sdk.common.socket.bean.response.ConnectedDeviceRsp
import com.ixvonia.sdk.socket.bean.response.parseData
import com.ixvonia.ui.common.base.BaseViewModel
import com.ixvonia.ui.common.socket.SocketClientWrap
import com.ixvonia.ui.common.socket.WifiConnectMonitor
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch

class AccessDeviceViewModel : BaseViewModel() {

    companion object {
        /**
         * Passed as actionType; any value other than ADD_BLACKLIST is handled as a removal.
         */
        const val REMOVE_BLACKLIST = "0"
        const val ADD_BLACKLIST = "1"
    }

    /**
     * Filled by the HTTP path only; they are set to null when a request fails.
     */
    val connectedDevicesRspByHttp = MutableLiveData<GetConnectedDeviceRsp?>()
    val blacklistDevicesRspByHttp = MutableLiveData<GetBlacklistDeviceRsp?>()

    /**
     * Filled by socket replies; it is set to null when the reply's resultCode is not success.
     */
    val connectedDevicesRsp = MutableLiveData<ConnectedDeviceRsp?>()

    val blacklistDevicesRsp = MutableLiveData<BlacklistDeviceRsp?>()

    /**
     * Only ever set to false here, on a failed add or remove reply; a successful one triggers a
     * refresh instead.
     */
    val operateRsp = MutableLiveData<Boolean>()

    var localPeriodQueryJob: Job? = null

    override fun start() {
    }

    /**
     * Suspends for as long as the flow is collected and skips null messages. Because it assigns
     * value, the caller's coroutine must run on the main thread.
     */
    suspend fun startCollect() {
        SocketClientWrap.msgTransmitterFromSocket.collect {
            if (it == null) {
                return@collect
            }
            ULog.d("collect message:$it")
            when (it.reqCode) {
                SocketProtocolCode.CMD_QUERY_CONNECTED_DEVICES_REQ -> {
                    if (it.resultCode != SocketResultCode.RESULT_SUCCESS) {
                        connectedDevicesRsp.value = null
                        return@collect
                    }
                    val rsp = it.parseData(
                        ConnectedDeviceRsp::class.java
                    )
                    connectedDevicesRsp.value = rsp
                }
                SocketProtocolCode.CMD_QUERY_BLACKLIST_DEVICES_REQ -> {
                    if (it.resultCode != SocketResultCode.RESULT_SUCCESS) {
                        blacklistDevicesRsp.value = null
                        return@collect
                    }
                    val rsp = it.parseData(
                        BlacklistDeviceRsp::class.java
                    )

                    blacklistDevicesRsp.value = rsp

                }

                SocketProtocolCode.CMD_QUERY_ADD_BLACKLIST_REQ,
                SocketProtocolCode.CMD_QUERY_REMOVE_BLACKLIST_REQ -> {
                    if (it.resultCode != SocketResultCode.RESULT_SUCCESS) {
                        operateRsp.value  = false
                        return@collect
                    }
                    // Re-queries both lists so they reflect the change; the replies come back
                    // through this same collector.
                    query()
                }

                else -> {}
            }
        }
    }


    /**
     * Sends the requests without waiting; the results arrive later in startCollect.
     */
    fun query() {
        AccessDeviceRepository.getConnectedDevice()
        AccessDeviceRepository.getBlacklistDevice()
    }

    private fun queryByHttp() {
        getConnectedDeviceByHttp()
        getBlacklistDeviceByHttp()
    }

    fun startLocalPeriodQuery() {
        // Cancels any earlier loop so that only one poll runs at a time.
        stopLocalPeriodQuery()
        localPeriodQueryJob = viewModelScope.launch {
            while (isActive) {
                // The mode is checked on every round, so a mode change takes effect on the next
                // poll.
                if (WifiConnectMonitor.isU5LocalMode()) {
                    queryByHttp()
                } else {
                    query()
                }
                // The first query is sent right away, then one every 5000 ms.
                delay(5000)
                ULog.d("access device viewModel emit")
            }
        }

    }


    fun stopLocalPeriodQuery() {
        // Only an active job is cancelled and cleared; a job that has already completed stays
        // referenced.
        if (localPeriodQueryJob?.isActive == true && localPeriodQueryJob != null) {
            localPeriodQueryJob?.cancel()
            localPeriodQueryJob = null
        }
    }

    private fun getConnectedDeviceByHttp() {
        AccessDeviceRepository.getConnectedDeviceByHttp({
            // Sets value directly, whereas the blacklist callback uses postValue, which may be
            // called from any thread.
            connectedDevicesRspByHttp.value = it
        }, { throwable ->
            connectedDevicesRspByHttp.value = null
        })
    }

    private fun getBlacklistDeviceByHttp() {
        AccessDeviceRepository.getBlacklistDeviceByHttp({
            blacklistDevicesRspByHttp.postValue(it)
        }, { throwable ->
            blacklistDevicesRspByHttp.postValue(null)
        })
    }

    /**
     * In local mode, success refreshes both lists over HTTP and failure only logs. Otherwise the
     * socket command's outcome arrives in startCollect.
     */
    fun addAndRemoveBlacklist(accessWay: String, actionType: String, mac: String) {
        if (WifiConnectMonitor.isU5LocalMode()) {
            AccessDeviceRepository.addAndRemoveBlacklistByHttp({
                if (actionType == ADD_BLACKLIST) {
                    ULog.d("add blacklist success:$mac")
                } else {
                    ULog.d("remove blacklist success:$mac")

                }
                queryByHttp()
            }, { throwable ->
                if (actionType == ADD_BLACKLIST) {
                    ULog.d("add blacklist fail:$mac")
                } else {
                    ULog.d("remove blacklist fail:$mac")
                }
            }, accessWay, actionType, mac)
        } else {
            if (actionType == ADD_BLACKLIST) {
                AccessDeviceRepository.addBlacklist(mac)
            } else {
                AccessDeviceRepository.removeBlacklist(mac)
            }
        }

    }

    /**
     * Closes the repository when the view model is destroyed; the polling job ends with
     * viewModelScope.
     */
    override fun onCleared() {
        super.onCleared()
        AccessDeviceRepository.close()
    }
}

/*
 * Holds the SIM page state as two LiveData values filled from HTTP repositories. One coroutine,
 * started and stopped by the screen, asks for home and SIM info every five seconds. setRoamSwitch
 * writes its result into the same SIM LiveData, so the switch always shows what was last received.
 */
package com.ixvonia.ui.personal.device.u5.sim

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.ixvonia.log.ULog
import com.ixvonia.sdk.client.wif.entity.GetHomeInfoRsp
import com.ixvonia.sdk.client.wif.entity.GetSimInfoRsp
import com.ixvonia.ui.common.base.BaseViewModel
import com.ixvonia.ui.common.base.MyApplication
import com.ixvonia.ui.common.socket.WifiConnectMonitor
import com.ixvonia.ui.common.util.WifiUtil
import com.ixvonia.ui.personal.device.u5.detail.DeviceDetailRepository
import com.ixvonia.ui.personal.device.u5.sim_manager.SimManagerRepository
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch

class SimViewModel : BaseViewModel() {
    val simInfoRspByHttp = MutableLiveData<GetSimInfoRsp?>()

    val homeInfoRspByHttp = MutableLiveData<GetHomeInfoRsp?>()

    /**
     * Non-null exactly while a loop is running; stopQueryLoop clears it so startQueryLoop can
     * launch again.
     */
    var loopJob: Job? = null

    fun startQueryLoop() {
        if (loopJob != null) return
        loopJob = viewModelScope.launch {
            // The query methods do not suspend, so each pass only starts both requests and then
            // waits 5000 ms, whether or not the replies have come.
            while (isActive) {
                queryHomeInfo()
                querySimInfo()
                ULog.d("get sim info emit")
                delay(5000)
            }
        }
    }

    fun stopQueryLoop() {
        loopJob?.cancel()
        loopJob = null
    }

    private fun queryHomeInfo() {
        DeviceDetailRepository.queryHomeInfoByHttp({
            // Replies are only published in U5 local mode; in other modes, and on failure, the
            // last published value stays.
            if (WifiConnectMonitor.isU5LocalMode()) {
                // A reported count of 0 is shown as 1, for example 0 becomes 1 while 3 stays 3.
                if (it != null && it.connectedDevicesCount == 0) {
                    it.connectedDevicesCount = 1
                }
                // The signal level is replaced by the phone's own current Wi-Fi level, not taken
                // from the response.
                it?.wifiApSignalLevel = WifiUtil.getCurWifiSignalLevel(
                    MyApplication.getInstance()
                )
                homeInfoRspByHttp.value = it
            }
        }, {})
    }

    private fun querySimInfo() {
        SimManagerRepository.getSimInfoByHttp({
            simInfoRspByHttp.value = it
        }, {
            // A failure publishes null, which clears the roaming switch on screen.
            simInfoRspByHttp.value = null
        })
    }

    fun setRoamSwitch(status: Int) {
        ULog.d("setRoamSwitch status: $status")
        // The loading state is ended in both callbacks, so every outcome closes it.
        showLoading()
        viewModelScope.launch {
            SimManagerRepository.setRoamSwitchByHttp(status, {
                ULog.d("setRoamSwitch success")
                dismissLoading()
                // The reply to the roaming request becomes the new SIM info, so the switch follows
                // the device's answer and not the requested status.
                simInfoRspByHttp.value = it
            }, {
                ULog.d("setRoamSwitch fail")
                dismissLoading()
                simInfoRspByHttp.value = null
            })
        }
    }

    override fun start() {
    }
}

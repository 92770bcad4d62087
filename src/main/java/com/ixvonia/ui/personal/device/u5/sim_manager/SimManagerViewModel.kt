/*
 * Gives the UI SIM state through three LiveData streams, all fed by HTTP calls to
 * SimManagerRepository. start launches a loop that refreshes simInfoRspByHttp; roam changes also
 * write into that stream. Channel switch results go to a cloud stream or a SIM stream, chosen by
 * the channel. Every failure posts null, so observers must treat null as an error. Work runs in
 * viewModelScope and is cancelled with it.
 */
package com.ixvonia.ui.personal.device.u5.sim_manager

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.ixvonia.log.ULog
import com.ixvonia.sdk.client.wif.entity.GetSimInfoRsp
import com.ixvonia.ui.common.base.BaseViewModel

import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch

class SimManagerViewModel : BaseViewModel() {
    private val _simInfoRspByHttp = MutableLiveData<GetSimInfoRsp>()
    val simInfoRspByHttp get() = _simInfoRspByHttp
    private val _switchSimChannelRspByHttp = MutableLiveData<GetSimInfoRsp>()
    val switchSimChannelRspByHttp get() = _switchSimChannelRspByHttp
    private val _switchCloudChannelRspByHttp = MutableLiveData<GetSimInfoRsp>()
    val switchCloudChannelRspByHttp get() = _switchCloudChannelRspByHttp

    override fun start(){
        // Poll the SIM info every 5 seconds while the scope is active
        viewModelScope.launch {
            // The loop queries first and then waits, so the first refresh happens right away. The
            // loop stops at the delay once the scope is cancelled.
            while (isActive) {
                querySimInfo()
                delay(1000 * 5)
                ULog.d("get sim info emit")
            }
        }
    }


    private fun querySimInfo() {
        SimManagerRepository.getSimInfoByHttp({
            simInfoRspByHttp.value = it
        },{
            // On error, null replaces the last good value instead of keeping it.
            simInfoRspByHttp.value = null
        })
    }

    fun setRoamSwitch(status : Int) {
        ULog.d("setRoamSwitch status: $status")
        // Loading is shown before the request and dismissed in both callbacks, so it never stays
        // on after a reply.
        showLoading()
        viewModelScope.launch {
            SimManagerRepository.setRoamSwitchByHttp(status,{
                ULog.d("setRoamSwitch success")
                dismissLoading()
                simInfoRspByHttp.value = it
            },{
                ULog.d("setRoamSwitch fail")
                dismissLoading()
                simInfoRspByHttp.value = null
            })
        }
    }

    fun switchDataChannel(channel: Int) {
        viewModelScope.launch {
            // Waits one second before sending the switch request.
            delay(1000)
            // Channel 0 (CLOUD_CHANNEL) writes to switchCloudChannelRspByHttp; any other value,
            // such as 1, writes to switchSimChannelRspByHttp.
            val data = if (channel == SimManagerRepository.CLOUD_CHANNEL) switchCloudChannelRspByHttp else switchSimChannelRspByHttp
            SimManagerRepository.switchDataChannelByHttp(channel,{
                data.value = it
            },{
                data.value = null
            })
        }
    }

    fun querySwitchSimChannelResultByHttp() {
        viewModelScope.launch {
            // Waits five seconds, then queries once. The result goes to switchSimChannelRspByHttp,
            // not simInfoRspByHttp, so the switch result is observed separately from the polling.
            delay(1000 * 5)
            SimManagerRepository.getSimInfoByHttp({
                switchSimChannelRspByHttp.value = it
            },{
                switchSimChannelRspByHttp.value = null
            })
        }
    }

}

/*
 * Connects the optimize screen to its repositories through two LiveData fields: one holds the
 * reply to the optimize request, and the other holds the polled settings info. Both are set to
 * null when a request fails, which the activity treats as an error. Polling runs in a coroutine
 * held in loopJob; startQueryStatus begins it and stopQueryLoop ends it. The activity stops the
 * loop whenever it shows a final result.
 */
package com.ixvonia.ui.personal.device.u5.network_optimization

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.ixvonia.log.ULog
import com.ixvonia.sdk.client.wif.entity.GetSettingInfoRsp
import com.ixvonia.sdk.client.wif.entity.SetNetworkOptimizationRsp
import com.ixvonia.ui.common.base.BaseViewModel
import com.ixvonia.ui.personal.device.u5.settings.SettingsRepository
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch

class NetworkOptimizationViewModel : BaseViewModel() {
    private val TAG = javaClass.simpleName
    private val networkOptimizationRepository = NetworkOptimizationRepository()
    val getNetworkOptimizeStatusRspByHttp = MutableLiveData<GetSettingInfoRsp?>()
    val setNetworkOptimizeRspByHttp = MutableLiveData<SetNetworkOptimizationRsp?>()
    /**
     * Null when no poll loop has been started, or after stopQueryLoop. Cancelling it is how both
     * startQueryStatus and stopQueryLoop end an earlier loop.
     */
    var loopJob: Job? = null

    override fun start() { }

    fun setNetworkOptimize() {
        return networkOptimizationRepository.setNetworkOptimizeStatusByHttp({

            ULog.d(TAG,"setOptimizeNetworkStatus---success=$it")
            setNetworkOptimizeRspByHttp.value = it
        },{
            ULog.d(TAG,"setOptimizeNetworkStatus---error=$it")

            setNetworkOptimizeRspByHttp.value = null
        })
    }

    /**
     * Posts the whole settings reply, and the activity reads only its optimizeResult.
     */
    private fun getNetworkOptimizeStatus() {
        return SettingsRepository.getSettingInfoByHttp({
            ULog.d(TAG,"getOptimizeNetworkStatus---success=$it")
            getNetworkOptimizeStatusRspByHttp.value = it
        },{
            ULog.d(TAG,"getOptimizeNetworkStatus---error=$it")

            getNetworkOptimizeStatusRspByHttp.value = null
        })
    }

    fun startQueryStatus() {
        // The first query runs at once. Polling ends on stopQueryLoop() or when viewModelScope is
        // cleared. A second call cancels the earlier job before replacing loopJob.
        loopJob?.cancel()
        loopJob = viewModelScope.launch {
            while (isActive) {
                //循环查询状态
                getNetworkOptimizeStatus()
                delay(5000)// 每5秒查询一次
            }
        }
    }

    fun stopQueryLoop() {
        //取消查询
        loopJob?.cancel()
        loopJob = null
    }
}

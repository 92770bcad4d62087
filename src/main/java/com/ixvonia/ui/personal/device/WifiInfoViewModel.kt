/*
 * Polls the device for its Wi-Fi info every five seconds by sending a request through
 * OldLocalSocketSender; replies are not returned here.
 */
package com.ixvonia.ui.personal.device

import com.ixvonia.ui.common.base.BaseViewModel
import com.ixvonia.ui.common.socket.OldLocalSocketSender
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import androidx.lifecycle.viewModelScope

class WifiInfoViewModel : BaseViewModel() {
    override fun start() {

    }

    /**
     * Non-null while a loop runs; stopQueryLoop clears it so a later start can launch again.
     */
    var loopJob: Job? = null

    fun startQueryLoop() {
        if (loopJob != null) return  // 避免多次启动

        loopJob = viewModelScope.launch {
            // The first request goes out at once, then every 5000 ms until cancellation.
            while (isActive) {
                getDeviceWifiInfo()
                delay(5 * 1000)
            }
        }
    }

    fun stopQueryLoop() {
        loopJob?.cancel()
        loopJob = null
    }

    private fun getDeviceWifiInfo() {
        OldLocalSocketSender.getWifiInfo()
    }


}

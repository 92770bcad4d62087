/*
 * Adds device lookup and a parameter query on top of PayViewModel. Observers of supportDeviceType
 * receive the queried terminal type string; failures are silently dropped.
 */
package com.ixvonia.ui.common.pay

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.ixvonia.ui.common.data.device.DeviceBean
import com.ixvonia.ui.common.repository.DeviceRepository
import com.ixvonia.ui.common.repository.QueryParaInfoRepository

class LansatraPayViewModel: PayViewModel() {
    private val queryParaInfoRepository = QueryParaInfoRepository()
    var supportDeviceType =  MutableLiveData<String>()
    fun getDevices(imei: String): LiveData<DeviceBean> {
        // Each call builds a new DeviceRepository, and the !! throws if it returns null.
        return DeviceRepository().deviceLiveData(imei)!!
    }

    fun queryParameterInfo() {
        // postValue lets the success callback run off the main thread.
        queryParaInfoRepository.queryParameterInfo("VPN_TERMINAL_TYPE", success = {
            supportDeviceType.postValue(it)
        }, error = {})
    }
}

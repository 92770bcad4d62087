/*
 * Exposes the user's devices, all or one by IMEI, through a new DeviceRepository on each call,
 * along with a redeem flag.
 */
package com.ixvonia.ui.common.base

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.ixvonia.ui.common.data.device.DeviceBean
import com.ixvonia.ui.common.repository.DeviceRepository

open class BaseGetDeviceViewModel : BaseViewModel() {
    var isRedeemFlag: MutableLiveData<Boolean> = MutableLiveData()

    // 获取用户全部设备
    fun getDevices(): LiveData<List<DeviceBean>>? {
        return DeviceRepository().deviceLiveData()
    }

    /**
     * 根据设备imei号获取设备
     */
    fun getDevicesByImei(imei:String): LiveData<DeviceBean>? {
        return DeviceRepository().deviceLiveData(imei)
    }

    fun isRedeemFlag(flag: Boolean) {
        // postValue lets the flag be set from any thread; observers get the value later on the
        // main thread.
        isRedeemFlag.postValue(flag)
    }

    override fun start() {

    }
}

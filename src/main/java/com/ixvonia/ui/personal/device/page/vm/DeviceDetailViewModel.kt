/*
 * Provides device data for a detail screen. It passes DeviceRepository's valid-device LiveData
 * straight through, and it loads one device by IMEI on the IO dispatcher into currentDevice,
 * posting null when there is no local record.
 */
package com.ixvonia.ui.personal.device.page.vm

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.ixvonia.ui.common.base.BaseViewModel
import com.ixvonia.ui.common.data.device.DeviceBean
import com.ixvonia.ui.common.repository.DeviceRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class DeviceDetailViewModel : BaseViewModel() {
    private val deviceRepository = DeviceRepository()
    var job:Job? = null
    val currentDevice: MutableLiveData<DeviceBean> = MutableLiveData()

    fun getDeviceLiveData(): LiveData<List<DeviceBean>>? {
        return deviceRepository.getValidDeviceData()
    }

    fun getCurrentDevice(imei : String, time: Long = 0) {
        // If the previous job is still in its delay, it is cancelled, so quick repeated calls
        // collapse to the latest one.
        job?.cancel()
        job = viewModelScope.launch(Dispatchers.IO) {
            // time is in milliseconds. A value of 0 or less loads right away.
            if (time>0){
                delay(time)
            }
            val deviceBean = deviceRepository.queryLocalDeviceInfo(imei)
            // postValue is used because this runs on an IO thread. Observers get the value later
            // on the main thread.
            if (deviceBean != null) {
                currentDevice.postValue(deviceBean)
            } else {
                currentDevice.postValue(null)
            }
        }
    }

    override fun start() {}
}

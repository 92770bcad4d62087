/*
 * Records a device as the one selected for the mall. It reads the current mall device from
 * DeviceRepository and writes the given bean back only when that selection actually changes. The
 * work runs on the IO dispatcher inside viewModelScope, so callers return at once.
 */
package com.ixvonia.ui.personal.device

import androidx.lifecycle.viewModelScope
import com.ixvonia.log.ULog
import com.ixvonia.ui.common.base.BaseViewModel
import com.ixvonia.ui.common.data.device.DeviceBean
import com.ixvonia.ui.common.repository.DeviceRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

open class DeviceRemoteMsgViewModel : BaseViewModel() {
    val deviceRepository = DeviceRepository()

    override fun start() {
    }

    fun updateMallDevice(bean: DeviceBean?) {
        bean ?: return
        viewModelScope.launch(Dispatchers.IO){
            val mallDevice = deviceRepository.queryCurrentMallDevice()
            ULog.d("updateMallDevice bean = $bean, mallDevice = $mallDevice")
            // Example: if the stored mall device has the same IMEI as bean, nothing is written; if
            // none is stored or the IMEIs differ, bean is flagged and saved.
            if (mallDevice == null || bean.imei != mallDevice.imei) {
                bean.mallSelect = true
                deviceRepository.updateDevice(bean)
            }
        }
    }
}

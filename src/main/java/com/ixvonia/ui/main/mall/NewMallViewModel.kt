/*
 * Exposes the device list LiveData from a new DeviceRepository, created lazily on first access.
 */
package com.ixvonia.ui.main.mall

import androidx.lifecycle.LiveData
import com.ixvonia.ui.common.base.BaseViewModel
import com.ixvonia.ui.common.data.device.DeviceBean
import com.ixvonia.ui.common.repository.DeviceRepository

class NewMallViewModel : BaseViewModel() {

    val mDeviceListLiveData: LiveData<List<DeviceBean>> by lazy {
        // The !! throws on first access if the repository returns null.
        DeviceRepository().deviceLiveData()!!
    }

    override fun start() {

    }
}

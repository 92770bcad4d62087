package com.ixvonia.ui.main.location

import androidx.lifecycle.viewModelScope

import com.ixvonia.ui.common.data.device.DeviceBean

import kotlinx.coroutines.launch

/**
 * Updates devices one at a time in list order; an empty list does nothing.
 */
fun LocationViewModel.updateDevice(devices: List<DeviceBean>){
    viewModelScope.launch {
        devices.forEach{
            deviceRepository.updateDevice(it)
        }
    }
}

/*
 * Updates each device through the repository one after another in list order, and an empty list
 * does nothing.
 */
package com.ixvonia.ui.main.location


import com.ixvonia.ui.common.data.device.DeviceBean


suspend fun updateDeviceInner(devices: List<DeviceBean>, vm: LocationViewModel){
        devices.forEach{
            vm.deviceRepository.updateDevice(it)
        }
}

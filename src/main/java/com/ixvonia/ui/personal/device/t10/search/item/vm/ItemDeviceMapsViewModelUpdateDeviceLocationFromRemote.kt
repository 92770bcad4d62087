/*
 * Walks the list in order and, for each device that has an imei, calls queryBaseStationLocation
 * with that imei and the device's iso2.
 */
package com.ixvonia.ui.personal.device.t10.search.item.vm

import com.ixvonia.ui.common.data.device.DeviceBean

/**
 * 通过基站定位逐个更新设备的地理位置，没有imei的设备跳过
 * @param tempMapDeviceList MutableList<DeviceBean>
 */
internal suspend fun ItemDeviceMapsViewModel.updateDeviceLocationFromRemote(tempMapDeviceList: MutableList<DeviceBean>) {
    tempMapDeviceList.forEach { bean ->
        bean.imei?.let { it ->
            queryBaseStationLocation(it, bean.iso2)
        }
    }
}

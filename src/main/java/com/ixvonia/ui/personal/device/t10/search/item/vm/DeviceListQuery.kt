/*
 * Loads the device list using a token for the first IMEI, taken from the token manager or else
 * requested through the view model.
 */
package com.ixvonia.ui.personal.device.t10.search.item.vm

import com.ixvonia.ui.common.data.device.DeviceBean
import com.ixvonia.ui.common.token.TrackTokenManager

/**
 * 取得设备Token后查询设备列表
 */
internal class DeviceListQuery(
    private val imeiList: List<String>,
    private val viewModel: ItemDeviceMapsViewModel,
    private val deviceMap: MutableMap<String, DeviceBean>
) {
    suspend fun run() {
        var deviceToken = TrackTokenManager.instance.getToken(imeiList[0])
        if (deviceToken.isNullOrEmpty()) {
            deviceToken = viewModel.getToken(imeiList[0])
        }
        // An empty token from both sources ends in the failure report instead of a list request.
        if (deviceToken.isNullOrEmpty()) {
            viewModel.loadDeviceInfoListFail()
        } else {
            viewModel.getDeviceList(deviceToken, imeiList, deviceMap)
        }
    }
}

/*
 * Each call forwards one request to OldLocalSocketSender and returns nothing. The replies reach
 * the screen through its socket collector, not through this view model.
 */
package com.ixvonia.ui.personal.device.connected_list

import com.ixvonia.ui.common.base.BaseViewModel
import com.ixvonia.ui.common.repository.DeviceRepository
import com.ixvonia.ui.common.socket.OldLocalSocketSender

class ConnectedListViewModel : BaseViewModel() {
    var deviceRepository : DeviceRepository = DeviceRepository()

    /**
     * Intentionally empty; requests are sent only when the activity calls them.
     */
    override fun start() {
    }

    fun connectedDeviceInfo() {
        OldLocalSocketSender.getConnectedDeviceInfo()
    }


    /**
     * func:获取设备的Auth信息
     */
    fun getAuthInfo(deviceImei:String) {
        OldLocalSocketSender.getAuthInfo(deviceImei)
    }

    /**
     * 添加到黑名单
     * @param mac 需要操作的mac
     */
    fun addDeviceToBlackList(mac :String) {
        OldLocalSocketSender.addDeviceToBlackList(mac)
    }
}

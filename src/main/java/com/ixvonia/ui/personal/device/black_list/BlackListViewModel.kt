/*
 * Passes blacklist requests to OldLocalSocketSender, either to fetch the list or to remove one
 * device by MAC. Neither call returns data. Replies arrive later as socket messages.
 */
package com.ixvonia.ui.personal.device.black_list

import com.ixvonia.ui.common.base.BaseViewModel
import com.ixvonia.ui.common.socket.OldLocalSocketSender

class BlackListViewModel : BaseViewModel() {
    init {
        start()
    }

    override fun start() {

    }

    //获取黑名单设备列表
    fun getBlackListDevice() {
        OldLocalSocketSender.getBlackListInfo()
    }
    //将设备移出黑名单
    fun removeDeviceToBlackList(mac: String) {
        OldLocalSocketSender.removeDeviceToBlackList(mac)
    }
}

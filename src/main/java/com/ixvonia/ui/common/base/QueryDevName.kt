/*
 * Looks up a device's display name from locally stored device info and reports it to the callback
 * on the main thread.
 */
package com.ixvonia.ui.common.base

import com.ixvonia.log.ULog
import com.ixvonia.ui.common.data.UiDataBase
import com.ixvonia.ui.common.data.device.DeviceBean
import com.ixvonia.ui.pet_track.GranwinCallback
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

/**
 * 查询设备名
 */
suspend fun queryDevName(mac: String?, application : BaseApplication, callback: GranwinCallback?){
    // With no stored user, the callback is never called.
    UiDataBase.instance.userDao().query()?.let {
        // A null mac gives no device info and so leads to onFail.
        val deviceInfo: DeviceBean? = if(mac != null){
            application.deviceRepository.queryLocalDeviceInfo(mac)
        } else null

        GlobalScope.launch(Dispatchers.Main) {
            if (deviceInfo != null){
                // Prefers the nickname, falling back to displayType.
                val displayName = deviceInfo.nickname ?: deviceInfo.displayType
                ULog.d("onQueryDevName onSuccess name="+displayName)
                callback?.onSuccess(displayName)
            } else {
                ULog.d("onQueryDevName onFail mac="+mac)
                // Failure carries an empty message.
                callback?.onFail("")
            }

        }
    }
}

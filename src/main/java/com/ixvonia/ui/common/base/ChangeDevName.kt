/*
 * Renames a device group for the stored user and reports the result to the callback on the main
 * thread. A successful rename also starts a reload of the group list, whose result is discarded.
 */
package com.ixvonia.ui.common.base

import com.ixvonia.log.ULog
import com.ixvonia.ui.common.data.UiDataBase
import com.ixvonia.ui.pet_track.GranwinCallback
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

/**
 * 修改设备名
 */
suspend fun changeDevName(mac: String?, newName: String?, application: BaseApplication, callback: GranwinCallback?){
    // If no user is stored, nothing is sent and the callback is never called.
    UiDataBase.instance.userDao().query()?.let {
        // A null mac or name also skips the request silently, without a callback.
        if (mac != null && newName!= null){
            val userId = it.userId
            // Throws if the stored user has no access token.
            val accessToken = it.accessToken!!
            application.deviceRepository.modifyGroupName(userId, mac, newName, accessToken, {
                ULog.d("onChangeDevName onSuccess "+" newName=${newName}")
                // The callback below fires without waiting for this refresh.
                application.deviceRepository.queryDeviceGroupList(userId,
                    true,
                    accessToken,
                    success = {

                    },
                    error = {

                    })

                GlobalScope.launch(Dispatchers.Main) {
                    callback?.onSuccess(it.toString())
                }
            }, {throwable->
                ULog.d("onChangeDevName onFail "+" newName=${newName}"+ " error="+throwable)
                GlobalScope.launch(Dispatchers.Main) {
                    callback?.onFail(throwable.toString())
                }
            })
        }
    }
}

/*
 * Removes a tracker by MAC through the tracker repository. On success it refreshes the stored
 * user's device group list on the IO dispatcher, and on the main thread it closes
 * PerTrackerActivity and reports success. On failure it only reports the error string. With a null
 * trackerRepository, neither the request nor the callback happens.
 */
package com.ixvonia.ui.common.base

import com.ixvonia.log.ULog
import com.ixvonia.ui.common.data.UiDataBase
import com.ixvonia.ui.common.repository.DeviceRepository
import com.ixvonia.sdk.utils.ActivityUtils
import com.ixvonia.ui.personal.tracker.activity.PerTrackerActivity
import com.ixvonia.ui.pet_track.GranwinCallback
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

internal suspend fun BaseApplication.removeTerminal(mac: String, callback: GranwinCallback) {
    this.trackerRepository?.removeTerminal(mac, {
        ULog.d("GranwinAgent remove terminal response=$it")
        // Refresh the device group list of the stored user after the removal
        GlobalScope.launch(Dispatchers.IO) {
            // If no user is stored, the refresh is skipped; a stored user must have a non-null
            // access token.
            val userBean = UiDataBase.instance.userDao().query()
            userBean?.let {
                val deviceRepository = DeviceRepository()
                deviceRepository.queryDeviceGroupList(
                    it.userId, true, it.accessToken!!, true,
                    {

                    },
                    {

                    }
                )
            }
        }
        // This launch does not wait for the refresh above, so the success callback can run before
        // the group list is updated.
        GlobalScope.launch(Dispatchers.Main) {
            ActivityUtils.finishActivity(PerTrackerActivity::class.java)
            callback.onSuccess(it.toString())
        }
    }, {
        ULog.d("GranwinAgent remove terminal fail=$it")
        GlobalScope.launch(Dispatchers.Main) {
            callback.onFail(it.toString())
        }
    })
}

/*
 * Asks the tracker repository for a tracker's expire time by MAC and hands the response or the
 * failure to the callback as a string on the main thread. If trackerRepository is null, no request
 * is made and the callback is never called.
 */
package com.ixvonia.ui.common.base

import com.ixvonia.log.ULog
import com.ixvonia.ui.pet_track.GranwinCallback
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

internal suspend fun BaseApplication.queryTrackerExpireTime(mac: String, callback: GranwinCallback) {
    this.trackerRepository?.queryTrackerExpireTime(mac, {
        ULog.d("GranwinAgent expire time response=${it} ")
        GlobalScope.launch(Dispatchers.Main) {
            callback.onSuccess(it.toString())
        }
    }, {
        ULog.d("GranwinAgent expire time fail=${it} ")
        GlobalScope.launch(Dispatchers.Main) {
            callback.onFail(it.toString())
        }
    })
}

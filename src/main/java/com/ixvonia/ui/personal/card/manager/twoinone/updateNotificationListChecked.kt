/*
 * Refreshes the client's profile manager notification list unless the network repair, SIM detail
 * or package list page is in front. Any exception from the refresh is logged rather than rethrown.
 */
package com.ixvonia.ui.personal.card.manager.twoinone

import com.ixvonia.log.ULog
import com.ixvonia.sdk.utils.ActivityUtils
import com.ixvonia.ui.personal.card.detail.OtaSimDetailActivity
import com.ixvonia.ui.personal.card.manager.activity.NetworkRepairActivity
import com.ixvonia.ui.personal.card.pkg.OtaSimPacketListActivity

suspend fun updateNotificationListChecked(client: TwoInOneSimClient) {
    // Skip the update while one of these pages is in front
    val topActivity = ActivityUtils.getTopActivity()
    // When no top activity exists, the refresh still runs.
    if (topActivity != null) {
        when (topActivity) {
            is NetworkRepairActivity -> return
            is OtaSimDetailActivity -> return
            is OtaSimPacketListActivity -> return
        }
    }
    // Catching here keeps a failed refresh from reaching the calling coroutine.
    try{
        client.mProfileManager.updateNotificationList()
    }catch (e : Exception){
        ULog.i(client.TAG,"TwoInOneSimClient updateNotificationList error=：$e")
    }
}

/*
 * ConnectInfo whose handleError does nothing, so its socket errors only rotate ASS IPs;
 * switchCloudCard posts a SWITCH_CLOUD_CARD event.
 */
package com.ixvonia.refact.channel.transceiver.recovery

import com.ixvonia.refact.ServiceManager
import com.ixvonia.refact.access.AccessEventId
import com.ixvonia.refact.utils.JLog

class CloudInfo (private val mcc:String):ConnectInfo(mcc,"CloudInfo") {
    override fun handleError(msg: String) {

    }


    fun switchCloudCard(){
        JLog.logd(this,"switch vsim card")
        ServiceManager.accessEntry.notifyEvent(
            AccessEventId.SWITCH_CLOUD_CARD.ordinal, 31, 2000, null)
    }
}

/*
 * Wraps the SDK wifi client's network-priority request for this screen.
 * setNetworkPrioritySwitchByHttp passes the status string and both callbacks to the client, keeps
 * the returned handle in the inherited netClients, and hands success results on as
 * GetSettingInfoRsp.
 */
package com.ixvonia.ui.personal.device.u5.network_priority

import com.ixvonia.sdk.LansatraSDKManager
import com.ixvonia.sdk.client.wif.entity.GetSettingInfoRsp
import com.ixvonia.sdk.exception.ResponseThrowable
import com.ixvonia.ui.common.base.BaseRepository

object NetworkPriorityRepository : BaseRepository() {
    fun setNetworkPrioritySwitch(
        status: Int
    ) {
    }

    fun setNetworkPrioritySwitchByHttp(
        status: String,
        success: ((GetSettingInfoRsp) -> Unit)? = null,
        error: ((ResponseThrowable) -> Unit)? = null
    ) {
        netClients.add(
            LansatraSDKManager.clientManager.wifiClient
                .setNetworkPrioritySwitch(
                    status,
                    {
                        // A success value of any other type throws ClassCastException here, so
                        // neither callback runs.
                        val rsp = it as GetSettingInfoRsp
                        success?.invoke(rsp)
                    },
                    { error?.invoke(it) }
                )
        )
    }

    fun queryNetworkPrioritySwitch() {
    }
}

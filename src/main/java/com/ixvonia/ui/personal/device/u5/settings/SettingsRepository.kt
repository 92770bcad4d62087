/*
 * Sends the wifi client's factory-reset and setting-info requests, handing each result to optional
 * success and error callbacks. Each request handle the client returns is added to the inherited
 * netClients collection. The reset reply is parsed from its string form into BaseResponseHead,
 * while the setting-info reply is cast to GetSettingInfoRsp. A null callback drops that outcome.
 */
package com.ixvonia.ui.personal.device.u5.settings

import com.ixvonia.sdk.LansatraSDKManager
import com.ixvonia.sdk.client.wif.entity.BaseResponseHead
import com.ixvonia.sdk.client.wif.entity.GetSettingInfoRsp
import com.ixvonia.sdk.exception.ResponseThrowable
import com.ixvonia.sdk.utils.GsonUtils
import com.ixvonia.ui.common.base.BaseRepository

object SettingsRepository : BaseRepository() {

    fun resetFactoryByHttp(
        success: ((BaseResponseHead) -> Unit)? = null,
        error: ((ResponseThrowable) -> Unit)? = null
    ) {
        netClients.add(LansatraSDKManager.clientManager.wifiClient.resetFactory(
            {
                // The reply is turned into a string by the template and parsed as JSON, so its
                // string form must be JSON matching BaseResponseHead.
                success?.invoke(GsonUtils.fromJson("$it", BaseResponseHead::class.java))
            },
            {
                error?.invoke(it)
            }
        ))
    }

    fun getSettingInfoByHttp(
        success: ((GetSettingInfoRsp) -> Unit)? = null,
        error: ((ResponseThrowable) -> Unit)? = null
    ) {
        netClients.add(LansatraSDKManager.clientManager.wifiClient.getSettingInfo(
            {
                // The cast lets it be passed as GetSettingInfoRsp; a reply of any other type
                // throws ClassCastException here.
                it as GetSettingInfoRsp
                success?.invoke(it)
            },
            {
                error?.invoke(it)
            }
        ))
    }
}

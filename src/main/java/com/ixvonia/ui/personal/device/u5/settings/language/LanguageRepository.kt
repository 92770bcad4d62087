/*
 * Sends language query and update requests to the device, either over the socket client or over
 * HTTP through the SDK's wifi client. The socket calls only send and return nothing, and their
 * replies are not handled here.
 */
package com.ixvonia.ui.personal.device.u5.settings.language

import com.google.gson.JsonObject
import com.ixvonia.sdk.LansatraSDKManager
import com.ixvonia.sdk.client.wif.entity.GetSettingInfoRsp
import com.ixvonia.sdk.common.socket.bean.SocketProtocolCode
import com.ixvonia.sdk.exception.ResponseThrowable
import com.ixvonia.ui.common.base.BaseRepository
import com.ixvonia.ui.common.socket.SocketClientWrap

object LanguageRepository:BaseRepository() {

    fun getLanguageInfo() {
        val sendData =
            SocketClientWrap.assembleSendData(SocketProtocolCode.CMD_QUERY_DEVICE_LANGUAGE_REQ)
        SocketClientWrap.sendMessage(sendData)
    }

    fun setCurLanguage(langCode: String) {
        val setData = JsonObject()
        // The socket update payload is a JSON object with a single lang field.
        setData.addProperty("lang", langCode)
        val sendData =
            SocketClientWrap.assembleSendData(
                SocketProtocolCode.CMD_SET_DEVICE_LANGUAGE_REQ,
                setData
            )
        SocketClientWrap.sendMessage(sendData)
    }

    fun setCurLanguageByHttp(
        langCode: String,
        success: ((GetSettingInfoRsp) -> Unit)? = null,
        error: ((ResponseThrowable) -> Unit)? = null
    ) {
        // Keeps the request returned by the wifi client in netClients, which comes from
        // BaseRepository. The success result is cast to GetSettingInfoRsp before the callback
        // runs.
        netClients.add(
            LansatraSDKManager.clientManager.wifiClient
                .setCurLanguage(langCode, {
                    success?.invoke(it as GetSettingInfoRsp)
                }, {
                    error?.invoke(it)
                })
        )
    }
}

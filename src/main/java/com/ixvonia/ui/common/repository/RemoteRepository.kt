/*
 * Forwards device-property reads and writes for an IMEI to the SDK device client, together with
 * the access token and callbacks. Each returned request handle is added to netClients.
 */
package com.ixvonia.ui.common.repository

import com.ixvonia.sdk.LansatraSDKManager
import com.ixvonia.sdk.exception.ResponseThrowable
import com.ixvonia.ui.common.base.BaseRepository

class RemoteRepository :BaseRepository(){


    fun setDeviceProps(
        imei: String,
        type: Int,
        data: Map<String, Any?>,
        accessToken: String,
        success: ((obj: Any?) -> Unit)? = null,
        error: ((e: ResponseThrowable?) -> Unit)? = null):Unit{
        // The cast to Map<String, Any> is unchecked, so any null values in data are still passed
        // through at runtime.
        netClients.add(LansatraSDKManager.clientManager.deviceClient.setDeviceProps(imei, type, data as Map<String, Any>, accessToken, success, error))
    }

    fun getDeviceProps(
        imei: String,
        accessToken: String,
        success: ((obj: Any?) -> Unit)? = null,
        error: ((e: ResponseThrowable?) -> Unit)? = null):Unit{
        netClients.add(LansatraSDKManager.clientManager.deviceClient.getDeviceProps(imei, accessToken, success, error))
    }



}

/*
 * Binds a device by IMEI by sending the stored tracker token and IMEI to the repository's
 * bindDevice, and ends the view model's loading state when the call finishes.
 */
package com.ixvonia.ui.main.location

import com.ixvonia.app_core.toast.showLongToast
import com.ixvonia.log.ULog
import com.ixvonia.sdk.client.device.entity.BindDeviceResponse
import com.ixvonia.ui.common.token.TrackTokenManager

suspend fun bindDeviceInner(imei:String,model:LocationViewModel){
    // A missing token becomes an empty string, so the bind request is still sent.
    val token = TrackTokenManager.instance.getToken(imei)?:""
    ULog.d("bindDevice token="+token)
    model.trackerRepository.bindDevice(token,imei,{
        val response = it as BindDeviceResponse
        model.dismissLoading()
        ULog.d("bindDevice result="+response)
    },{
        // Both paths dismiss loading. Success also logs the response.
        model.dismissLoading()
        showLongToast(it?.msg)
        ULog.d("bindDevice error "+it?.msg)
    })
}

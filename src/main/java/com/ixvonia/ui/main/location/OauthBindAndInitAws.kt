/*
 * Binds a device by IMEI and starts AWS for it, making sure a token request is tried first if none
 * is cached, all on the view model's scope. The cached token is looked up by device identifier,
 * and bindDevice then initAws run in every branch.
 */
package com.ixvonia.ui.main.location

import androidx.lifecycle.viewModelScope

import com.ixvonia.log.ULog
import com.ixvonia.sdk.client.device.entity.OauthResponse
import com.ixvonia.ui.common.app
import com.ixvonia.ui.pet_track.utils.DeviceUtils
import com.ixvonia.ui.common.token.TrackTokenManager

import kotlinx.coroutines.launch

fun oauthBindAndInitAwsInner(imei: String, model: LocationViewModel) {
    model.viewModelScope.launch {
        val deviceIdentifier = DeviceUtils.getDeviceIdentifier(app, imei)
        // Precondition: the identifier found for this IMEI must be non-null, or the !! throws
        // inside the launched coroutine.
        val accessToken = TrackTokenManager.instance.getTokenToDeviceId(deviceIdentifier!!)
        ULog.d("oauthBindAndInitAws accessToken = ${accessToken} deviceIdentifier=$deviceIdentifier")
        if (accessToken.isNullOrEmpty()) {
            // No cached token: request one first, then bind and init AWS whether or not it succeeded
                model.trackerRepository.oauth(deviceIdentifier,{ result->
                    val token = (result as OauthResponse).granwin_token
                    ULog.d("oauthBindAndInitAws token = $token")
                    model.bindDevice(imei)
                    model.initAws(imei)
                },{ t ->
                    ULog.d("oauthBindAndInitAws error ${t?.msg}")
                    model.bindDevice(imei)
                    model.initAws(imei)
                })
        } else {
            // With a cached token the oauth request is skipped, but the bind-then-init order is
            // the same.
            model.bindDevice(imei)
            model.initAws(imei)
        }
    }
}

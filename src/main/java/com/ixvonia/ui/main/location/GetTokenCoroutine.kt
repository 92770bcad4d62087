/*
 * Turns the callback-based oauth request into a suspending result. It resolves the device
 * identifier for the IMEI, calls oauth and resumes the continuation once. The result is the
 * granted token, or an empty string when the token is null or empty or the request fails.
 */
package com.ixvonia.ui.main.location

import com.ixvonia.log.ULog
import com.ixvonia.sdk.client.device.entity.OauthResponse
import com.ixvonia.ui.common.app
import com.ixvonia.ui.pet_track.utils.DeviceUtils

import kotlin.coroutines.resume
import kotlin.coroutines.Continuation

fun getTokenInner(imei: String, model: LocationViewModel, coroutineContinuation: Continuation<String>) {

        val deviceIdentifier = DeviceUtils.getDeviceIdentifier(app, imei)
        val trackerRepository = model.trackerRepository
        // A null identifier throws here, before the continuation can be resumed.
        trackerRepository.oauth(deviceIdentifier!!, {
            val token = (it as OauthResponse).granwin_token
            ULog.d("getToken $token")
            if (!token.isNullOrEmpty()) {
                coroutineContinuation.resume(token)
            } else {
                coroutineContinuation.resume("")
            }
        }, {
            coroutineContinuation.resume("")
        })
    }
